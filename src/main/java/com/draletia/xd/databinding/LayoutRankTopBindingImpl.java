/*
 * Fills LayoutRankTopBinding from the inflated view tree and forwards lifecycle, invalidation and
 * rebind work to its three included item bindings. A ten-slot array from mapBindings feeds the
 * constructor: slot 0 is the root, slots 1 to 3 are the included bindings and slots 4 to 9 are
 * views found by id. A long of dirty bits, guarded by synchronizing on this, records which nested
 * binding changed or whether all was invalidated; executeBindings clears it and runs each nested
 * binding's pending work.
 */
package com.draletia.xd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draletia.xd.R;

public class LayoutRankTopBindingImpl extends LayoutRankTopBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: root, three includes and six id-mapped views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Under root index 0, the three include tags map to slots 1, 2 and 3, each inflated from
        // item_rank_caifu_top.
        sIncludes.setIncludes(0, 
            new String[] {"item_rank_caifu_top", "item_rank_caifu_top", "item_rank_caifu_top"},
            new int[] {1, 2, 3},
            new int[] {R.layout.item_rank_caifu_top,
                R.layout.item_rank_caifu_top,
                R.layout.item_rank_caifu_top});
        // Maps view ids to array slots 4 to 9; mapBindings stores each found view at its slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTip1, 4);
        sViewsWithIds.put(R.id.ivHeadTop1, 5);
        sViewsWithIds.put(R.id.ivHeadTop2, 6);
        sViewsWithIds.put(R.id.ivHeadTop3, 7);
        sViewsWithIds.put(R.id.ivTopBg, 8);
        sViewsWithIds.put(R.id.tvMidBg, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutRankTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 10 must match the array indexes used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutRankTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are reserved; onFieldChange uses ids 0, 1 and 2 for viewTop3,
        // viewTop2 and viewTop1.
        super(bindingComponent, root, 3
            , (com.netease.nim.uikit.business.team.ui.RoundImageView) bindings[5]
            , (com.netease.nim.uikit.business.team.ui.RoundImageView) bindings[6]
            , (com.netease.nim.uikit.business.team.ui.RoundImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (com.draletia.xd.databinding.ItemRankCaifuTopBinding) bindings[1]
            , (com.draletia.xd.databinding.ItemRankCaifuTopBinding) bindings[2]
            , (com.draletia.xd.databinding.ItemRankCaifuTopBinding) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag links this binding to the root.
        this.mboundView0.setTag(null);
        // Registers each included binding as contained so it rebinds with this one.
        setContainedBinding(this.viewTop1);
        setContainedBinding(this.viewTop2);
        setContainedBinding(this.viewTop3);
        setRootTag(root);
        // Starts with a full rebind so the nested bindings run once before first display.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with 0x8, the flag that stands for a full invalidation,
                // dropping any per-child bits.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated before requestRebind so their flags are set when this binding's
        // rebind runs.
        viewTop1.invalidateAll();
        viewTop2.invalidateAll();
        viewTop3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first; if clear, each nested binding is asked in order and the
        // first pending one answers true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewTop1.hasPendingBindings()) {
            return true;
        }
        if (viewTop2.hasPendingBindings()) {
            return true;
        }
        if (viewTop3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner to each nested binding keeps their observers tied to the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        viewTop1.setLifecycleOwner(lifecycleOwner);
        viewTop2.setLifecycleOwner(lifecycleOwner);
        viewTop3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // No variables exist, so any id is accepted, ignored and reported as set.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the nested binding; an id outside 0 to 2 returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewTop3((com.draletia.xd.databinding.ItemRankCaifuTopBinding) object, fieldId);
            case 1 :
                return onChangeViewTop2((com.draletia.xd.databinding.ItemRankCaifuTopBinding) object, fieldId);
            case 2 :
                return onChangeViewTop1((com.draletia.xd.databinding.ItemRankCaifuTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTop3(com.draletia.xd.databinding.ItemRankCaifuTopBinding ViewTop3, int fieldId) {
        // Only fieldId 0 marks the child dirty; for other field ids nothing is recorded and false
        // is returned.
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in 0x1: if flags were 0 and viewTop3 reports field 0, flags become 0x1
                    // and hasPendingBindings turns true.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewTop2(com.draletia.xd.databinding.ItemRankCaifuTopBinding ViewTop2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewTop1(com.draletia.xd.databinding.ItemRankCaifuTopBinding ViewTop1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is viewTop1's flag; bits from the other children are kept by the OR.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared inside the lock before work starts, so a change that arrives
            // during binding sets new bits for the next pass.
            mDirtyFlags = 0;
        }
        // Each nested binding runs its own pending bindings, whatever bits were set.
        executeBindingsOn(viewTop1);
        executeBindingsOn(viewTop2);
        executeBindingsOn(viewTop3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewTop3
        flag 1 (0x2L): viewTop2
        flag 2 (0x4L): viewTop1
        flag 3 (0x8L): null
    flag mapping end*/
}
