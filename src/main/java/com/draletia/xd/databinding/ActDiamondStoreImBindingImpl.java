/*
 * Concrete binding for act_diamond_store_im. One tree walk fills an 18-slot array with the root
 * LinearLayout and seventeen child views. Each child is cast to its declared type and passed in
 * slot order to the ActDiamondStoreImBinding constructor. No values are bound to views, so the
 * rest of the class only manages a dirty flag that marks a pending, empty bind pass.
 */
package com.draletia.xd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draletia.xd.R;

public class ActDiamondStoreImBindingImpl extends ActDiamondStoreImBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The id table sets slot order: banner_view is slot 1 and tv_protocol slot 17, and the
        // constructor reads the slots in that same order.
        sViewsWithIds.put(R.id.banner_view, 1);
        sViewsWithIds.put(R.id.ivCurrency, 2);
        sViewsWithIds.put(R.id.llCardPay, 3);
        sViewsWithIds.put(R.id.llCurrency, 4);
        sViewsWithIds.put(R.id.llGooglePay, 5);
        sViewsWithIds.put(R.id.llPay, 6);
        sViewsWithIds.put(R.id.pagCardPop, 7);
        sViewsWithIds.put(R.id.recyleView, 8);
        sViewsWithIds.put(R.id.tv_blance, 9);
        sViewsWithIds.put(R.id.tvCard, 10);
        sViewsWithIds.put(R.id.tvCardTop, 11);
        sViewsWithIds.put(R.id.tv_diamond_tip, 12);
        sViewsWithIds.put(R.id.tvEarn, 13);
        sViewsWithIds.put(R.id.tvExch, 14);
        sViewsWithIds.put(R.id.tvGoogle, 15);
        sViewsWithIds.put(R.id.tvGoogleTop, 16);
        // Slot 0 is never in the table because mapBindings puts the tagged root there.
        sViewsWithIds.put(R.id.tv_protocol, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActDiamondStoreImBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the seventeen ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActDiamondStoreImBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 14 holds R.id.tvExch and is cast to LinearLayout, while slot 13,
        // tvEarn, is cast to TextView; a mismatch with the real view class throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (com.zhpan.bannerview.BannerViewPager) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (org.libpag.PAGView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // The root is held privately only so its marker tag can be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding in the root's tag so a later bind on that view reuses it.
        setRootTag(root);
        // New bindings start dirty with one rebind queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 replaces the all-ones start value; it is the only bit this class checks.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass rather than binding inline, so repeated calls before the next frame
        // collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Locked to pair with the writes in invalidateAll and executeBindings.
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
            // Zeroing the flag ends the pass, and no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
