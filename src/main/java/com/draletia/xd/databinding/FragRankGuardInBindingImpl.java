/*
 * Builds the concrete binding for the guard ranking layout. Ten view ids map to slots 1 to 10.
 * mapBindings fills an 11-slot array from the inflated tree. The constructor casts the slots to
 * two ImageViews, a HeadImageView, a RoundImageView, a RecyclerView and five TextViews, and passes
 * them to FragRankGuardInBinding in slot order. No variables or observers exist, so the dirty-flag
 * cycle only sets one bit and then clears it.
 */
package com.draletia.xd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draletia.xd.R;

public class FragRankGuardInBindingImpl extends FragRankGuardInBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot number given to each id is the index the constructor later casts; for example
        // ivGuardUser is cast from bindings[3] to RoundImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivGuardMid, 1);
        sViewsWithIds.put(R.id.ivGuardPicAc2, 2);
        sViewsWithIds.put(R.id.ivGuardUser, 3);
        sViewsWithIds.put(R.id.ivGuardUserEmpty, 4);
        sViewsWithIds.put(R.id.rvGuard, 5);
        sViewsWithIds.put(R.id.tvGuardAcName, 6);
        sViewsWithIds.put(R.id.tvGuardTip, 7);
        sViewsWithIds.put(R.id.tvGuardTopTotal, 8);
        sViewsWithIds.put(R.id.tvGuardUserEmpty, 9);
        sViewsWithIds.put(R.id.tvGuardUserName, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragRankGuardInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root plus ten mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragRankGuardInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these arguments must match the base constructor's parameter order. Five
        // TextViews come in a row at slots 6 to 10, so if two of them were reordered, the wrong
        // views would fill those fields with no compile error.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.netease.nim.uikit.common.ui.imageview.HeadImageView) bindings[2]
            , (com.netease.nim.uikit.business.team.ui.RoundImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 is the root, which must be a LinearLayout or this cast throws.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag, after the layout's marker tag has been cleared.
        setRootTag(root);
        // Bit 1 is set and a rebind is requested; hasPendingBindings stays true until that pass
        // runs.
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
        // Every variable id is reported as accepted, and no state changes.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor was given 0 local fields, so there is nothing to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
