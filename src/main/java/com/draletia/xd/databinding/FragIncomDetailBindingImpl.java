/*
 * Concrete data binding with no variables for a layout of thirty-eight id'd child views: a
 * ConstraintLayout, a head image view, four LinearLayouts, a NestedScrollView, five RecyclerViews
 * and twenty-six TextViews. The constructor gathers them into a 39-slot array, passes slots 1 to
 * 38 to the superclass by position and keeps slot 0 as the root LinearLayout. One dirty long, read
 * and written under the object's monitor, tracks whether a rebind is pending. invalidateAll sets
 * it and requests a rebind, and executeBindings clears it without touching any view.
 */
package com.draletia.xd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draletia.xd.R;

public class FragIncomDetailBindingImpl extends FragIncomDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number must equal the position of the matching cast in the constructor; for
        // example, recyleGift maps to 8, and bindings[8] is cast to RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 1);
        sViewsWithIds.put(R.id.iv_header, 2);
        sViewsWithIds.put(R.id.llDailyContent, 3);
        sViewsWithIds.put(R.id.llGiftContent, 4);
        sViewsWithIds.put(R.id.llInviteContent, 5);
        sViewsWithIds.put(R.id.llVideoContent, 6);
        sViewsWithIds.put(R.id.netScroll, 7);
        sViewsWithIds.put(R.id.recyleGift, 8);
        sViewsWithIds.put(R.id.recyleInvite, 9);
        sViewsWithIds.put(R.id.recyle_online, 10);
        sViewsWithIds.put(R.id.recyleTask, 11);
        sViewsWithIds.put(R.id.recyleVideo, 12);
        sViewsWithIds.put(R.id.tv_agency_lab, 13);
        sViewsWithIds.put(R.id.tv_all, 14);
        sViewsWithIds.put(R.id.tvChatCoinsUnit, 15);
        sViewsWithIds.put(R.id.tvChatTimeUnit, 16);
        sViewsWithIds.put(R.id.tvDailyCoins, 17);
        sViewsWithIds.put(R.id.tvDiamondUnit, 18);
        sViewsWithIds.put(R.id.tvGiftCoins, 19);
        sViewsWithIds.put(R.id.tvGiftCoinsUnit, 20);
        sViewsWithIds.put(R.id.tvGiftDiamond, 21);
        sViewsWithIds.put(R.id.tvId, 22);
        sViewsWithIds.put(R.id.tvInviteCoins, 23);
        sViewsWithIds.put(R.id.tvInviteCoinsUnit, 24);
        sViewsWithIds.put(R.id.tvInviteDiamond, 25);
        sViewsWithIds.put(R.id.tvInviteUnit, 26);
        sViewsWithIds.put(R.id.tvName, 27);
        sViewsWithIds.put(R.id.tv_online_coins, 28);
        sViewsWithIds.put(R.id.tv_online_coins_unit, 29);
        sViewsWithIds.put(R.id.tv_online_time, 30);
        sViewsWithIds.put(R.id.tv_online_unit, 31);
        sViewsWithIds.put(R.id.tvPrivate, 32);
        sViewsWithIds.put(R.id.tvRandom, 33);
        sViewsWithIds.put(R.id.tv_special_online_time, 34);
        sViewsWithIds.put(R.id.tv_special_time_unit, 35);
        sViewsWithIds.put(R.id.tvTime, 36);
        sViewsWithIds.put(R.id.tvVideochatCoins, 37);
        sViewsWithIds.put(R.id.tvVideochatTime, 38);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragIncomDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the 38 mapped ids plus slot 0 for the root, and it must cover the highest slot
        // number, 38.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragIncomDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If a slot's view does not match its cast, such as a TextView at slot 8, construction
        // fails here with a ClassCastException. An id absent from the inflated tree leaves its
        // slot null, which the casts pass through.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.netease.nim.uikit.common.ui.imageview.HeadImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            );
        // The root LinearLayout is taken from slot 0, and the cast fails if the layout's root is
        // another type.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding as the root's tag so later lookups from the root return the same
        // object.
        setRootTag(root);
        // Leaves the binding dirty and asks for a rebind, so the first pass runs on a later frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll sets a single bit rather than the all-ones start value; either
                // nonzero value reads as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that invalidateAll and executeBindings use, so a
            // concurrent write is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, nothing is stored and every id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, given zero local fields, so nothing ever calls for a
        // rebind through here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state only; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
