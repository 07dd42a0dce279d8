/*
 * Concrete binding for act_set: an id-to-slot table lets mapBindings place the twelve exposed
 * views in an array, and the private constructor casts them into the base fields in slot order
 * before requesting a first pass. A single dirty-flag word, guarded by the instance lock, tracks
 * pending work. With no variables in the layout, a pass only clears it.
 */
package com.draletia.xd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draletia.xd.R;

public class ActSetBindingImpl extends ActSetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because act_set includes no other layouts.
        sIncludes = null;
        // Slots 1 to 12 match the base constructor's parameter order; index 0 is kept for the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clAbouut, 1);
        sViewsWithIds.put(R.id.ivNotice, 2);
        sViewsWithIds.put(R.id.llAdmin, 3);
        sViewsWithIds.put(R.id.llCenter, 4);
        sViewsWithIds.put(R.id.llLanguage, 5);
        sViewsWithIds.put(R.id.scAdmin, 6);
        sViewsWithIds.put(R.id.tvFeedBack, 7);
        sViewsWithIds.put(R.id.tvLanguage, 8);
        // The layout id tv_login_out feeds slot 9, which becomes tvLoginOut.
        sViewsWithIds.put(R.id.tv_login_out, 9);
        sViewsWithIds.put(R.id.tvMatch, 10);
        sViewsWithIds.put(R.id.tvNotice, 11);
        sViewsWithIds.put(R.id.tvPrivacy, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root plus twelve mapped ids; for example, scAdmin lands in
        // bindings[6] and is cast to SwitchCompat.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // A LinearLayout cast, so the layout's top element must stay a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so that the first pass is requested only once all fields and the root tag
        // are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks pending work, because there are no variables needing their own
                // bits.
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
            // With nothing bound, the pass only zeroes the flags, so hasPendingBindings returns
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
