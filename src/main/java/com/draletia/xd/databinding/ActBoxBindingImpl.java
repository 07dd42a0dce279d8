/*
 * Builds the act_box binding: a single walk of the root fills 43 slots. Those slots are cast to
 * app bar, constraint and linear layouts, a scroll view, PAG animation views, progress bars, a
 * chronometer, recycler views, spacer views, and text and image views, then passed in slot order
 * to the superclass. The binding holds no variables, so after construction its only state is the
 * dirty flag. invalidateAll sets that flag, and executeBindings clears it without touching a view.
 */
package com.draletia.xd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draletia.xd.R;

public class ActBoxBindingImpl extends ActBoxBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.clParent, 2);
        sViewsWithIds.put(R.id.clTop, 3);
        // clTopKa sits in slot 4, which the constructor casts to TextView, so the view at this id
        // must be a TextView or a subclass of it.
        sViewsWithIds.put(R.id.clTopKa, 4);
        sViewsWithIds.put(R.id.ivBag, 5);
        sViewsWithIds.put(R.id.ivBg, 6);
        sViewsWithIds.put(R.id.ivIcon1, 7);
        sViewsWithIds.put(R.id.ivIcon2, 8);
        sViewsWithIds.put(R.id.ivMore, 9);
        sViewsWithIds.put(R.id.ivOne, 10);
        sViewsWithIds.put(R.id.ivRewardBig, 11);
        sViewsWithIds.put(R.id.llBottom, 12);
        sViewsWithIds.put(R.id.llClock, 13);
        sViewsWithIds.put(R.id.llMore, 14);
        sViewsWithIds.put(R.id.llOne, 15);
        sViewsWithIds.put(R.id.llOpen, 16);
        sViewsWithIds.put(R.id.ll_task, 17);
        sViewsWithIds.put(R.id.llTime, 18);
        sViewsWithIds.put(R.id.ns, 19);
        // Slots 20, 22 and 23 are cast to org.libpag.PAGView, while pagBox in slot 21 is cast to
        // ImageView, so the pag prefix alone does not tell the type.
        sViewsWithIds.put(R.id.pagBg, 20);
        sViewsWithIds.put(R.id.pagBox, 21);
        sViewsWithIds.put(R.id.pagBoxOpen, 22);
        sViewsWithIds.put(R.id.pagHunting, 23);
        sViewsWithIds.put(R.id.progress1, 24);
        sViewsWithIds.put(R.id.progress2, 25);
        sViewsWithIds.put(R.id.recyleView, 26);
        sViewsWithIds.put(R.id.rvReward, 27);
        sViewsWithIds.put(R.id.space1, 28);
        sViewsWithIds.put(R.id.space2, 29);
        sViewsWithIds.put(R.id.space3, 30);
        sViewsWithIds.put(R.id.space4, 31);
        // tvClock is cast to android.widget.Chronometer, not TextView, in slot 32.
        sViewsWithIds.put(R.id.tvClock, 32);
        sViewsWithIds.put(R.id.tvDay, 33);
        sViewsWithIds.put(R.id.tvDiamond, 34);
        sViewsWithIds.put(R.id.tv_history, 35);
        sViewsWithIds.put(R.id.tvHour, 36);
        sViewsWithIds.put(R.id.tvMin, 37);
        sViewsWithIds.put(R.id.tvMoreDiamond, 38);
        sViewsWithIds.put(R.id.tvOneDiamond, 39);
        sViewsWithIds.put(R.id.tvProgress1, 40);
        sViewsWithIds.put(R.id.tvProgress2, 41);
        sViewsWithIds.put(R.id.tvRewardBig, 42);
        sViewsWithIds.put(R.id.tvRule, 43);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 44 is the highest slot, 43, plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ActBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields and the 43 views in slot order. The superclass parameter order
        // must match these casts: many adjacent slots share a type, so a swap would compile
        // unnoticed.
        super(bindingComponent, root, 0
            , (com.draletia.xd.weight.appBar.XAppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (org.libpag.PAGView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (org.libpag.PAGView) bindings[22]
            , (org.libpag.PAGView) bindings[23]
            , (android.widget.ProgressBar) bindings[24]
            , (android.widget.ProgressBar) bindings[25]
            , (com.draletia.xd.weight.AutoPollRecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[31]
            , (android.widget.Chronometer) bindings[32]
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
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then records this binding on the root so
        // it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and schedules a rebind, which only clears the
        // flag.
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
            // Any nonzero flag counts as pending, so this is true from construction until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing; no variable field exists to receive the
        // value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing under the same lock as invalidateAll lets hasPendingBindings on another
            // thread see the cleared value. There are no expressions, so no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
