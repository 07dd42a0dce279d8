/*
 * Concrete binding for the frag_withdrawal layout, which fills every view field declared by
 * FragWithdrawalBinding. A static table gives each of 32 view ids a slot number. The constructor
 * has mapBindings walk the inflated tree into a 33-slot array, then passes the slots, cast to
 * their types, to the superclass. The layout binds no variables or expressions, so the dirty-flag
 * methods only track whether a rebind is pending and executeBindings clears that flag.
 */
package com.draletia.xd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

public class FragWithdrawalBindingImpl extends FragWithdrawalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order of the views in the layout, not field order; slot 0 is
        // kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_top_bg, 1);
        sViewsWithIds.put(R.id.tv_balance_tip, 2);
        sViewsWithIds.put(R.id.tv_balance, 3);
        sViewsWithIds.put(R.id.tv_record, 4);
        sViewsWithIds.put(R.id.et_amount, 5);
        sViewsWithIds.put(R.id.tv_about, 6);
        sViewsWithIds.put(R.id.ll_method_content, 7);
        sViewsWithIds.put(R.id.tvMethodTip, 8);
        sViewsWithIds.put(R.id.ll_ac_content, 9);
        sViewsWithIds.put(R.id.tv_payment_set, 10);
        sViewsWithIds.put(R.id.ll_cpf, 11);
        sViewsWithIds.put(R.id.tv_cpf_def, 12);
        sViewsWithIds.put(R.id.tvCpfDes, 13);
        sViewsWithIds.put(R.id.iv_cpf, 14);
        sViewsWithIds.put(R.id.ll_payonner, 15);
        sViewsWithIds.put(R.id.tv_payoneer_def, 16);
        sViewsWithIds.put(R.id.iv_payoneer, 17);
        sViewsWithIds.put(R.id.ll_paypal, 18);
        sViewsWithIds.put(R.id.tv_paypal_def, 19);
        sViewsWithIds.put(R.id.iv_paypal, 20);
        sViewsWithIds.put(R.id.ll_backcard, 21);
        sViewsWithIds.put(R.id.tv_band_def, 22);
        sViewsWithIds.put(R.id.iv_backcard, 23);
        sViewsWithIds.put(R.id.ll_agency_content, 24);
        sViewsWithIds.put(R.id.iv_agency_header, 25);
        sViewsWithIds.put(R.id.tv_agency_name, 26);
        sViewsWithIds.put(R.id.tv_agency_id, 27);
        sViewsWithIds.put(R.id.iv_agency_select, 28);
        sViewsWithIds.put(R.id.tv_by_agent, 29);
        sViewsWithIds.put(R.id.sc_withdrawal_agent, 30);
        sViewsWithIds.put(R.id.tvTips, 31);
        sViewsWithIds.put(R.id.tv_withdraw_cash, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragWithdrawalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 slots: the root at 0 plus ids 1 through 32; the count must exceed the largest slot
        // used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragWithdrawalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, so each index is looked up from the table
        // above. For example, etAmount comes first and reads slot 5 because R.id.et_amount was put
        // with 5; llMethodContent reads slot 7 and is cast to ConstraintLayout to match its field.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (com.netease.nim.uikit.business.team.ui.RoundImageView) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.appcompat.widget.SwitchCompat) bindings[30]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            );
        // The root is the one view not in the id table; mapBindings puts it at slot 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the root's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and asks for a pass, so hasPendingBindings is true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, because the layout has no variables that need their own flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that executeBindings uses when it clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are handled, but every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to apply to the views; clearing the flag ends the pending pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
