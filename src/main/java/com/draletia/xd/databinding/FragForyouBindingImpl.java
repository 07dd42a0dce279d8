/*
 * Connects the frag_foryou view tree to the fields of FragForyouBinding and keeps the slot-0
 * LinearLayout in a private field. A 12-slot array filled by mapBindings feeds the private
 * constructor, which casts each slot for the superclass. mDirtyFlags records whether a rebind is
 * pending, and because the layout has no variables, executeBindings only clears it.
 */
package com.draletia.xd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragForyouBindingImpl extends FragForyouBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 belongs to the root and has no entry here, so the eleven ids take slots 1 to 11
        // and the array holds 12.
        sViewsWithIds.put(com.draletia.xd.R.id.main_top_layout, 1);
        sViewsWithIds.put(com.draletia.xd.R.id.ivHead, 2);
        sViewsWithIds.put(com.draletia.xd.R.id.flWork, 3);
        sViewsWithIds.put(com.draletia.xd.R.id.tvOff, 4);
        sViewsWithIds.put(com.draletia.xd.R.id.llWork, 5);
        sViewsWithIds.put(com.draletia.xd.R.id.pag1, 6);
        sViewsWithIds.put(com.draletia.xd.R.id.tv_name, 7);
        sViewsWithIds.put(com.draletia.xd.R.id.ivRanking, 8);
        sViewsWithIds.put(com.draletia.xd.R.id.swipe_layout, 9);
        sViewsWithIds.put(com.draletia.xd.R.id.recyleView, 10);
        sViewsWithIds.put(com.draletia.xd.R.id.iv_reflush, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragForyouBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built before the private constructor runs; an id that is not found under
        // root leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragForyouBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: R.id.tvOff is at slot 4 above, so bindings[4]
        // becomes the last argument, cast to TextView.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (com.netease.nim.uikit.common.ui.imageview.HeadImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (org.libpag.PAGView) bindings[6]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 has no id entry and no public field, so it is kept here instead.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with the one flag bit, then requests a
                // rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables declared, every id is reported as set and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL; 
}
