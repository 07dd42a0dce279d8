/*
 * Builds the concrete binding for act_ac_day_task. A static table maps 28 view ids to slot
 * numbers, mapBindings walks the inflated tree into a 29-slot array, and the private constructor
 * casts each slot to the type of its field. Slot 0 holds the root and is stored in meetLayout. The
 * class holds no variables or observed fields, so the rebind cycle only moves a dirty flag:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is still set.
 */
package com.draletia.xd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

public class ActAcDayTaskBindingImpl extends ActAcDayTaskBinding  {

    /**
     * Null tells mapBindings that no included layouts need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its index in the bindings array. For example, R.id.clDay maps to 7, so
     * bindings[7] is cast to ConstraintLayout and stored as clDay. Indices must stay below the
     * array size given to mapBindings, and 0 is left for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.ll_bg, 2);
        sViewsWithIds.put(R.id.tv_faq, 3);
        sViewsWithIds.put(R.id.ivDayTip1, 4);
        sViewsWithIds.put(R.id.ivBoxBg, 5);
        sViewsWithIds.put(R.id.tvDailyDay, 6);
        sViewsWithIds.put(R.id.clDay, 7);
        sViewsWithIds.put(R.id.viewMid, 8);
        sViewsWithIds.put(R.id.llDailyDay, 9);
        sViewsWithIds.put(R.id.ivDay1, 10);
        sViewsWithIds.put(R.id.ivDay2, 11);
        sViewsWithIds.put(R.id.ivDay3, 12);
        sViewsWithIds.put(R.id.ivDay4, 13);
        sViewsWithIds.put(R.id.ivDay5, 14);
        sViewsWithIds.put(R.id.ivDay6, 15);
        sViewsWithIds.put(R.id.ivDay7, 16);
        sViewsWithIds.put(R.id.tvDailyCoin, 17);
        sViewsWithIds.put(R.id.ivBox, 18);
        sViewsWithIds.put(R.id.pagBox, 19);
        sViewsWithIds.put(R.id.tv_unlock, 20);
        sViewsWithIds.put(R.id.llBottomTip, 21);
        sViewsWithIds.put(R.id.tv_daily_task, 22);
        sViewsWithIds.put(R.id.tv_time, 23);
        sViewsWithIds.put(R.id.tvTaskCoin, 24);
        sViewsWithIds.put(R.id.recyleView, 25);
        sViewsWithIds.put(R.id.llGet, 26);
        sViewsWithIds.put(R.id.ivGet, 27);
        sViewsWithIds.put(R.id.tvGet, 28);
    }

    public ActAcDayTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is one more than the highest index in the table (28), which leaves room for the root
        // at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActAcDayTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count. The casts must follow the base constructor's parameter
        // order. For example, the third argument bindings[18] becomes ivBox because R.id.ivBox was
        // put at 18.
        super(bindingComponent, root, 0
            , (com.draletia.xd.weight.appBar.XAppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[0]
            , (org.libpag.PAGView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (com.flyjingfish.formattextview.FormatTextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[28]
            , (com.flyjingfish.formattextview.FormatTextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the plain tag that the layout left on the root. After this, the binding recorded
        // by setRootTag on the next line is the marker kept on the view.
        this.meetLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so a first executeBindings pass is scheduled even though there
        // is no data to copy.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single flag bit this class uses. It replaces the all-ones start
                // value.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value set when the field
            // is initialized.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here. Nothing is stored, and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock is the whole pass; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
