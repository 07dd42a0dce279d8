/*
 * Fills in ActBelongAgencyBinding for a LinearLayout root: mapBindings walks the inflated tree
 * into an 11-slot array, and the constructor hands slots 1 to 10 to the parent's fields while
 * keeping slot 0 as the root. Nothing is bound from data, so the dirty flag shared by
 * invalidateAll, hasPendingBindings and executeBindings only records whether a pass is still due.
 */
package com.draletia.xd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draletia.xd.R;

public class ActBelongAgencyBindingImpl extends ActBelongAgencyBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ten ids take slots 1 to 10; slot 0 holds the root, hence the array length 11.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.iv_agency_header, 2);
        sViewsWithIds.put(R.id.tv_agency_name, 3);
        sViewsWithIds.put(R.id.tv_agency_id, 4);
        sViewsWithIds.put(R.id.tv_people, 5);
        sViewsWithIds.put(R.id.tv_agency_coin_lable, 6);
        sViewsWithIds.put(R.id.tv_earnings, 7);
        sViewsWithIds.put(R.id.iv_leader_header, 8);
        sViewsWithIds.put(R.id.tv_leader_name, 9);
        sViewsWithIds.put(R.id.tv_leader_id, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActBelongAgencyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are reordered to the parent's parameter list: its fourth view parameter,
     * tvAgencyCoinLable, is registered as slot 6 above, so bindings[6] is passed fourth, after the
     * two RoundImageView slots 2 and 8.
     */
    private ActBelongAgencyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.draletia.xd.weight.appBar.XAppBarLayout) bindings[1]
            , (com.netease.nim.uikit.business.team.ui.RoundImageView) bindings[2]
            , (com.netease.nim.uikit.business.team.ui.RoundImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root before setRootTag links this binding to
        // the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
