/*
 * Fills ActSuperProxyMemberBinding with its views. mapBindings walks the inflated tree once into a
 * five-slot array; slots 1 to 4 go to the superclass as appBarLayout, etId, ivClean and
 * recyleView, and slot 0, the root LinearLayout, stays here. With no variables or observed fields,
 * the rebind cycle only toggles one dirty flag.
 */
package com.draletia.xd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

public class ActSuperProxyMemberBindingImpl extends ActSuperProxyMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers line up with the casts in the constructor; for example, R.id.iv_clean maps
        // to 3, so bindings[3] becomes ivClean.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.et_id, 2);
        sViewsWithIds.put(R.id.iv_clean, 3);
        sViewsWithIds.put(R.id.recyleView, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActSuperProxyMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the root plus the four mapped ids, and it must stay one more than the
        // number of ids in the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActSuperProxyMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.draletia.xd.weight.appBar.XAppBarLayout) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the root LinearLayout's tag to null once mapping has found it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with everything dirty so that a first binding pass is scheduled.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; any variableId is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so a field change never triggers a rebind.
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
