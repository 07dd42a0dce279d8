/*
 * Fills the frag_find binding by walking the inflated view tree once, matching view ids against a
 * static table of id-to-slot entries, and passing the found views to the parent constructor in its
 * parameter order. A dirty-flag field tracks whether a rebind is pending. The constructor sets it
 * through invalidateAll, and executeBindings clears it without touching any view, since nothing in
 * the layout is bound to an expression. Because nothing observable is bound, setVariable stores
 * nothing and onFieldChange never asks for a rebind. The table and the slot count of 72 must stay
 * in step with the layout's ids.
 */
package com.draletia.xd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draletia.xd.R;

public class FragFindBindingImpl extends FragFindBinding {

    /**
     * There are no include entries to resolve, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. The static block fills it once, before any
     * instance exists. Slot 0 is absent here because mapBindings stores the root there.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot numbers run from 1 to 71 in order, with none reused. The constructor reads the same
        // numbers back: for example, the view with id clUser lands in slot 2 and becomes the
        // clUser field through bindings[2].
        sViewsWithIds.put(R.id.local_video_view_container, 1);
        sViewsWithIds.put(R.id.clUser, 2);
        sViewsWithIds.put(R.id.svag_search_click_user, 3);
        sViewsWithIds.put(R.id.tv_tab_to_match, 4);
        sViewsWithIds.put(R.id.llMathNum, 5);
        sViewsWithIds.put(R.id.tvMathNum, 6);
        sViewsWithIds.put(R.id.ivVip, 7);
        sViewsWithIds.put(R.id.ivRanking, 8);
        sViewsWithIds.put(R.id.ivPic, 9);
        sViewsWithIds.put(R.id.tv_user_bounty_number, 10);
        sViewsWithIds.put(R.id.pagSign, 11);
        sViewsWithIds.put(R.id.pagBox, 12);
        sViewsWithIds.put(R.id.pagUserTask, 13);
        sViewsWithIds.put(R.id.pagUserEvent, 14);
        sViewsWithIds.put(R.id.pagEmail, 15);
        sViewsWithIds.put(R.id.tvEmailNumber, 16);
        sViewsWithIds.put(R.id.flDiamond, 17);
        sViewsWithIds.put(R.id.tvDiamond, 18);
        sViewsWithIds.put(R.id.flUserCoin, 19);
        sViewsWithIds.put(R.id.tvUserCoin, 20);
        sViewsWithIds.put(R.id.llSex, 21);
        sViewsWithIds.put(R.id.ivSex, 22);
        sViewsWithIds.put(R.id.tvSex, 23);
        sViewsWithIds.put(R.id.ivSwitch, 24);
        sViewsWithIds.put(R.id.clAc, 25);
        sViewsWithIds.put(R.id.clAcOpen, 26);
        sViewsWithIds.put(R.id.llNetWork, 27);
        sViewsWithIds.put(R.id.ivNetWork, 28);
        sViewsWithIds.put(R.id.tvNetWork, 29);
        sViewsWithIds.put(R.id.svag_search_click_ac, 30);
        sViewsWithIds.put(R.id.svag_search_click_ac2, 31);
        sViewsWithIds.put(R.id.tvTime, 32);
        sViewsWithIds.put(R.id.tvTimeToday, 33);
        sViewsWithIds.put(R.id.rv, 34);
        sViewsWithIds.put(R.id.ivAcClose, 35);
        sViewsWithIds.put(R.id.clAcClose, 36);
        sViewsWithIds.put(R.id.tvStart, 37);
        sViewsWithIds.put(R.id.pagStartWork, 38);
        sViewsWithIds.put(R.id.tvComfirm, 39);
        sViewsWithIds.put(R.id.tvAcTip, 40);
        sViewsWithIds.put(R.id.tvAcNotice, 41);
        sViewsWithIds.put(R.id.tvRandom, 42);
        sViewsWithIds.put(R.id.ivPicAc, 43);
        sViewsWithIds.put(R.id.flWork, 44);
        sViewsWithIds.put(R.id.tvOff, 45);
        sViewsWithIds.put(R.id.llWork, 46);
        sViewsWithIds.put(R.id.pag1, 47);
        sViewsWithIds.put(R.id.ivWhatsApp, 48);
        sViewsWithIds.put(R.id.ivRankingAc, 49);
        sViewsWithIds.put(R.id.llCoin, 50);
        sViewsWithIds.put(R.id.tvCoin, 51);
        sViewsWithIds.put(R.id.llAcTool, 52);
        sViewsWithIds.put(R.id.ivQuick, 53);
        sViewsWithIds.put(R.id.ivCenter, 54);
        sViewsWithIds.put(R.id.ivBeautyAc, 55);
        sViewsWithIds.put(R.id.ivBeautyNew, 56);
        sViewsWithIds.put(R.id.ac_find_task, 57);
        sViewsWithIds.put(R.id.clAcData, 58);
        sViewsWithIds.put(R.id.pagAcData, 59);
        sViewsWithIds.put(R.id.llAcDataTip, 60);
        sViewsWithIds.put(R.id.tvtasktip1, 61);
        sViewsWithIds.put(R.id.pagEmailAc, 62);
        sViewsWithIds.put(R.id.tvEmailNumberAc, 63);
        sViewsWithIds.put(R.id.viewNotify, 64);
        sViewsWithIds.put(R.id.flPermission, 65);
        sViewsWithIds.put(R.id.llCamera, 66);
        sViewsWithIds.put(R.id.ivCamera, 67);
        sViewsWithIds.put(R.id.llAudio, 68);
        sViewsWithIds.put(R.id.ivAudio, 69);
        sViewsWithIds.put(R.id.flBeauty, 70);
        sViewsWithIds.put(R.id.fl_effect_board, 71);
    }

    /**
     * Bit 0x1 means a full rebind is pending and zero means the binding is up to date. Starting at
     * -1, with all bits set, marks the binding dirty even before the constructor calls
     * invalidateAll. Reads and writes are guarded by this object's monitor.
     */
    private long mDirtyFlags = -1L;

