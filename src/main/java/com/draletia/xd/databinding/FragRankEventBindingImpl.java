/*
 * Fills FragRankEventBinding's fields from an inflated frag_rank_event tree. A static table gives
 * 37 view ids a slot each, and mapBindings collects them into a 38-entry array with the root
 * ConstraintLayout at index 0. The constructor casts the slots and hands them to the parent. With
 * no variables or observed fields, the only state is mDirtyFlags, set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings, each under a lock on this.
 */
package com.draletia.xd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

public class FragRankEventBindingImpl extends FragRankEventBinding  {

    /**
     * No included layouts are mapped, so nothing nested is bound.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot table from view id to array index, 1 to 37; for instance R.id.indicator takes index 29
     * and is later cast to MagicIndicator, while index 0 stays free for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ns, 1);
        sViewsWithIds.put(R.id.clTop, 2);
        sViewsWithIds.put(R.id.ivTop, 3);
        sViewsWithIds.put(R.id.ivTop2, 4);
        sViewsWithIds.put(R.id.tvTip1, 5);
        sViewsWithIds.put(R.id.ivHead1, 6);
        sViewsWithIds.put(R.id.ivHead2, 7);
        sViewsWithIds.put(R.id.ivHead3, 8);
        sViewsWithIds.put(R.id.ivTopBg, 9);
        sViewsWithIds.put(R.id.viewTop1, 10);
        sViewsWithIds.put(R.id.tvName1, 11);
        sViewsWithIds.put(R.id.ivIcon1, 12);
        sViewsWithIds.put(R.id.tvMoney1, 13);
        sViewsWithIds.put(R.id.viewTop2, 14);
        sViewsWithIds.put(R.id.tvName2, 15);
        sViewsWithIds.put(R.id.ivIcon2, 16);
        sViewsWithIds.put(R.id.tvMoney2, 17);
        sViewsWithIds.put(R.id.viewTop3, 18);
        sViewsWithIds.put(R.id.tvName3, 19);
        sViewsWithIds.put(R.id.ivIcon3, 20);
        sViewsWithIds.put(R.id.tvMoney3, 21);
        sViewsWithIds.put(R.id.llBottom, 22);
        sViewsWithIds.put(R.id.llEmpy, 23);
        sViewsWithIds.put(R.id.rv, 24);
        sViewsWithIds.put(R.id.llListTip, 25);
        sViewsWithIds.put(R.id.ivBottom1, 26);
        sViewsWithIds.put(R.id.ivBottom2, 27);
        sViewsWithIds.put(R.id.clTopKa, 28);
        sViewsWithIds.put(R.id.indicator, 29);
        sViewsWithIds.put(R.id.clBg, 30);
        sViewsWithIds.put(R.id.tvNum, 31);
        sViewsWithIds.put(R.id.ivHead, 32);
        sViewsWithIds.put(R.id.tvName, 33);
        sViewsWithIds.put(R.id.tvValue, 34);
        sViewsWithIds.put(R.id.ivIcon, 35);
        sViewsWithIds.put(R.id.rvGift, 36);
        sViewsWithIds.put(R.id.ivTip, 37);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The array size of 38 covers the 37 listed ids plus the root.
     */
    public FragRankEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent constructor's order, not slot order: clBg comes first from
     * bindings[30], then clTop from bindings[2]. The 0 says no observable fields are tracked.
     */
    private FragRankEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[28]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[29]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (com.netease.nim.uikit.common.ui.imageview.HeadImageView) bindings[32]
            , (com.netease.nim.uikit.business.team.ui.RoundImageView) bindings[6]
            , (com.netease.nim.uikit.business.team.ui.RoundImageView) bindings[7]
            , (com.netease.nim.uikit.business.team.ui.RoundImageView) bindings[8]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            );
        // The root is kept in a private field rather than passed up; its tag is cleared and
        // setRootTag records this binding on root before the first rebind is requested.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks the single dirty bit, replacing the all-ones starting value, and has the base class
     * schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true only while a rebind requested by invalidateAll has not yet run.
     */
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
            // Nothing is stored for any id, yet true is returned for every call.
            return true;
    }

    /**
     * False for every call, as there are no observed fields whose change could require a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The rebind has no expressions to apply, so it only clears the flag, after which
     * hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
