/*
 * Builds the agent task binding by locating seventeen views by id in one pass over the root and
 * passing them to the superclass constructor. No variables or observable fields are declared here,
 * so the dirty flag is the only state. invalidateAll sets it, executeBindings clears it, and no
 * view is written in between.
 */
package com.draletia.xd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draletia.xd.R;

public class ActAgentTaskBindingImpl extends ActAgentTaskBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivTip1, 1);
        sViewsWithIds.put(R.id.ivTip2, 2);
        sViewsWithIds.put(R.id.tvAbout1l, 3);
        sViewsWithIds.put(R.id.tvAbout1r, 4);
        sViewsWithIds.put(R.id.tvAbout2r, 5);
        // This entry uses the id tv_des1 while the superclass field is tvDes1; the field gets its
        // view from slot 6, not from the id name.
        sViewsWithIds.put(R.id.tv_des1, 6);
        sViewsWithIds.put(R.id.tvDes2, 7);
        sViewsWithIds.put(R.id.tvMid1, 8);
        sViewsWithIds.put(R.id.tvMid2, 9);
        sViewsWithIds.put(R.id.tvMoney1l, 10);
        sViewsWithIds.put(R.id.tvMoney1r, 11);
        sViewsWithIds.put(R.id.tvMoney2l, 12);
        sViewsWithIds.put(R.id.tvMoney2r, 13);
        sViewsWithIds.put(R.id.tvTitle1, 14);
        sViewsWithIds.put(R.id.tvTitle2, 15);
        sViewsWithIds.put(R.id.tvTotalAbout, 16);
        sViewsWithIds.put(R.id.tvTotalMoney, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActAgentTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 18 is one root slot plus the seventeen ids mapped above. A new id needs both a
        // map entry and a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActAgentTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, matching onFieldChange, which watches nothing. Slot 15 is cast to
        // FormatTextView, so a different widget at tvTitle2 throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.flyjingfish.formattextview.FormatTextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so executeBindings runs once on the first
        // frame even though it sets no view.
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
        // Reports success for any id and keeps nothing; there is no field for a variable to go
        // into.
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
