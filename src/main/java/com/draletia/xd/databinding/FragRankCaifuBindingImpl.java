/*
 * Maps the inflated frag_rank_caifu views into a 40-slot array and coordinates the three included
 * top item bindings. The static tables tell mapBindings which slots come from ids and which come
 * from includes; the private constructor casts each slot into the matching superclass field. The
 * binding has no variables or expressions of its own, so a binding pass only clears mDirtyFlags
 * and runs each top binding. Changes from those children arrive through onFieldChange, set one
 * dirty bit per child and keep hasPendingBindings true until the next pass.
 */
package com.draletia.xd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draletia.xd.R;

public class FragRankCaifuBindingImpl extends FragRankCaifuBinding  {

    /**
     * The view in slot 1 contains three item_rank_caifu_top includes whose bindings land in slots
     * 3, 4 and 5; 40 matches the slot count given to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * viewBottom is listed here rather than in sIncludes, so slot 2 holds a plain view that the
     * constructor wraps with ItemRankCaifuBottomBinding.bind.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(1, 
            new String[] {"item_rank_caifu_top", "item_rank_caifu_top", "item_rank_caifu_top"},
            new int[] {3, 4, 5},
            new int[] {R.layout.item_rank_caifu_top, R.layout.item_rank_caifu_top,
                R.layout.item_rank_caifu_top});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewBottom, 2);
        sViewsWithIds.put(R.id.ns, 6);
        sViewsWithIds.put(R.id.ivTop, 7);
        sViewsWithIds.put(R.id.tvLine, 8);
        sViewsWithIds.put(R.id.tvTopTemp, 9);
        sViewsWithIds.put(R.id.tvTip1, 10);
        sViewsWithIds.put(R.id.tvHead1Temp, 11);
        sViewsWithIds.put(R.id.tvHead2Temp, 12);
        sViewsWithIds.put(R.id.tvHead3Temp, 13);
        sViewsWithIds.put(R.id.ivHeadTop1, 14);
        sViewsWithIds.put(R.id.ivHeadTop2, 15);
        sViewsWithIds.put(R.id.ivHeadTop3, 16);
        sViewsWithIds.put(R.id.ivTopBg, 17);
        sViewsWithIds.put(R.id.llBottom, 18);
        sViewsWithIds.put(R.id.tvBottomSpace, 19);
        sViewsWithIds.put(R.id.llrv, 20);
        sViewsWithIds.put(R.id.flJiangli, 21);
        sViewsWithIds.put(R.id.rv, 22);
        sViewsWithIds.put(R.id.llDis, 23);
        sViewsWithIds.put(R.id.ivBottom1, 24);
        sViewsWithIds.put(R.id.ivBottom2, 25);
        sViewsWithIds.put(R.id.tvLine1, 26);
        sViewsWithIds.put(R.id.tvTopTemp1, 27);
        sViewsWithIds.put(R.id.clTopKa, 28);
        sViewsWithIds.put(R.id.llTop, 29);
        sViewsWithIds.put(R.id.ll1, 30);
        sViewsWithIds.put(R.id.tv11, 31);
        sViewsWithIds.put(R.id.bg11, 32);
        sViewsWithIds.put(R.id.ll2, 33);
        sViewsWithIds.put(R.id.tv21, 34);
        sViewsWithIds.put(R.id.bg21, 35);
        sViewsWithIds.put(R.id.ll3, 36);
        sViewsWithIds.put(R.id.tv31, 37);
        sViewsWithIds.put(R.id.bg31, 38);
        sViewsWithIds.put(R.id.ivTip, 39);
    }
    /**
     * Slot-1 container of the three top includes; no superclass field exposes it, and it is kept
     * only to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragRankCaifuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must finish before super can be called with its results as arguments, hence
        // the chained private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private FragRankCaifuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count, and onFieldChange uses slots 0, 1 and 2 for viewTop2,
        // viewTop3 and viewTop1, in that order. Array slot 0 is the root ConstraintLayout, stored
        // as clParent.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[28]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (com.netease.nim.uikit.business.team.ui.RoundImageView) bindings[14]
            , (com.netease.nim.uikit.business.team.ui.RoundImageView) bindings[15]
            , (com.netease.nim.uikit.business.team.ui.RoundImageView) bindings[16]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[27]
            , bindings[2] != null ? com.draletia.xd.databinding.ItemRankCaifuBottomBinding.bind((android.view.View) bindings[2]) : null
            , (com.draletia.xd.databinding.ItemRankCaifuTopBinding) bindings[3]
            , (com.draletia.xd.databinding.ItemRankCaifuTopBinding) bindings[4]
            , (com.draletia.xd.databinding.ItemRankCaifuTopBinding) bindings[5]
            );
        this.clParent.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers each top binding as a child of this binding.
        this.setContainedBinding(this.viewTop1);
        this.setContainedBinding(this.viewTop2);
        this.setContainedBinding(this.viewTop3);
        // Stores this binding on the root view so it can be found from that view again;
        // invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, separate from the per-child bits 0x1, 0x2 and 0x4;
                // assigning rather than ORing drops any bits set earlier.
                mDirtyFlags = 0x8L;
        }
        viewTop1.invalidateAll();
        viewTop2.invalidateAll();
        viewTop3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids are handled; every id is reported as accepted and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to each top binding as well as to this one.
        super.setLifecycleOwner(lifecycleOwner);
        viewTop1.setLifecycleOwner(lifecycleOwner);
        viewTop2.setLifecycleOwner(lifecycleOwner);
        viewTop3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: viewTop1 reports fieldId 0 on slot 2, so 0x4 is ORed in and flags go from 0x0
        // to 0x4; returning true marks that a rebind is needed. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewTop2((com.draletia.xd.databinding.ItemRankCaifuTopBinding) object, fieldId);
            case 1 :
                return onChangeViewTop3((com.draletia.xd.databinding.ItemRankCaifuTopBinding) object, fieldId);
            case 2 :
                return onChangeViewTop1((com.draletia.xd.databinding.ItemRankCaifuTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTop2(com.draletia.xd.databinding.ItemRankCaifuTopBinding ViewTop2, int fieldId) {
        // Only fieldId 0 dirties this binding; any other id returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewTop3(com.draletia.xd.databinding.ItemRankCaifuTopBinding ViewTop3, int fieldId) {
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
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change reported during their pass
            // sets a fresh bit and is not lost; viewBottom is not executed here.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewTop1);
        executeBindingsOn(viewTop2);
        executeBindingsOn(viewTop3);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it with 0x8 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
