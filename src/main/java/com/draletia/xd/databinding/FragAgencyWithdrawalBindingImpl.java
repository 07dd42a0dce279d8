/*
 * Concrete binding for the withdrawal layout, with no variables or expressions. Its constructor
 * maps the inflated tree into a 23-slot array, casts slots 1 to 22 into the superclass's view
 * fields in order and keeps slot 0 as the root LinearLayout. Dirty state lives in one long guarded
 * by the object's monitor: invalidateAll sets it and asks for a rebind, hasPendingBindings reads
 * it, and executeBindings clears it.
 */
package com.draletia.xd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draletia.xd.R;

public class FragAgencyWithdrawalBindingImpl extends FragAgencyWithdrawalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the superclass constructor's parameter order. Moving one entry
        // without reordering the casts below hands a field the wrong view or makes a cast fail.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_backcard, 1);
        sViewsWithIds.put(R.id.iv_cpf, 2);
        sViewsWithIds.put(R.id.iv_payoneer, 3);
        sViewsWithIds.put(R.id.iv_paypal, 4);
        sViewsWithIds.put(R.id.ll_backcard, 5);
        sViewsWithIds.put(R.id.llCpf, 6);
        sViewsWithIds.put(R.id.ll_payonner, 7);
        sViewsWithIds.put(R.id.llPaypal, 8);
        sViewsWithIds.put(R.id.tvApplyRecord, 9);
        sViewsWithIds.put(R.id.tvApplyedAbout, 10);
        sViewsWithIds.put(R.id.tvApplyedCoin, 11);
        sViewsWithIds.put(R.id.tv_band_def, 12);
        sViewsWithIds.put(R.id.tv_cpf_def, 13);
        sViewsWithIds.put(R.id.tvCpfDes, 14);
        sViewsWithIds.put(R.id.tvHistoryAbout, 15);
        sViewsWithIds.put(R.id.tvHistoryCoin, 16);
        sViewsWithIds.put(R.id.tv_payment_set, 17);
        sViewsWithIds.put(R.id.tv_payoneer_def, 18);
        sViewsWithIds.put(R.id.tv_paypal_def, 19);
        sViewsWithIds.put(R.id.tvTips, 20);
        sViewsWithIds.put(R.id.tv_withdraw_cash, 21);
        sViewsWithIds.put(R.id.tvWithdrawRecord, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragAgencyWithdrawalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the 22 mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragAgencyWithdrawalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since the layout observes nothing.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag, which lets lookups from the root view return it.
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so the pending state is cleared on a later
        // frame without a manual executePendingBindings call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock so that a flag set by invalidateAll on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, as the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; with no expressions there is nothing to push into views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
