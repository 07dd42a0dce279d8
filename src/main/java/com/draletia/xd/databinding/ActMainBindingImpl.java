/*
 * Locates the 29 views of act_main for ActMainBinding and tracks a dirty-flag long, but stores no
 * variables and updates no view in its binding pass. mapBindings walks the root into a 30-slot
 * array guided by sViewsWithIds, and the private constructor casts each slot into the matching
 * base parameter. The constructor then makes this binding the root's tag and calls invalidateAll.
 * The flag is shared by invalidateAll, hasPendingBindings and executeBindings under the instance
 * lock.
 */
package com.draletia.xd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

public class ActMainBindingImpl extends ActMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null, so mapBindings has no included layouts to handle.
        sIncludes = null;
        // Maps view id to slot, with slots 1 to 29. For example, R.id.la_agent maps to 16, so
        // bindings[16] is cast to PAGView and becomes laAgent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp, 1);
        sViewsWithIds.put(R.id.cl_nav, 2);
        sViewsWithIds.put(R.id.rlFind, 3);
        sViewsWithIds.put(R.id.la_find, 4);
        sViewsWithIds.put(R.id.rlDiscover, 5);
        sViewsWithIds.put(R.id.la_discover, 6);
        sViewsWithIds.put(R.id.rlForYou, 7);
        sViewsWithIds.put(R.id.la_foryou, 8);
        sViewsWithIds.put(R.id.rlBox, 9);
        sViewsWithIds.put(R.id.la_box, 10);
        sViewsWithIds.put(R.id.rlCoinProxy, 11);
        sViewsWithIds.put(R.id.la_coin_proxy, 12);
        sViewsWithIds.put(R.id.rlSuperProxy, 13);
        sViewsWithIds.put(R.id.la_super_proxy, 14);
        sViewsWithIds.put(R.id.rlAgent, 15);
        sViewsWithIds.put(R.id.la_agent, 16);
        sViewsWithIds.put(R.id.my_agency_number, 17);
        sViewsWithIds.put(R.id.rlHistory, 18);
        sViewsWithIds.put(R.id.la_history, 19);
        sViewsWithIds.put(R.id.main_unread_history, 20);
        sViewsWithIds.put(R.id.rlMsg, 21);
        sViewsWithIds.put(R.id.la_msg, 22);
        sViewsWithIds.put(R.id.main_unread_message, 23);
        sViewsWithIds.put(R.id.rlMy, 24);
        sViewsWithIds.put(R.id.la_my, 25);
        sViewsWithIds.put(R.id.flDiamonOff, 26);
        sViewsWithIds.put(R.id.tvDiamonOff, 27);
        sViewsWithIds.put(R.id.flMyTip, 28);
        sViewsWithIds.put(R.id.pagMyTip, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 slots: slot 0 for the root ConstraintLayout plus the 29 slots listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, not slot order. clNav comes first with
        // bindings[2], laAgent takes bindings[16], and vp comes last but takes bindings[1]. Every
        // slot from 1 to 29 is used once, and a mismatch either fails a cast or swaps two views of
        // the same type.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[28]
            , (org.libpag.PAGView) bindings[16]
            , (org.libpag.PAGView) bindings[10]
            , (org.libpag.PAGView) bindings[12]
            , (org.libpag.PAGView) bindings[6]
            , (org.libpag.PAGView) bindings[4]
            , (org.libpag.PAGView) bindings[8]
            , (org.libpag.PAGView) bindings[19]
            , (org.libpag.PAGView) bindings[22]
            , (org.libpag.PAGView) bindings[25]
            , (org.libpag.PAGView) bindings[14]
            , (com.draletia.xd.weight.TUnreadNotifyLayout) bindings[20]
            , (com.draletia.xd.weight.TUnreadNotifyLayout) bindings[23]
            , (com.draletia.xd.weight.TUnreadNotifyLayout) bindings[17]
            , (org.libpag.PAGView) bindings[29]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        // The root must be a ConstraintLayout in act_main, or this cast fails.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // After the root's tag is cleared, setRootTag stores this binding on it so the binding can
        // be found from the root view.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones. invalidateAll replaces
        // that with 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks everything dirty, since nothing here checks individual bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass is pending. The read uses the same lock as the writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored. Every id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no field is observed with 0 local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass consists only of this reset, so pending work completes without touching any
            // view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
