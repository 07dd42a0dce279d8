/*
 * Fills FragSingInBinding's twelve view fields from the inflated frag_sing_in tree. The public
 * constructor runs mapBindings over the root once into a thirteen-slot array, using the id table
 * below. The private constructor casts slots 1 to 12 into the base constructor's arguments and
 * keeps slot 0 as the top LinearLayout. With no variables or observed fields, binding work is
 * limited to setting and clearing mDirtyFlags.
 */
package com.draletia.xd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draletia.xd.R;

public class FragSingInBindingImpl extends FragSingInBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must follow the argument order of the base constructor, since slot n
        // is cast and passed as its nth view. Twelve ids plus slot 0 give the 13 passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clVipLock, 1);
        sViewsWithIds.put(R.id.iv_daily_task, 2);
        sViewsWithIds.put(R.id.ivDailyTaskBg, 3);
        sViewsWithIds.put(R.id.ivLock, 4);
        sViewsWithIds.put(R.id.ivSingIn, 5);
        sViewsWithIds.put(R.id.ivTodaysingImg, 6);
        sViewsWithIds.put(R.id.recyleView, 7);
        sViewsWithIds.put(R.id.tvAllOpen, 8);
        sViewsWithIds.put(R.id.tvRoule, 9);
        sViewsWithIds.put(R.id.tvTodaysingDiamond, 10);
        sViewsWithIds.put(R.id.tvTodaysingNum, 11);
        sViewsWithIds.put(R.id.viewSelect, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragSingInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragSingInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 12 is not passed as a raw view. When present it is wrapped with
        // ItemSingInBinding.bind, and when mapBindings found no such view, null is passed in its
        // place.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , bindings[12] != null ? com.draletia.xd.databinding.ItemSingInBinding.bind((android.view.View) bindings[12]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts as all ones from its initializer, which runs before the
                // constructor body. The call from the constructor turns it into 1, and either
                // value makes hasPendingBindings true until executeBindings sets it to 0.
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
