/*
 * Builds the act_video_chat binding from an inflated view tree and keeps the data binding
 * bookkeeping for a layout with no variables. A static table maps each view id to a slot number.
 * The public constructor asks mapBindings to fill an array of 69 slots, with slot 0 for the root.
 * The private constructor casts each slot and hands it to the superclass in field order. A single
 * dirty flag, guarded by synchronized(this), is set by invalidateAll and cleared by
 * executeBindings. Because nothing is observed or bound, a binding pass changes no views.
 */
package com.draletia.xd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

public class ActVideoChatBindingImpl extends ActVideoChatBinding {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings has no included
     * bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; ids not listed here are
     * not collected.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because slot 0 is reserved for the root view, which is read separately
        // below. For example, R.id.rvDanmu maps to 6, and the constructor passes bindings[6], cast
        // to the app's RecyclerView subclass, as the rvDanmu argument.
        sViewsWithIds.put(R.id.activity_video_chat_view, 1);
        sViewsWithIds.put(R.id.remote_video_view_container, 2);
        sViewsWithIds.put(R.id.face_hide_big, 3);
        sViewsWithIds.put(R.id.local_video_view_container, 4);
        sViewsWithIds.put(R.id.face_hide_small, 5);
        sViewsWithIds.put(R.id.rvDanmu, 6);
        sViewsWithIds.put(R.id.llInfo, 7);
        sViewsWithIds.put(R.id.ivPic, 8);
        sViewsWithIds.put(R.id.tvName, 9);
        sViewsWithIds.put(R.id.ivAddFriend, 10);
        sViewsWithIds.put(R.id.pb, 11);
        sViewsWithIds.put(R.id.ivExit, 12);
        sViewsWithIds.put(R.id.ivReport, 13);
        sViewsWithIds.put(R.id.llDiamond, 14);
        sViewsWithIds.put(R.id.tvDiamond, 15);
        sViewsWithIds.put(R.id.llGuard, 16);
        sViewsWithIds.put(R.id.tvGuard, 17);
        sViewsWithIds.put(R.id.ivGuard, 18);
        sViewsWithIds.put(R.id.llTimer, 19);
        sViewsWithIds.put(R.id.pagTimer, 20);
        sViewsWithIds.put(R.id.tvTimer, 21);
        sViewsWithIds.put(R.id.llChatType, 22);
        sViewsWithIds.put(R.id.ivChatType, 23);
        sViewsWithIds.put(R.id.tvChatType, 24);
        sViewsWithIds.put(R.id.llFindTool1, 25);
        sViewsWithIds.put(R.id.llFindTool1User, 26);
        sViewsWithIds.put(R.id.face_hide, 27);
        sViewsWithIds.put(R.id.ivSwitch, 28);
        sViewsWithIds.put(R.id.ivVoice, 29);
        sViewsWithIds.put(R.id.ivMic, 30);
        sViewsWithIds.put(R.id.llFindTool1Ac, 31);
        sViewsWithIds.put(R.id.ivBeauty, 32);
        sViewsWithIds.put(R.id.ivMore, 33);
        sViewsWithIds.put(R.id.ivFriendTop, 34);
        sViewsWithIds.put(R.id.tvFirendTip, 35);
        sViewsWithIds.put(R.id.llFindTool2, 36);
        sViewsWithIds.put(R.id.iv_trans_switch, 37);
        sViewsWithIds.put(R.id.tvMsg, 38);
        sViewsWithIds.put(R.id.iv_quick, 39);
        sViewsWithIds.put(R.id.iv_game, 40);
        sViewsWithIds.put(R.id.tv_game_new, 41);
        sViewsWithIds.put(R.id.ivGift, 42);
        sViewsWithIds.put(R.id.rv, 43);
        sViewsWithIds.put(R.id.ivGiftPop, 44);
        sViewsWithIds.put(R.id.ivGiftPopTip, 45);
        sViewsWithIds.put(R.id.tvGiftPopTip, 46);
        sViewsWithIds.put(R.id.ivGamePopTip, 47);
        sViewsWithIds.put(R.id.tvGamePopTip, 48);
        sViewsWithIds.put(R.id.tvTimeTip, 49);
        sViewsWithIds.put(R.id.addFriendLayout, 50);
        sViewsWithIds.put(R.id.ll_parent, 51);
        sViewsWithIds.put(R.id.ivAddPic, 52);
        sViewsWithIds.put(R.id.ivAddCountry, 53);
        sViewsWithIds.put(R.id.tvAddName, 54);
        sViewsWithIds.put(R.id.tvAddInfo, 55);
        sViewsWithIds.put(R.id.ivAddCancel, 56);
        sViewsWithIds.put(R.id.ivAddGo, 57);
        sViewsWithIds.put(R.id.flTimer, 58);
        sViewsWithIds.put(R.id.tvBuyDiamond, 59);
        sViewsWithIds.put(R.id.tvBuyMoney, 60);
        sViewsWithIds.put(R.id.llAddTimeTip, 61);
        sViewsWithIds.put(R.id.tvTimeAddTip, 62);
        sViewsWithIds.put(R.id.clGame, 63);
        sViewsWithIds.put(R.id.flGame, 64);
        sViewsWithIds.put(R.id.flSvga, 65);
        sViewsWithIds.put(R.id.svgaPlayer, 66);
        sViewsWithIds.put(R.id.flBeauty, 67);
        // 68 is the highest slot, which is why the array size passed to mapBindings is 69; adding
        // a view id means adding an entry here and raising that count.
        sViewsWithIds.put(R.id.fl_effect_board, 68);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Public entry point used by the binding mapper: it collects the views first, then continues
     * in the private constructor with the filled array.
     */
    public ActVideoChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 69 covers the root in slot 0 plus the 68 id slots listed in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array; each slot is read exactly once.
     */
    private ActVideoChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The arguments follow the superclass
        // parameter order, not slot order: the first is slot 1 (activityVideoChatView), the second
        // slot 50 (addFriendLayout), and so on. If a cast type does not match the view in the
        // layout, construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[67]
            , (android.widget.FrameLayout) bindings[68]
            , (android.widget.FrameLayout) bindings[64]
            , (android.widget.FrameLayout) bindings[65]
            , (android.widget.RelativeLayout) bindings[58]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.ImageView) bindings[42]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[44]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[33]
            , (com.netease.nim.uikit.common.ui.imageview.HeadImageView) bindings[8]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (org.libpag.PAGView) bindings[20]
            , (com.draletia.xd.weight.CircleTextProgressbar) bindings[11]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (com.draletia.xd.weight.FouceRcyView) bindings[6]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[66]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[21]
            );
        // Slot 0 always holds the root view handed to mapBindings, and this layout's root is a
        // ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's view tag so the marker used while mapping is no longer exposed to app
        // code.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so later lookups of the binding for that view
        // return this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
