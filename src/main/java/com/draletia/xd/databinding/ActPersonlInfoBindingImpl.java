/*
 * Supplies ActPersonlInfoBinding with the fifty-six views it exposes. mapBindings walks the root
 * and fills a 57-slot array using the id table, and the private constructor casts each slot to the
 * class its superclass parameter expects. Slot 0, the root LinearLayout, is kept here and tagged
 * with this binding. No variables or observed fields are handled, so binding work is limited to
 * the mDirtyFlags cycle: invalidateAll sets it, requestRebind leads to executeBindings, and
 * executeBindings clears it.
 */
package com.draletia.xd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draletia.xd.R;

public class ActPersonlInfoBindingImpl extends ActPersonlInfoBinding {

    /**
     * No included layouts exist here, so the includes argument to mapBindings stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fifty-six ids map to slots 1 to 56 in the order the superclass constructor takes its
        // views. Adding a view needs a new key here, a matching cast at the same position in the
        // private constructor and a larger count in the public one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clDesc, 1);
        sViewsWithIds.put(R.id.clTitle, 2);
        sViewsWithIds.put(R.id.clTop, 3);
        sViewsWithIds.put(R.id.clVipMsg, 4);
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.ivCopy, 6);
        sViewsWithIds.put(R.id.iv_edit, 7);
        sViewsWithIds.put(R.id.ivHead, 8);
        sViewsWithIds.put(R.id.ivPlayerState, 9);
        sViewsWithIds.put(R.id.ivPopular, 10);
        sViewsWithIds.put(R.id.ivVip, 11);
        sViewsWithIds.put(R.id.ivVipBg, 12);
        sViewsWithIds.put(R.id.ivVipCrown, 13);
        sViewsWithIds.put(R.id.ivVipRight, 14);
        sViewsWithIds.put(R.id.ivVisitor1, 15);
        sViewsWithIds.put(R.id.ivVisitor2, 16);
        sViewsWithIds.put(R.id.ivVisitor3, 17);
        sViewsWithIds.put(R.id.line1, 18);
        sViewsWithIds.put(R.id.line2, 19);
        sViewsWithIds.put(R.id.llCountryMsg, 20);
        sViewsWithIds.put(R.id.llDetailMsg, 21);
        sViewsWithIds.put(R.id.llFollow, 22);
        sViewsWithIds.put(R.id.llFollower, 23);
        sViewsWithIds.put(R.id.ll_lable, 24);
        sViewsWithIds.put(R.id.llVipDeadine, 25);
        sViewsWithIds.put(R.id.llVisitor, 26);
        sViewsWithIds.put(R.id.nsv, 27);
        sViewsWithIds.put(R.id.pagTop, 28);
        sViewsWithIds.put(R.id.recyleView, 29);
        sViewsWithIds.put(R.id.recyleViewLable, 30);
        sViewsWithIds.put(R.id.tv_age, 31);
        sViewsWithIds.put(R.id.tvDeadine, 32);
        sViewsWithIds.put(R.id.tvDesc, 33);
        sViewsWithIds.put(R.id.tvDetailBirthday, 34);
        sViewsWithIds.put(R.id.tvDetailConstellation, 35);
        sViewsWithIds.put(R.id.tvDetailEdu, 36);
        sViewsWithIds.put(R.id.tvDetailHeight, 37);
        sViewsWithIds.put(R.id.tvDetailLove, 38);
        sViewsWithIds.put(R.id.tvDetailPets, 39);
        sViewsWithIds.put(R.id.tvDetailReligion, 40);
        sViewsWithIds.put(R.id.tvDetailSexual, 41);
        sViewsWithIds.put(R.id.tvDetailSmoke, 42);
        sViewsWithIds.put(R.id.tvDetailTab, 43);
        sViewsWithIds.put(R.id.tvFollow, 44);
        sViewsWithIds.put(R.id.tvFollowNumer, 45);
        sViewsWithIds.put(R.id.tvFollowerNumer, 46);
        sViewsWithIds.put(R.id.tvId, 47);
        sViewsWithIds.put(R.id.tvName, 48);
        sViewsWithIds.put(R.id.tv_religion, 49);
        sViewsWithIds.put(R.id.tvSex, 50);
        sViewsWithIds.put(R.id.tv_title_name, 51);
        sViewsWithIds.put(R.id.tvVipBtn, 52);
        sViewsWithIds.put(R.id.tvVipDesc, 53);
        sViewsWithIds.put(R.id.tvVipMsg, 54);
        sViewsWithIds.put(R.id.tvVisitorNumer, 55);
        sViewsWithIds.put(R.id.viewPager2, 56);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActPersonlInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 57 is the highest slot, 56, plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    private ActPersonlInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the class of the superclass parameter at that position, so slot 8
        // must hold a HeadImageView, slot 28 a PAGView and slot 56 a ViewPager2. A view of another
        // class under one of these ids throws ClassCastException here, before any field is set.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.netease.nim.uikit.common.ui.imageview.HeadImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[27]
            , (org.libpag.PAGView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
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
            , (androidx.viewpager2.widget.ViewPager2) bindings[56]
            );
        // The root has no key in sViewsWithIds and reaches slot 0 through mapBindings. Clearing
        // its tag and then calling setRootTag replaces that tag with this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the superclass fields and the root tag are in place before a rebind is
        // requested.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit 0x1 while holding the lock, then calls requestRebind after
     * releasing it, so the lock is not held while the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit of mDirtyFlags is set. After construction or invalidateAll the
     * value is 0x1, and only executeBindings brings it back to 0.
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
     * The value is dropped and the id is not checked, so every call returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Nothing is observed, which matches the local field count of 0 given to the superclass, so no
     * field change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view property depends on a variable, so a rebind only clears the flags. The flag field
     * starts at all ones, and the constructor's invalidateAll overwrites it with 0x1.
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