    /**
     * This is the entry the library uses to create the binding. mapBindings scans the tree under
     * root and returns an array of 72 slots, one per table entry plus the root. A slot stays null
     * if its id is not found in the tree.
     */
    public FragFindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to the declared type of its field, so a view whose class in the layout
     * differs from the cast throws ClassCastException here. The arguments follow the parent
     * constructor's order, not slot order, and 0 tells the parent that no observable fields are
     * tracked.
     */
    private FragFindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.opensource.svgaplayer.SVGAImageView) bindings[57]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.FrameLayout) bindings[70]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.FrameLayout) bindings[71]
                , (android.widget.FrameLayout) bindings[65]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.FrameLayout) bindings[44]
                , (android.widget.ImageView) bindings[35]
                , (android.widget.ImageView) bindings[69]
                , (android.widget.ImageView) bindings[55]
                , (android.widget.ImageView) bindings[56]
                , (android.widget.ImageView) bindings[67]
                , (android.widget.ImageView) bindings[54]
                , (android.widget.ImageView) bindings[28]
                , (com.netease.nim.uikit.common.ui.imageview.HeadImageView) bindings[9]
                , (com.netease.nim.uikit.common.ui.imageview.HeadImageView) bindings[43]
                , (android.widget.ImageView) bindings[53]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[49]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[48]
                , (android.widget.LinearLayout) bindings[60]
                , (android.widget.LinearLayout) bindings[52]
                , (android.widget.LinearLayout) bindings[68]
                , (android.widget.LinearLayout) bindings[66]
                , (android.widget.LinearLayout) bindings[50]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[46]
                , (android.widget.FrameLayout) bindings[1]
                , (org.libpag.PAGView) bindings[47]
                , (org.libpag.PAGView) bindings[59]
                , (org.libpag.PAGView) bindings[12]
                , (org.libpag.PAGView) bindings[15]
                , (org.libpag.PAGView) bindings[62]
                , (org.libpag.PAGView) bindings[11]
                , (org.libpag.PAGView) bindings[38]
                , (org.libpag.PAGView) bindings[14]
                , (org.libpag.PAGView) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[34]
                , (com.opensource.svgaplayer.SVGAImageView) bindings[30]
                , (com.opensource.svgaplayer.SVGAImageView) bindings[31]
                , (com.opensource.svgaplayer.SVGAImageView) bindings[3]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[51]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[18]
                , (com.draletia.xd.weight.TUnreadNotifyLayout) bindings[16]
                , (com.draletia.xd.weight.TUnreadNotifyLayout) bindings[63]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[23]
                , (android.widget.LinearLayout) bindings[37]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[33]
                , (com.draletia.xd.weight.TUnreadNotifyLayout) bindings[10]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[61]
                , (com.draletia.xd.weight.NoticeLayout) bindings[64]
        );
        // Clears the tag the root carried from the inflated layout. setRootTag then stores this
        // binding on the root, so the library can later find the binding from the view.
        this.activityVideoChatView.setTag(null);
        setRootTag(root);
        // Schedules the first pass; since there are no bound expressions, that pass only resets
        // the dirty flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write ordered with the flag reads in hasPendingBindings and the
        // reset in executeBindings, which may run on other threads.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind posts the pass rather than running it now, so several invalidations in one
        // frame collapse into a single executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true from construction until the first executeBindings runs, because the
            // flag starts non-zero; after that it turns true again only through invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so nothing is stored. The result is true for any id
        // and any value, including null.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was told there are zero local fields, so no observable is registered and no
        // change can arrive. Returning false means no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags, since there are no expressions to evaluate. The views keep
        // whatever state other code has set on them directly.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
