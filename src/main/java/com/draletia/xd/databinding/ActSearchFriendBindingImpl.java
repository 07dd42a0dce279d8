/*
 * Concrete binding for act_search_friend: a static table maps sixteen view ids to array slots,
 * mapBindings fills the array from the root, and the private constructor casts each slot into the
 * base class's fields. One dirty-flag word, read and written under the instance lock, records
 * whether a pass is pending. The layout has no variables, so executeBindings only clears that
 * word, and a field change is never treated as needing a rebind.
 */
package com.draletia.xd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draletia.xd.R;

public class ActSearchFriendBindingImpl extends ActSearchFriendBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so every located view comes straight from this layout's tree.
        sIncludes = null;
        // Slots 1 to 16 follow the order of the base constructor's parameters; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 1);
        sViewsWithIds.put(R.id.ivFriendHeader, 2);
        sViewsWithIds.put(R.id.ivMyHeader, 3);
        sViewsWithIds.put(R.id.ivSearchAdd, 4);
        sViewsWithIds.put(R.id.ivSearchHeader, 5);
        sViewsWithIds.put(R.id.searchFriendBtn, 6);
        sViewsWithIds.put(R.id.searchFriendChat, 7);
        sViewsWithIds.put(R.id.searchFriendDelete, 8);
        sViewsWithIds.put(R.id.searchFriendEdit, 9);
        sViewsWithIds.put(R.id.searchFriendId, 10);
        sViewsWithIds.put(R.id.searchFriendSearchLayout, 11);
        sViewsWithIds.put(R.id.searchFriendUnfound, 12);
        // For example, searchGameRecycler maps to 13, so bindings[13] must hold a RecyclerView or
        // the cast in the constructor throws.
        sViewsWithIds.put(R.id.searchGameRecycler, 13);
        sViewsWithIds.put(R.id.tvAlreadyFriendHint, 14);
        sViewsWithIds.put(R.id.tvGjName, 15);
        sViewsWithIds.put(R.id.tvSearchName, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActSearchFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: the root at 0 plus the sixteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActSearchFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.netease.nim.uikit.common.ui.imageview.HeadImageView) bindings[2]
            , (com.netease.nim.uikit.common.ui.imageview.HeadImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.netease.nim.uikit.common.ui.imageview.HeadImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // The root is cast to LinearLayout, so the layout's top element must be one.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the root tag is set so the first pass belongs to a fully constructed binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; the value being non-zero is all that marks a pass as
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True at construction because invalidateAll leaves 0x1 here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Clearing the flags is the entire pass, since no views are driven by expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
