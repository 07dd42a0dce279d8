/*
 * Binds the user profile screen's layout to its views. A static table gives each view that has an
 * id a slot in an array. The public constructor has the binding library walk the root view and
 * fill a 58-slot array, and the private constructor casts each slot to its widget type and hands
 * the views to the superclass in slot order. The class holds no variables or observable fields, so
 * the remaining methods only track whether a rebind is pending: invalidateAll raises a flag and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports it. The constructor
 * calls invalidateAll once, so each new instance starts with one rebind queued.
 */
package com.draletia.xd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draletia.xd.R;

public class ActUserInfoBindingImpl extends ActUserInfoBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to their slot in the bindings array. Slot 0 holds the root, which the
     * constructor reads directly, so the ids here run from 1 to 57.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clGift, 1);
        sViewsWithIds.put(R.id.clGuard, 2);
        sViewsWithIds.put(R.id.clTitle, 3);
        sViewsWithIds.put(R.id.clTop, 4);
        sViewsWithIds.put(R.id.clUserVip, 5);
        sViewsWithIds.put(R.id.icLeft1, 6);
        sViewsWithIds.put(R.id.icLeft2, 7);
        sViewsWithIds.put(R.id.icLeft3, 8);
        sViewsWithIds.put(R.id.icRight1, 9);
        sViewsWithIds.put(R.id.icRight2, 10);
        sViewsWithIds.put(R.id.icRight3, 11);
        sViewsWithIds.put(R.id.ivBack, 12);
        sViewsWithIds.put(R.id.ivCopy, 13);
        sViewsWithIds.put(R.id.ivCrownMsg, 14);
        sViewsWithIds.put(R.id.iv_friend, 15);
        sViewsWithIds.put(R.id.ivFuzzy, 16);
        // Example: R.id.ivHead lands in bindings[17]. The private constructor casts that slot to
        // HeadImageView and passes it as the seventeenth view argument.
        sViewsWithIds.put(R.id.ivHead, 17);
        sViewsWithIds.put(R.id.ivMore, 18);
        sViewsWithIds.put(R.id.ivPlayerState, 19);
        sViewsWithIds.put(R.id.ivPopular, 20);
        sViewsWithIds.put(R.id.ivRemark, 21);
        sViewsWithIds.put(R.id.ivVip, 22);
        sViewsWithIds.put(R.id.ivWat, 23);
        sViewsWithIds.put(R.id.llChat, 24);
        sViewsWithIds.put(R.id.llChatContant, 25);
        sViewsWithIds.put(R.id.llFriend, 26);
        sViewsWithIds.put(R.id.ll_lable, 27);
        sViewsWithIds.put(R.id.ll_msg, 28);
        sViewsWithIds.put(R.id.llRemark, 29);
        sViewsWithIds.put(R.id.llState, 30);
        sViewsWithIds.put(R.id.llVideo, 31);
        sViewsWithIds.put(R.id.llWatTip, 32);
        sViewsWithIds.put(R.id.nsv, 33);
        sViewsWithIds.put(R.id.pagTop, 34);
        sViewsWithIds.put(R.id.recyleView, 35);
        sViewsWithIds.put(R.id.recyleViewLable, 36);
        sViewsWithIds.put(R.id.tv_age, 37);
        sViewsWithIds.put(R.id.tvDetailBirthday, 38);
        sViewsWithIds.put(R.id.tvDetailConstellation, 39);
        sViewsWithIds.put(R.id.tvDetailEdu, 40);
        sViewsWithIds.put(R.id.tvDetailHeight, 41);
        sViewsWithIds.put(R.id.tvDetailLove, 42);
        sViewsWithIds.put(R.id.tvDetailPets, 43);
        sViewsWithIds.put(R.id.tvDetailReligion, 44);
        sViewsWithIds.put(R.id.tvDetailSexual, 45);
        sViewsWithIds.put(R.id.tvDetailSmoke, 46);
        sViewsWithIds.put(R.id.tvName, 47);
        sViewsWithIds.put(R.id.tvRegion, 48);
        sViewsWithIds.put(R.id.tv_remark, 49);
        sViewsWithIds.put(R.id.tvSex, 50);
        sViewsWithIds.put(R.id.tvSignature, 51);
        sViewsWithIds.put(R.id.tv_title_name, 52);
        sViewsWithIds.put(R.id.tv_userid, 53);
        sViewsWithIds.put(R.id.tvVipMsg, 54);
        sViewsWithIds.put(R.id.tvWat, 55);
        sViewsWithIds.put(R.id.tvWatTip, 56);
        // The highest slot is 57. The count of 58 given to mapBindings must stay one above it, or
        // this view would not fit in the array.
        sViewsWithIds.put(R.id.viewPager2, 57);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Builds the binding for a root view of this layout in two steps: it first collects the views
     * into slots, then delegates to the private constructor.
     */
    public ActUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 58 is the array length: slot 0 for the root plus slots 1 to 57 from sViewsWithIds. A
        // slot whose id is not found in the tree stays null, and the casts below pass that null
        // on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    /**
     * The order of the casts must match the superclass constructor's parameter order. A slot
     * holding a view of another type fails here with a ClassCastException.
     */
    private ActUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing observable is registered, which is why onFieldChange
        // never has a field to react to.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.netease.nim.uikit.business.team.ui.RoundImageView) bindings[6]
            , (com.netease.nim.uikit.business.team.ui.RoundImageView) bindings[7]
            , (com.netease.nim.uikit.business.team.ui.RoundImageView) bindings[8]
            , (com.netease.nim.uikit.common.ui.imageview.HeadImageView) bindings[9]
            , (com.netease.nim.uikit.common.ui.imageview.HeadImageView) bindings[10]
            , (com.netease.nim.uikit.common.ui.imageview.HeadImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (com.netease.nim.uikit.common.ui.imageview.HeadImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.core.widget.NestedScrollView) bindings[33]
            , (org.libpag.PAGView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (androidx.viewpager2.widget.ViewPager2) bindings[57]
            );
        // The root LinearLayout comes from slot 0 and is kept only in this private field, not
        // passed to the superclass.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag the root carried for slot mapping, now that the view is held in a field.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later lookups of the binding from that view
        // return this instance.
        setRootTag(root);
        // Queues the first rebind. Until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    /**
     * Marks the binding dirty and asks the library to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the field's initial all-ones value with a single bit, which is enough
                // to mean a rebind is pending since there are no expressions. The write locks this
                // instance, as hasPendingBindings and executeBindings also do, so reads and writes
                // of the flag do not interleave.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the library decides when executeBindings actually runs.
        requestRebind();
    }

    /**
     * True from any invalidateAll until the next executeBindings resets the flags to 0.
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

    /**
     * There are no variables here: any id and value are ignored and true is returned, so every
     * variable looks accepted to the caller.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With no observed fields, no change can make this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to evaluate, so running the bindings only resets the flags, which ends the
     * pending state that hasPendingBindings reports.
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
