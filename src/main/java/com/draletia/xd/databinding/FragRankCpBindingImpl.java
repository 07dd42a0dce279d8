/*
 * Binds the views of one layout to typed references. A static table gives each view id a slot, and
 * mapBindings fills a 57-entry array from the inflated tree. The constructor casts each slot and
 * passes it up to FragRankCpBinding, keeping slot 0, the root ConstraintLayout, for itself. The
 * class holds no variables or observed fields, so its only state is mDirtyFlags: invalidateAll
 * sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings reads it, each
 * under a lock on this.
 */
package com.draletia.xd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

public class FragRankCpBindingImpl extends FragRankCpBinding  {

    /**
     * Null, so mapBindings is given no included layouts and builds no nested bindings for this
     * tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to its index in the bindings array, from 1 to 56; index 0 is
     * absent because mapBindings puts the root there. For example, the view with id R.id.rv lands
     * at index 34, which the constructor casts to RecyclerView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivTop, 1);
        sViewsWithIds.put(R.id.llTop, 2);
        sViewsWithIds.put(R.id.ll1, 3);
        sViewsWithIds.put(R.id.tv11, 4);
        sViewsWithIds.put(R.id.bg11, 5);
        sViewsWithIds.put(R.id.ll2, 6);
        sViewsWithIds.put(R.id.tv21, 7);
        sViewsWithIds.put(R.id.bg21, 8);
        sViewsWithIds.put(R.id.ns, 9);
        sViewsWithIds.put(R.id.ivTopBg, 10);
        sViewsWithIds.put(R.id.ivMidHead1, 11);
        sViewsWithIds.put(R.id.ivMidHead2, 12);
        sViewsWithIds.put(R.id.ivLeftHead1, 13);
        sViewsWithIds.put(R.id.ivLeftHead2, 14);
        sViewsWithIds.put(R.id.ivRightHead1, 15);
        sViewsWithIds.put(R.id.ivRightHead2, 16);
        sViewsWithIds.put(R.id.viewMidTop, 17);
        sViewsWithIds.put(R.id.viewMidClick, 18);
        sViewsWithIds.put(R.id.tvMidName1, 19);
        sViewsWithIds.put(R.id.tvMidName2, 20);
        sViewsWithIds.put(R.id.tvMidMoney, 21);
        sViewsWithIds.put(R.id.viewLeftTop, 22);
        sViewsWithIds.put(R.id.viewLeftClick, 23);
        sViewsWithIds.put(R.id.tvLeftName1, 24);
        sViewsWithIds.put(R.id.tvLeftName2, 25);
        sViewsWithIds.put(R.id.tvLeftMoney, 26);
        sViewsWithIds.put(R.id.viewRightTop, 27);
        sViewsWithIds.put(R.id.viewRightClick, 28);
        sViewsWithIds.put(R.id.tvRightName1, 29);
        sViewsWithIds.put(R.id.tvRightName2, 30);
        sViewsWithIds.put(R.id.tvRightMoney, 31);
        sViewsWithIds.put(R.id.llBottom, 32);
        sViewsWithIds.put(R.id.llEmpy, 33);
        sViewsWithIds.put(R.id.rv, 34);
        sViewsWithIds.put(R.id.llListTip, 35);
        sViewsWithIds.put(R.id.ivBottom1, 36);
        sViewsWithIds.put(R.id.ivBottom2, 37);
        sViewsWithIds.put(R.id.clBottom, 38);
        sViewsWithIds.put(R.id.tvNum, 39);
        sViewsWithIds.put(R.id.ivHead1, 40);
        sViewsWithIds.put(R.id.ivHead2, 41);
        sViewsWithIds.put(R.id.ivMid, 42);
        sViewsWithIds.put(R.id.tvName1, 43);
        sViewsWithIds.put(R.id.tvName2, 44);
        sViewsWithIds.put(R.id.tvValue, 45);
        sViewsWithIds.put(R.id.ivIcon, 46);
        sViewsWithIds.put(R.id.rvGift, 47);
        sViewsWithIds.put(R.id.tvHead, 48);
        sViewsWithIds.put(R.id.clBottomEmpty, 49);
        sViewsWithIds.put(R.id.tvEmpty, 50);
        sViewsWithIds.put(R.id.ivEmpty1, 51);
        sViewsWithIds.put(R.id.ivEmpty2, 52);
        sViewsWithIds.put(R.id.tvEmpty1, 53);
        sViewsWithIds.put(R.id.tvEmptyGo, 54);
        sViewsWithIds.put(R.id.ivIconEmpty, 55);
        sViewsWithIds.put(R.id.ivTip, 56);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree under root once and returns 57 entries: the 56 ids in the
     * table plus the root at index 0.
     */
    public FragRankCpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the parameter order of FragRankCpBinding, not slot order: the first view
     * passed is bindings[5], the TextView with id bg11, then bindings[8] for bg21. The 0 after
     * root is the count of observed local fields, consistent with onFieldChange never asking for a
     * rebind. If a view in the layout had a different type than its cast, construction would fail
     * with ClassCastException.
     */
    private FragRankCpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (com.netease.nim.uikit.common.ui.imageview.HeadImageView) bindings[51]
            , (android.widget.ImageView) bindings[52]
            , (com.netease.nim.uikit.common.ui.imageview.HeadImageView) bindings[40]
            , (com.netease.nim.uikit.common.ui.imageview.HeadImageView) bindings[41]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.TextView) bindings[55]
            , (com.netease.nim.uikit.business.team.ui.RoundImageView) bindings[13]
            , (com.netease.nim.uikit.business.team.ui.RoundImageView) bindings[14]
            , (android.widget.ImageView) bindings[42]
            , (com.netease.nim.uikit.business.team.ui.RoundImageView) bindings[11]
            , (com.netease.nim.uikit.business.team.ui.RoundImageView) bindings[12]
            , (com.netease.nim.uikit.business.team.ui.RoundImageView) bindings[15]
            , (com.netease.nim.uikit.business.team.ui.RoundImageView) bindings[16]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[45]
            , (android.view.View) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.view.View) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.view.View) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            );
        // Slot 0 is the top view of the layout; its plain tag is cleared, and setRootTag then
        // records this binding on root so a later bind of the same view can return it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the dirty flag is set only after every field is assigned; the field
        // starts with all bits set and this call narrows it to 0x1 and schedules the first pass
        // through executeBindings.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit and asks the base class to schedule executeBindings; since there
     * are no bound expressions, that pass only clears the bit again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from invalidateAll until the next executeBindings, because only those two write the
     * flag; the lock keeps this read in step with writes from another thread.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable fields exist here, so the object is dropped; true is still returned for every
     * variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    /**
     * With zero observed local fields, no change can require a rebind, so every call answers
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag to 0 under the lock, which makes hasPendingBindings return false; no
     * view is touched.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
