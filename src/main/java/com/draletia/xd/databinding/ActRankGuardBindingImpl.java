/*
 * Builds the concrete view binding for the layout behind ActRankGuardBinding. A static table gives
 * each view id a slot in the array that mapBindings fills. The constructor passes slots 1 to 13 to
 * the base class and keeps slot 0 as the root LinearLayout. Rebind state lives in mDirtyFlags
 * under this object's lock: invalidateAll sets it and queues a rebind, hasPendingBindings reads
 * it, and executeBindings clears it without changing any view.
 */
package com.draletia.xd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draletia.xd.R;

public class ActRankGuardBindingImpl extends ActRankGuardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.ivGuardPicAc2, 2);
        sViewsWithIds.put(R.id.ivGuardUser, 3);
        sViewsWithIds.put(R.id.ivGuardUserEmpty, 4);
        sViewsWithIds.put(R.id.llBottom, 5);
        sViewsWithIds.put(R.id.llGive1, 6);
        sViewsWithIds.put(R.id.llGive2, 7);
        // The value is the array slot for that id. R.id.rvGuard lands in slot 8, which the
        // constructor casts to RecyclerView, so a slot here and its cast must change together.
        sViewsWithIds.put(R.id.rvGuard, 8);
        sViewsWithIds.put(R.id.tvGive1, 9);
        sViewsWithIds.put(R.id.tvGive2, 10);
        sViewsWithIds.put(R.id.tvGuardAcName, 11);
        sViewsWithIds.put(R.id.tvGuardTopTotal, 12);
        sViewsWithIds.put(R.id.tvGuardUserName, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActRankGuardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length: slot 0 for the root plus the 13 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActRankGuardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.draletia.xd.weight.appBar.XAppBarLayout) bindings[1]
            , (com.netease.nim.uikit.common.ui.imageview.HeadImageView) bindings[2]
            , (com.netease.nim.uikit.business.team.ui.RoundImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared first, then setRootTag stores this binding on the root for
        // later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones starting value of mDirtyFlags with a single bit, and
                // any non-zero value counts as pending.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor was given zero local fields, so nothing is observed and no change
        // ever marks this binding dirty.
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
