/*
 * Concrete binding for act_search_ac: the constructor locates the layout's views by id once, hands
 * them to the base class and schedules a first binding pass. Whether a pass is pending is tracked
 * in one dirty-flag word that invalidateAll, hasPendingBindings and executeBindings each read or
 * write under the instance lock. The layout declares no variables or expressions, so a pass only
 * clears that word.
 */
package com.draletia.xd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draletia.xd.R;

public class ActSearchAcBindingImpl extends ActSearchAcBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root, so the eleven
     * ids take slots 1 to 11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 1);
        sViewsWithIds.put(R.id.ivSearchHeader, 2);
        sViewsWithIds.put(R.id.llAdd, 3);
        sViewsWithIds.put(R.id.searchFriendBtn, 4);
        sViewsWithIds.put(R.id.searchFriendDelete, 5);
        sViewsWithIds.put(R.id.searchFriendEdit, 6);
        sViewsWithIds.put(R.id.tvAlreadyFriendHint, 7);
        sViewsWithIds.put(R.id.tvGjName, 8);
        sViewsWithIds.put(R.id.tvSearchName, 9);
        sViewsWithIds.put(R.id.searchFriendSearchLayout, 10);
        sViewsWithIds.put(R.id.searchFriendUnfound, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActSearchAcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 is the root slot plus the eleven mapped ids; for example, the view with id
        // searchFriendEdit lands in bindings[6] and becomes the EditText field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActSearchAcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.netease.nim.uikit.common.ui.imageview.HeadImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Slot 0 holds the root, so the layout's top element must remain a LinearLayout or this
        // cast throws.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag ties the root view to this binding; invalidateAll must come last so the first
        // pass is requested only after every field is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means a pass is pending; only bit 0 is used because there are
                // no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with every bit set, so this already returns true before
            // invalidateAll narrows it to 0x1.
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
            // Clearing the word is the whole pass, so hasPendingBindings returns false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
