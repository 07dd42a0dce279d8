/*
 * Connects the views of an inflated layout to the typed view fields of FragFindHistoryBinding. The
 * layout has no variables or expressions, so no value is ever computed into the views. The static
 * id table gives each view a slot, the public constructor has mapBindings fill a 25-slot array
 * from the view tree, and the private constructor casts those slots and passes them to the
 * superclass. The only mutable state is mDirtyFlags: invalidateAll sets it, executeBindings clears
 * it, and hasPendingBindings reports whether it is nonzero.
 */
package com.draletia.xd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragFindHistoryBindingImpl extends FragFindHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.draletia.xd.R.id.llTop, 1);
        sViewsWithIds.put(com.draletia.xd.R.id.ivHead, 2);
        sViewsWithIds.put(com.draletia.xd.R.id.tv_user_bounty_number, 3);
        sViewsWithIds.put(com.draletia.xd.R.id.flWork, 4);
        sViewsWithIds.put(com.draletia.xd.R.id.tvOff, 5);
        sViewsWithIds.put(com.draletia.xd.R.id.llWork, 6);
        sViewsWithIds.put(com.draletia.xd.R.id.pag1, 7);
        sViewsWithIds.put(com.draletia.xd.R.id.llDiamond, 8);
        sViewsWithIds.put(com.draletia.xd.R.id.tvDiamon, 9);
        sViewsWithIds.put(com.draletia.xd.R.id.add_message_notifaction, 10);
        sViewsWithIds.put(com.draletia.xd.R.id.add_video_image, 11);
        sViewsWithIds.put(com.draletia.xd.R.id.add_video_content, 12);
        sViewsWithIds.put(com.draletia.xd.R.id.add_video_go, 13);
        sViewsWithIds.put(com.draletia.xd.R.id.iv_close_message_notifaction, 14);
        sViewsWithIds.put(com.draletia.xd.R.id.clTab, 15);
        sViewsWithIds.put(com.draletia.xd.R.id.tvMiss, 16);
        sViewsWithIds.put(com.draletia.xd.R.id.tvPrivate, 17);
        sViewsWithIds.put(com.draletia.xd.R.id.find_unread_message, 18);
        sViewsWithIds.put(com.draletia.xd.R.id.tvRandom, 19);
        sViewsWithIds.put(com.draletia.xd.R.id.swipe_layout, 20);
        sViewsWithIds.put(com.draletia.xd.R.id.rv, 21);
        sViewsWithIds.put(com.draletia.xd.R.id.llEmpty, 22);
        sViewsWithIds.put(com.draletia.xd.R.id.llGo, 23);
        sViewsWithIds.put(com.draletia.xd.R.id.tvEmpty, 24);
    }

    public FragFindHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled array before the private constructor
        // reads it; a slot whose id is not found in the tree stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragFindHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in superclass parameter order, not slot order.
        // R.id.add_message_notifaction is put at slot 10, so bindings[10] is cast to
        // ConstraintLayout and passed first; changing the table without changing this list casts
        // the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.draletia.xd.weight.TUnreadNotifyLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (com.netease.nim.uikit.common.ui.imageview.HeadImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (org.libpag.PAGView) bindings[7]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[21]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (com.draletia.xd.weight.TUnreadNotifyLayout) bindings[3]
            );
        this.meetLayout.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Raises the single flag and schedules a rebind, so executeBindings runs after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value of mDirtyFlags with bit 0, the only flag
                // this layout uses; the lock pairs with the one in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings runs, because only that method
            // sets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables: any id and any value, null included, is reported as
        // set, and nothing is stored.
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
            // Only clears the flags; there are no expressions, so no view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL; 
}
