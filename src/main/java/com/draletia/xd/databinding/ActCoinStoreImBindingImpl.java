/*
 * Concrete binding for act_coin_store_im. A static table places eleven view ids in slots 1 to 11,
 * and mapBindings fills a twelve-slot array from the inflated tree with the root at slot 0. The
 * constructor casts each slot into the parent's typed fields and keeps the root ConstraintLayout
 * privately. With no variables in the layout, the dirty-flag methods only mark, report and clear
 * pending state; they never write to a view.
 */
package com.draletia.xd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draletia.xd.R;

public class ActCoinStoreImBindingImpl extends ActCoinStoreImBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the layout's id order. For example, tvTop takes 1 and cl_top takes
        // 2, so the constructor's first argument is bindings[2], not bindings[1].
        sViewsWithIds.put(R.id.tvTop, 1);
        sViewsWithIds.put(R.id.cl_top, 2);
        sViewsWithIds.put(R.id.tv_blance, 3);
        sViewsWithIds.put(R.id.tvPay, 4);
        sViewsWithIds.put(R.id.tvExch, 5);
        sViewsWithIds.put(R.id.ivBanner, 6);
        sViewsWithIds.put(R.id.tv_diamond_tip, 7);
        sViewsWithIds.put(R.id.tv_earn_diamond, 8);
        sViewsWithIds.put(R.id.ivCurrency, 9);
        sViewsWithIds.put(R.id.recyleView, 10);
        sViewsWithIds.put(R.id.tv_protocol, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActCoinStoreImBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve is the root slot plus eleven ids, so the highest slot, 11, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActCoinStoreImBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts match the parent's parameter order, so slots are used out of sequence. For
        // example, tv_protocol at slot 11 is passed second to last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
        );
        // The root comes from slot 0 and is kept only here, because the parent exposes no field
        // for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tag mapBindings used to locate the root. setRootTag then stores this binding
        // on root for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding pending until its first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the whole binding, since there is nothing per-variable to track.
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
        // No observable is attached, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears flags; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
