/*
 * Fills ActMessageBinding's twenty-four views from one mapBindings pass over twenty-five slots and
 * keeps the root LinearLayout in slot 0. Slot numbers follow the static table, while the
 * constructor hands them to the parent in the parent's parameter order, so the two lists do not
 * line up one to one. No expressions are bound; a single dirty bit records whether executeBindings
 * still has to run, and it does nothing beyond clearing that bit.
 */
package com.draletia.xd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draletia.xd.R;

public class ActMessageBindingImpl extends ActMessageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Assigns slots 1 to 24 by view id. Slot 0 is the root, which makes 25 the array size
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_top_layout, 1);
        sViewsWithIds.put(R.id.ivHead, 2);
        sViewsWithIds.put(R.id.tv_user_bounty_number, 3);
        sViewsWithIds.put(R.id.flWork, 4);
        sViewsWithIds.put(R.id.tvOff, 5);
        sViewsWithIds.put(R.id.llWork, 6);
        sViewsWithIds.put(R.id.pag1, 7);
        sViewsWithIds.put(R.id.tvMsg, 8);
        sViewsWithIds.put(R.id.llDiamond, 9);
        sViewsWithIds.put(R.id.tvDiamon, 10);
        sViewsWithIds.put(R.id.add_message_notifaction, 11);
        sViewsWithIds.put(R.id.add_video_image, 12);
        sViewsWithIds.put(R.id.add_video_content, 13);
        sViewsWithIds.put(R.id.add_video_go, 14);
        sViewsWithIds.put(R.id.iv_close_message_notifaction, 15);
        sViewsWithIds.put(R.id.cl_new_friend, 16);
        sViewsWithIds.put(R.id.cl_friend_header, 17);
        sViewsWithIds.put(R.id.iv_friend_header_1, 18);
        sViewsWithIds.put(R.id.iv_friend_header_2, 19);
        sViewsWithIds.put(R.id.iv_friend_notific, 20);
        sViewsWithIds.put(R.id.iv_friend, 21);
        sViewsWithIds.put(R.id.tvNewNum, 22);
        sViewsWithIds.put(R.id.head_recent_friend, 23);
        sViewsWithIds.put(R.id.frameLayout, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and places each view found into its slot. A view whose
        // id is missing leaves a null that the parent then stores as is.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot for each argument comes from the table above. For example, the first parameter,
        // addMessageNotifaction, takes slot 11, and the last, tvUserBountyNumber, takes slot 3.
        // When a view is added to the table, both its slot here and its position in the parent's
        // parameter list must match.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[21]
            , (com.netease.nim.uikit.business.team.ui.RoundImageView) bindings[18]
            , (com.netease.nim.uikit.business.team.ui.RoundImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (com.netease.nim.uikit.common.ui.imageview.HeadImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (org.libpag.PAGView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (com.draletia.xd.weight.TUnreadNotifyLayout) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (com.draletia.xd.weight.TUnreadNotifyLayout) bindings[3]
            );
        // The root is not listed in the table and is read from slot 0 into a private field.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's lookup tag, then setRootTag links the root back to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag and schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings has reset the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps no variable and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole effect, because no view values depend on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
