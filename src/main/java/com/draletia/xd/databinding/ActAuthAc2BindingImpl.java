/*
 * Fills ActAuthAc2Binding from an inflated act_auth_ac_2 tree and tracks pending rebinds. The
 * static id table gives each view a slot, mapBindings collects 11 slots, and the private
 * constructor casts them into the parent fields. mDirtyFlags, guarded by the instance lock,
 * records whether executeBindings still has to run.
 */
package com.draletia.xd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

public class ActAuthAc2BindingImpl extends ActAuthAc2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 belongs to the root ConstraintLayout. The 10 ids here plus the root make the 11
        // slots requested from mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.tvLine, 2);
        sViewsWithIds.put(R.id.llNum, 3);
        sViewsWithIds.put(R.id.llTip, 4);
        sViewsWithIds.put(R.id.ivTip, 5);
        sViewsWithIds.put(R.id.tvTip, 6);
        sViewsWithIds.put(R.id.tvDes, 7);
        sViewsWithIds.put(R.id.tvInstruTip, 8);
        sViewsWithIds.put(R.id.tvInstru, 9);
        sViewsWithIds.put(R.id.tvOk, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActAuthAc2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActAuthAc2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.draletia.xd.weight.appBar.XAppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and queues a rebind, so hasPendingBindings is true from
        // construction until the first executeBindings.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and value without keeping either, and returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0 in the constructor), so no change is
        // ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
