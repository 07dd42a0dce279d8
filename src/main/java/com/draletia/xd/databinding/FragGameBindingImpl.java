/*
 * Binds the frag_game view tree to FragGameBinding and keeps the slot-0 ConstraintLayout in a
 * private field. The public constructor gets a 14-slot array from mapBindings, and the private one
 * casts each slot to its view type for the superclass. It then clears the slot-0 tag, registers
 * the binding on root and schedules one rebind. With no variables or observed fields, the
 * remaining overrides only set, test and clear the single dirty flag.
 */
package com.draletia.xd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragGameBindingImpl extends FragGameBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Thirteen ids take slots 1 to 13, and slot 0 holds the root view, so 14 slots are mapped.
        sViewsWithIds.put(com.draletia.xd.R.id.main_top_layout, 1);
        sViewsWithIds.put(com.draletia.xd.R.id.ivHead, 2);
        sViewsWithIds.put(com.draletia.xd.R.id.ivStart, 3);
        sViewsWithIds.put(com.draletia.xd.R.id.tvStart, 4);
        sViewsWithIds.put(com.draletia.xd.R.id.tv_user_bounty_number, 5);
        sViewsWithIds.put(com.draletia.xd.R.id.tvDiamon, 6);
        sViewsWithIds.put(com.draletia.xd.R.id.ivAddDiamon, 7);
        sViewsWithIds.put(com.draletia.xd.R.id.tvCoin, 8);
        sViewsWithIds.put(com.draletia.xd.R.id.ivAddCoin, 9);
        sViewsWithIds.put(com.draletia.xd.R.id.pbLevel, 10);
        sViewsWithIds.put(com.draletia.xd.R.id.ivRanking, 11);
        sViewsWithIds.put(com.draletia.xd.R.id.viewNotify, 12);
        sViewsWithIds.put(com.draletia.xd.R.id.recyleView, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array must exist before the private constructor reads it, which is why this call
        // delegates through this(...).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow superclass order, not slot order: R.id.ivAddCoin is at slot 9, so
        // bindings[9] is passed first as an ImageView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (com.netease.nim.uikit.common.ui.imageview.HeadImageView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.draletia.xd.weight.TUnreadNotifyLayout) bindings[5]
            , (com.draletia.xd.weight.NoticeLayout) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag on the slot-0 view once its slot has been read.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Lowers the all-ones starting value to bit 0 under the same lock that
                // executeBindings uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero flag means a rebind is still pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // No variables: every call returns true, whatever the id or value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroes the flag so hasPendingBindings turns false; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL; 
}
