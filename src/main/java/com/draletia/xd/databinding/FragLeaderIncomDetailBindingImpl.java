/*
 * Builds the concrete frag_leader_incom_detail binding. The static table maps thirteen view ids to
 * array slots. mapBindings fills a 14-slot array from the view tree, with the root in slot 0. The
 * constructor casts each slot to its widget type and hands them to the base class. No variables or
 * observers exist, so the dirty flag goes from set to cleared with nothing bound in between.
 */
package com.draletia.xd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draletia.xd.R;

public class FragLeaderIncomDetailBindingImpl extends FragLeaderIncomDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers must match the casts in the private constructor; for example
        // tvAgencyCoins is read back from bindings[5] as a TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        // This id uses an underscore even though the field is named ivHeader; the field name comes
        // from the base class, not from this id.
        sViewsWithIds.put(R.id.iv_header, 1);
        sViewsWithIds.put(R.id.recyleAgency, 2);
        sViewsWithIds.put(R.id.recyleHot, 3);
        sViewsWithIds.put(R.id.recyleInvite, 4);
        sViewsWithIds.put(R.id.tvAgencyCoins, 5);
        sViewsWithIds.put(R.id.tvCommisionCoins, 6);
        sViewsWithIds.put(R.id.tvHostCoins, 7);
        sViewsWithIds.put(R.id.tvHostInvite, 8);
        sViewsWithIds.put(R.id.tvId, 9);
        sViewsWithIds.put(R.id.tvInviteCoins, 10);
        sViewsWithIds.put(R.id.tvInviteDiamond, 11);
        sViewsWithIds.put(R.id.tvName, 12);
        sViewsWithIds.put(R.id.tvTime, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragLeaderIncomDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root plus thirteen mapped views, so the highest usable slot is 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragLeaderIncomDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view in the layout whose class differs from the cast here throws ClassCastException as
        // soon as the binding is constructed.
        super(bindingComponent, root, 0
            , (com.netease.nim.uikit.common.ui.imageview.HeadImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root LinearLayout loses its layout marker tag, and then it carries this binding
        // object as its root tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and asks for a rebind; the rebind only clears the bit again.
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
        // Any variable id gets true back, though nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the base was given a local field count of 0,
        // so no change ever asks for a rebind.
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
