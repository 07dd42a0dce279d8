/*
 * Wires the views of a video chat matching screen into its base binding. Sixteen resource ids are
 * mapped to slots 1 to 16, and mapBindings collects the views found under the root into a 17-slot
 * array. The private constructor casts each slot, including a media3 PlayerView and a rounded
 * image view, and passes them in slot order. With no variables or observed fields, the remaining
 * methods keep a single dirty bit that invalidateAll sets and executeBindings clears.
 */
package com.draletia.xd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draletia.xd.R;

public class ActVideoChatFindBindingImpl extends ActVideoChatFindBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // clLoading and llStart both use ConstraintLayout slots (1 and 9). The casts below depend
        // on each id keeping that widget type in the layout.
        sViewsWithIds.put(R.id.clLoading, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.ivBg, 3);
        sViewsWithIds.put(R.id.ivExit, 4);
        sViewsWithIds.put(R.id.ivPic, 5);
        sViewsWithIds.put(R.id.ivSex, 6);
        sViewsWithIds.put(R.id.llInfo, 7);
        sViewsWithIds.put(R.id.llNewNext, 8);
        sViewsWithIds.put(R.id.llStart, 9);
        // player maps to slot 10, which is cast below to androidx.media3.ui.PlayerView.
        sViewsWithIds.put(R.id.player, 10);
        sViewsWithIds.put(R.id.tvName, 11);
        sViewsWithIds.put(R.id.tv_next, 12);
        sViewsWithIds.put(R.id.tvStart, 13);
        sViewsWithIds.put(R.id.tvTip, 14);
        sViewsWithIds.put(R.id.tvWatting, 15);
        sViewsWithIds.put(R.id.tvWattingTip, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActVideoChatFindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 covers the root at index 0 and ids up to slot 16; an id given slot 17 or higher would
        // not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActVideoChatFindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, then the sixteen views in ascending slot order, which must line
        // up with the superclass constructor's parameters.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.netease.nim.uikit.business.team.ui.RoundImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.media3.ui.PlayerView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // The root is read from slot 0 rather than through the id table, and it must be a
        // LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so a lookup from the root view returns it.
        setRootTag(root);
        // Leaves the instance with a rebind pending, which hasPendingBindings reports until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit; the field starts at all ones but is overwritten here during
                // construction.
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
        // Ignores the id and value and reports success for any variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is updated; the method just marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
