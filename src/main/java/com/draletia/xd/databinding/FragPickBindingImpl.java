/*
 * Concrete binding for frag_pick: mapBindings fills an 11-slot array, slot 0 for the LinearLayout
 * root and slots 1 to 10 for the ids in sViewsWithIds, and the private constructor casts the slots
 * into FragPickBinding's fields. With no variables or observed fields, the dirty flag is the only
 * state and executeBindings just clears it.
 */
package com.draletia.xd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draletia.xd.R;

public class FragPickBindingImpl extends FragPickBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.main_top_layout maps to slot 1, which the constructor casts to
        // ConstraintLayout and passes as mainTopLayout.
        sViewsWithIds.put(R.id.main_top_layout, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.iv_add_video, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.iv_exposure, 5);
        sViewsWithIds.put(R.id.iv_fliter, 6);
        sViewsWithIds.put(R.id.iv_pick_default, 7);
        sViewsWithIds.put(R.id.recyleView, 8);
        sViewsWithIds.put(R.id.ll_refresh, 9);
        sViewsWithIds.put(R.id.tv_refresh, 10);
    }
    /**
     * Root view from slot 0, typed LinearLayout, unlike the ConstraintLayout root of frag_my.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragPickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragPickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: ivAddVideo comes first but reads
        // bindings[3], the slot of R.id.iv_add_video.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.netease.nim.uikit.common.ui.imageview.HeadImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.draletia.xd.weight.match.card.StackCardsView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass; until it runs, hasPendingBindings returns true.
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
        // Returns true for any id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
