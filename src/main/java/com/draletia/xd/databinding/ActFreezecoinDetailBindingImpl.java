/*
 * Ties the inflated freeze-coin detail layout to its binding object. Eleven view ids get slots 1
 * to 11, mapBindings fills a twelve-slot array from the root, and the private constructor casts
 * each slot and passes the views up in slot order while keeping slot 0, the root LinearLayout. A
 * dirty flag under the binding's lock marks a pending rebind. invalidateAll sets it and requests a
 * rebind, and executeBindings only clears it because no data is bound.
 */
package com.draletia.xd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draletia.xd.R;

public class ActFreezecoinDetailBindingImpl extends ActFreezecoinDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no nested bindings come out of mapping.
        sIncludes = null;
        // Slots are numbered in the order the superclass constructor expects its views; tvThisWeek
        // uses a camelCase resource id while its two siblings use underscores, and each still maps
        // to its own slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.line_history, 2);
        sViewsWithIds.put(R.id.line_last_week, 3);
        sViewsWithIds.put(R.id.line_this_week, 4);
        sViewsWithIds.put(R.id.ll_history, 5);
        sViewsWithIds.put(R.id.ll_last_week, 6);
        sViewsWithIds.put(R.id.ll_this_week, 7);
        sViewsWithIds.put(R.id.tv_history, 8);
        sViewsWithIds.put(R.id.tv_last_week, 9);
        sViewsWithIds.put(R.id.tvThisWeek, 10);
        sViewsWithIds.put(R.id.viewPager, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActFreezecoinDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 12 is slot 0 for the root plus slots 1 to 11; a slot at 12 or above would need a
        // larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActFreezecoinDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; slots 2 to 4 are cast to plain View, matching the line fields'
        // type.
        super(bindingComponent, root, 0
            , (com.draletia.xd.weight.appBar.XAppBarLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag; setRootTag then stores this binding on the root so bind can find
        // it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The binding counts as pending until its first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the same lock that hasPendingBindings and executeBindings take.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the flag counts, as there are no included bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value, returns true and stores nothing.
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
            // Resetting the flag is all that happens; hasPendingBindings stays false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
