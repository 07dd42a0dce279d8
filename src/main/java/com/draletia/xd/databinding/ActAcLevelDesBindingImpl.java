/*
 * Builds the concrete binding for act_ac_level_des. A static table maps 29 view ids to slot
 * numbers, mapBindings walks the inflated tree into a 30-slot array, and the private constructor
 * casts each slot to the type of its field. Slot 0, the root ConstraintLayout, is kept in a
 * private field rather than passed up. The class holds no variables or observed fields, so binding
 * only moves a dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is set.
 */
package com.draletia.xd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

public class ActAcLevelDesBindingImpl extends ActAcLevelDesBinding  {

    /**
     * Null tells mapBindings that no included layouts need separate bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. For example, R.id.banner_view maps to 5,
     * so bindings[5] becomes bannerView, the first field the base constructor takes. Slot numbers
     * must stay below 30, and 0 is left for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clParent, 1);
        sViewsWithIds.put(R.id.ivpriv, 2);
        sViewsWithIds.put(R.id.ivTop, 3);
        sViewsWithIds.put(R.id.ivPic, 4);
        sViewsWithIds.put(R.id.banner_view, 5);
        sViewsWithIds.put(R.id.recyleView_vip, 6);
        sViewsWithIds.put(R.id.tvBeTitle, 7);
        sViewsWithIds.put(R.id.tvBeDes1, 8);
        sViewsWithIds.put(R.id.tvBeDes2, 9);
        sViewsWithIds.put(R.id.tvBeDes3, 10);
        sViewsWithIds.put(R.id.ivOpen, 11);
        sViewsWithIds.put(R.id.clParentLike, 12);
        sViewsWithIds.put(R.id.ivTopBg, 13);
        sViewsWithIds.put(R.id.clMid, 14);
        sViewsWithIds.put(R.id.ivHead, 15);
        sViewsWithIds.put(R.id.tvName, 16);
        sViewsWithIds.put(R.id.iv_vip, 17);
        sViewsWithIds.put(R.id.llstar, 18);
        sViewsWithIds.put(R.id.tvStar, 19);
        sViewsWithIds.put(R.id.star, 20);
        sViewsWithIds.put(R.id.tv_time, 21);
        sViewsWithIds.put(R.id.llTitle, 22);
        sViewsWithIds.put(R.id.bottom, 23);
        sViewsWithIds.put(R.id.rv, 24);
        sViewsWithIds.put(R.id.llTop, 25);
        sViewsWithIds.put(R.id.ivBack, 26);
        sViewsWithIds.put(R.id.ivTip, 27);
        sViewsWithIds.put(R.id.tvLevel, 28);
        sViewsWithIds.put(R.id.tvLike, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActAcLevelDesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the highest slot in the table (29) plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActAcLevelDesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count. Argument order must match the base constructor's
        // parameters. For example, the thirteenth argument bindings[17] becomes ivVip because
        // R.id.iv_vip was put at 17.
        super(bindingComponent, root, 0
            , (com.zhpan.bannerview.BannerViewPager) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[26]
            , (com.netease.nim.uikit.common.ui.imageview.HeadImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (com.netease.nim.uikit.common.ui.imageview.HeadImageView) bindings[4]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.willy.ratingbar.BaseRatingBar) bindings[20]
            , (com.flyjingfish.formattextview.FormatTextView) bindings[8]
            , (com.flyjingfish.formattextview.FormatTextView) bindings[9]
            , (com.flyjingfish.formattextview.FormatTextView) bindings[10]
            , (com.flyjingfish.formattextview.FormatTextView) bindings[7]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            );
        // Assigned after the super call because Java requires the superclass constructor to run
        // first.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag the layout left on the root before setRootTag records this binding
        // on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit used here. It replaces the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value from field
            // initialization.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here. Nothing is stored, and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire pass; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
