/*
 * Wires the frag_freezecoin_detail view tree into FragFreezecoinDetailBinding and holds the slot-0
 * LinearLayout privately. mapBindings fills a 15-slot array, and the private constructor casts the
 * slots into the superclass fields. The dirty flag is then raised so that one rebind is scheduled.
 * Because the layout has no variables or observed fields, the binding methods only track and clear
 * that flag.
 */
package com.draletia.xd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragFreezecoinDetailBindingImpl extends FragFreezecoinDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots are numbered 1 to 14; slot 0 is reserved for the root, so mapBindings is asked for
        // 15 entries.
        sViewsWithIds.put(com.draletia.xd.R.id.netScroll, 1);
        sViewsWithIds.put(com.draletia.xd.R.id.cl_header, 2);
        sViewsWithIds.put(com.draletia.xd.R.id.iv_header, 3);
        sViewsWithIds.put(com.draletia.xd.R.id.tv_name, 4);
        sViewsWithIds.put(com.draletia.xd.R.id.tv_id, 5);
        sViewsWithIds.put(com.draletia.xd.R.id.tv_agency_lab, 6);
        sViewsWithIds.put(com.draletia.xd.R.id.tv_time, 7);
        sViewsWithIds.put(com.draletia.xd.R.id.tv_online_coins, 8);
        sViewsWithIds.put(com.draletia.xd.R.id.tv_online_time, 9);
        sViewsWithIds.put(com.draletia.xd.R.id.tv_special_online_time, 10);
        sViewsWithIds.put(com.draletia.xd.R.id.tv_online_coins_unit, 11);
        sViewsWithIds.put(com.draletia.xd.R.id.tv_online_unit, 12);
        sViewsWithIds.put(com.draletia.xd.R.id.tv_special_time_unit, 13);
        sViewsWithIds.put(com.draletia.xd.R.id.recyle_online, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragFreezecoinDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A view whose id is missing from the tree leaves a null slot, and the cast below passes
        // it on unchanged.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragFreezecoinDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in superclass parameter order: R.id.netScroll sits at slot 1, so
        // bindings[1] is the third argument, cast to NestedScrollView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.netease.nim.uikit.common.ui.imageview.HeadImageView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the binding to the root, so a lookup from that view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0 in place of the all-ones starting value, synchronized with
                // executeBindings, which zeroes it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays nonzero until executeBindings has run once after the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change is never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; no view value is computed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL; 
}
