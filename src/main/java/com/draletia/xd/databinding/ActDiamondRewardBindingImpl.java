/*
 * Concrete binding for act_diamond_reward. It resolves nineteen child views plus the root
 * LinearLayout in one tree walk and hands the children, in a fixed order, to the
 * ActDiamondRewardBinding constructor. The static id table and that argument order must agree: the
 * id in table slot n is cast and passed as the nth view argument. Binding itself only toggles a
 * dirty flag, because executeBindings writes no view values.
 */
package com.draletia.xd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draletia.xd.R;

public class ActDiamondRewardBindingImpl extends ActDiamondRewardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 19 with slot 0 reserved for the root. For example, R.id.rv takes
        // slot 11, and bindings[11] is cast to RecyclerView and passed as the eleventh view
        // argument. Adding an id means a new slot, a larger array size and a matching constructor
        // argument.
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.cl_1, 2);
        sViewsWithIds.put(R.id.cl_2, 3);
        sViewsWithIds.put(R.id.cl3, 4);
        sViewsWithIds.put(R.id.clEmpty, 5);
        sViewsWithIds.put(R.id.empty_image, 6);
        sViewsWithIds.put(R.id.empty_text, 7);
        sViewsWithIds.put(R.id.ivGet, 8);
        sViewsWithIds.put(R.id.ivRule, 9);
        sViewsWithIds.put(R.id.ivTip, 10);
        sViewsWithIds.put(R.id.rv, 11);
        sViewsWithIds.put(R.id.tv_blance, 12);
        sViewsWithIds.put(R.id.tvBlanceTotal, 13);
        sViewsWithIds.put(R.id.tv_earn_diamond, 14);
        sViewsWithIds.put(R.id.tvRecharge1, 15);
        sViewsWithIds.put(R.id.tvRecharge2, 16);
        sViewsWithIds.put(R.id.tvReward1, 17);
        sViewsWithIds.put(R.id.tvReward2, 18);
        sViewsWithIds.put(R.id.tvTip2, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActDiamondRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 20 is the 19 mapped ids plus the root slot; a smaller size would leave
        // later slots out of the walk.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActDiamondRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real view class in the layout, or construction throws
        // ClassCastException; slot 1 must be an XAppBarLayout and slot 11 a RecyclerView.
        super(bindingComponent, root, 0
            , (com.draletia.xd.weight.appBar.XAppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        // The root is kept only to clear its marker tag; it is not exposed through the base class.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering this binding on the root makes later bind calls on the same view return it
        // instead of building a second one.
        setRootTag(root);
        // Leaves the binding dirty and queues the first pass, so hasPendingBindings is true until
        // that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it inline, so calling this several times
        // before the next frame still yields one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is locked to match the writes in invalidateAll and executeBindings, which
            // may run on another thread.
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
            // Clearing the flag is the entire bind step here, and nothing is written to the
            // nineteen views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
