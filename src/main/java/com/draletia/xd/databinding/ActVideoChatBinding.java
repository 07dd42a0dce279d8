/*
 * Holds typed references to the views of the act_video_chat layout so screen code can reach each
 * view without looking it up by id. Every field is final and is assigned once, from constructor
 * arguments that a concrete subclass supplies already cast to the declared widget type. The static
 * inflate and bind factories pass R.layout.act_video_chat to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. Overloads without a component argument fall back to
 * DataBindingUtil.getDefaultComponent(). No binding variables are declared, so the object acts
 * purely as a holder of view references.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draletia.xd.R;
import com.draletia.xd.weight.CircleTextProgressbar;
import com.draletia.xd.weight.FouceRcyView;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.opensource.svgaplayer.SVGAImageView;

import org.libpag.PAGView;

public abstract class ActVideoChatBinding extends ViewDataBinding {
  /**
   * Marked non-null because the subclass fills it from a slot the layout always populates; if a
   * view id is removed from the layout, this field and the matching constructor argument must be
   * removed together.
   */
  @NonNull
  public final FrameLayout activityVideoChatView;

  @NonNull
  public final CardView addFriendLayout;

  @NonNull
  public final ConstraintLayout clGame;

  @NonNull
  public final ImageView faceHide;

  @NonNull
  public final LinearLayout faceHideBig;

  @NonNull
  public final LinearLayout faceHideSmall;

  @NonNull
  public final FrameLayout flBeauty;

  @NonNull
  public final FrameLayout flEffectBoard;

  @NonNull
  public final FrameLayout flGame;

  @NonNull
  public final FrameLayout flSvga;

  @NonNull
  public final RelativeLayout flTimer;

  @NonNull
  public final ImageView ivAddCancel;

  @NonNull
  public final ImageView ivAddCountry;

  @NonNull
  public final ImageView ivAddFriend;

  @NonNull
  public final ImageView ivAddGo;

  @NonNull
  public final ImageView ivAddPic;

  @NonNull
  public final ImageView ivBeauty;

  @NonNull
  public final ImageView ivChatType;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivFriendTop;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final LinearLayout ivGamePopTip;

  @NonNull
  public final ImageView ivGift;

  /**
   * Typed as an SVGA animation view rather than a plain ImageView, so animation calls can be made
   * on it directly.
   */
  @NonNull
  public final SVGAImageView ivGiftPop;

  @NonNull
  public final LinearLayout ivGiftPopTip;

  @NonNull
  public final ImageView ivGuard;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivMore;

  /**
   * Uses the chat UI kit's head image view, unlike the find screen's binding, which uses a round
   * image view for its field of the same name.
   */
  @NonNull
  public final HeadImageView ivPic;

  @NonNull
  public final ImageView ivQuick;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivTransSwitch;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout llAddTimeTip;

  @NonNull
  public final LinearLayout llChatType;

  @NonNull
  public final LinearLayout llDiamond;

  @NonNull
  public final FrameLayout llFindTool1;

  @NonNull
  public final LinearLayout llFindTool1Ac;

  @NonNull
  public final LinearLayout llFindTool1User;

  @NonNull
  public final LinearLayout llFindTool2;

  @NonNull
  public final ConstraintLayout llGuard;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final FrameLayout llTimer;

  @NonNull
  public final CardView localVideoViewContainer;

  /**
   * A PAG animation view; code that plays or stops the timer animation works through this
   * reference.
   */
  @NonNull
  public final PAGView pagTimer;

  @NonNull
  public final CircleTextProgressbar pb;

  @NonNull
  public final FrameLayout remoteVideoViewContainer;

  @NonNull
  public final RecyclerView rv;

  /**
   * Declared with the app's own RecyclerView-based widget type, so that type's extra methods are
   * reachable without a cast.
   */
  @NonNull
  public final FouceRcyView rvDanmu;

  @NonNull
  public final SVGAImageView svgaPlayer;

  @NonNull
  public final TextView tvAddInfo;

  @NonNull
  public final TextView tvAddName;

  @NonNull
  public final TextView tvBuyDiamond;

  @NonNull
  public final TextView tvBuyMoney;

  @NonNull
  public final TextView tvChatType;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvFirendTip;

  @NonNull
  public final TextView tvGameNew;

  @NonNull
  public final TextView tvGamePopTip;

  @NonNull
  public final TextView tvGiftPopTip;

  @NonNull
  public final TextView tvGuard;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTimeAddTip;

  @NonNull
  public final TextView tvTimeTip;

  @NonNull
  public final TextView tvTimer;

  /**
   * Argument order must match the call in the concrete subclass exactly, because every parameter
   * is positional and many share a type; swapping two ImageView arguments would compile but bind
   * the wrong views. _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected ActVideoChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout activityVideoChatView, CardView addFriendLayout, ConstraintLayout clGame,
      ImageView faceHide, LinearLayout faceHideBig, LinearLayout faceHideSmall,
      FrameLayout flBeauty, FrameLayout flEffectBoard, FrameLayout flGame, FrameLayout flSvga,
      RelativeLayout flTimer, ImageView ivAddCancel, ImageView ivAddCountry,
      ImageView ivAddFriend, ImageView ivAddGo, ImageView ivAddPic, ImageView ivBeauty,
      ImageView ivChatType, ImageView ivExit, ImageView ivFriendTop, ImageView ivGame,
      LinearLayout ivGamePopTip, ImageView ivGift, SVGAImageView ivGiftPop,
      LinearLayout ivGiftPopTip, ImageView ivGuard, ImageView ivMic, ImageView ivMore,
      HeadImageView ivPic, ImageView ivQuick, ImageView ivReport, ImageView ivSwitch,
      ImageView ivTransSwitch, ImageView ivVoice, LinearLayout llAddTimeTip,
      LinearLayout llChatType, LinearLayout llDiamond, FrameLayout llFindTool1,
      LinearLayout llFindTool1Ac, LinearLayout llFindTool1User, LinearLayout llFindTool2,
      ConstraintLayout llGuard, LinearLayout llInfo, LinearLayout llParent, FrameLayout llTimer,
      CardView localVideoViewContainer, PAGView pagTimer, CircleTextProgressbar pb,
      FrameLayout remoteVideoViewContainer, RecyclerView rv, FouceRcyView rvDanmu,
      SVGAImageView svgaPlayer, TextView tvAddInfo, TextView tvAddName, TextView tvBuyDiamond,
      TextView tvBuyMoney, TextView tvChatType, TextView tvDiamond, TextView tvFirendTip,
      TextView tvGameNew, TextView tvGamePopTip, TextView tvGiftPopTip, TextView tvGuard,
      TextView tvMsg, TextView tvName, TextView tvTimeAddTip, TextView tvTimeTip,
      TextView tvTimer) {
    // Hands the component, root view and observed-field count to the base class before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityVideoChatView = activityVideoChatView;
    this.addFriendLayout = addFriendLayout;
    this.clGame = clGame;
    this.faceHide = faceHide;
    this.faceHideBig = faceHideBig;
    this.faceHideSmall = faceHideSmall;
    this.flBeauty = flBeauty;
    this.flEffectBoard = flEffectBoard;
    this.flGame = flGame;
    this.flSvga = flSvga;
    this.flTimer = flTimer;
    this.ivAddCancel = ivAddCancel;
    this.ivAddCountry = ivAddCountry;
    this.ivAddFriend = ivAddFriend;
    this.ivAddGo = ivAddGo;
    this.ivAddPic = ivAddPic;
    this.ivBeauty = ivBeauty;
    this.ivChatType = ivChatType;
    this.ivExit = ivExit;
    this.ivFriendTop = ivFriendTop;
    this.ivGame = ivGame;
    this.ivGamePopTip = ivGamePopTip;
    this.ivGift = ivGift;
    this.ivGiftPop = ivGiftPop;
    this.ivGiftPopTip = ivGiftPopTip;
    this.ivGuard = ivGuard;
    this.ivMic = ivMic;
    this.ivMore = ivMore;
    this.ivPic = ivPic;
    this.ivQuick = ivQuick;
    this.ivReport = ivReport;
    this.ivSwitch = ivSwitch;
    this.ivTransSwitch = ivTransSwitch;
    this.ivVoice = ivVoice;
    this.llAddTimeTip = llAddTimeTip;
    this.llChatType = llChatType;
    this.llDiamond = llDiamond;
    this.llFindTool1 = llFindTool1;
    this.llFindTool1Ac = llFindTool1Ac;
    this.llFindTool1User = llFindTool1User;
    this.llFindTool2 = llFindTool2;
    this.llGuard = llGuard;
    this.llInfo = llInfo;
    this.llParent = llParent;
    this.llTimer = llTimer;
    this.localVideoViewContainer = localVideoViewContainer;
    this.pagTimer = pagTimer;
    this.pb = pb;
    this.remoteVideoViewContainer = remoteVideoViewContainer;
    this.rv = rv;
    this.rvDanmu = rvDanmu;
    this.svgaPlayer = svgaPlayer;
    this.tvAddInfo = tvAddInfo;
    this.tvAddName = tvAddName;
    this.tvBuyDiamond = tvBuyDiamond;
    this.tvBuyMoney = tvBuyMoney;
    this.tvChatType = tvChatType;
    this.tvDiamond = tvDiamond;
    this.tvFirendTip = tvFirendTip;
    this.tvGameNew = tvGameNew;
    this.tvGamePopTip = tvGamePopTip;
    this.tvGiftPopTip = tvGiftPopTip;
    this.tvGuard = tvGuard;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvTimeAddTip = tvTimeAddTip;
    this.tvTimeTip = tvTimeTip;
    this.tvTimer = tvTimer;
  }

  /**
   * Uses the process-wide default binding component, so callers that never set one get the same
   * result as the four-argument form.
   */
  @NonNull
  public static ActVideoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; when false, root only supplies
   * layout parameters for the top view.
   */
  @Deprecated
  @NonNull
  public static ActVideoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets the data binding mapper pick the concrete binding class, which then maps
    // and casts each view.
    return ViewDataBinding.<ActVideoChatBinding>inflateInternal(inflater, R.layout.act_video_chat, root, attachToRoot, component);
  }

  /**
   * For inflating without a parent, for example as an activity's content view before it is
   * attached.
   */
  @NonNull
  public static ActVideoChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActVideoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false leaves the top view's layout parameters
    // unresolved until it is added somewhere.
    return ViewDataBinding.<ActVideoChatBinding>inflateInternal(inflater, R.layout.act_video_chat, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated; the view must be the root of an act_video_chat
   * layout, or no binding of this type can be produced.
   */
  public static ActVideoChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActVideoChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base helper returns ViewDataBinding; the layout id tells it
    // which generated class to build for this view.
    return (ActVideoChatBinding)bind(component, view, R.layout.act_video_chat);
  }
}
