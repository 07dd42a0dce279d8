/*
 * Holds twenty-four non-null view references for the act_message layout. These include several
 * ConstraintLayouts, TextViews, ImageViews, two RoundImageViews, a HeadImageView, a PAGView and
 * two TUnreadNotifyLayout counters. Static factories inflate R.layout.act_message or bind an
 * existing view through ViewDataBinding, and the subclass fills every field in one protected
 * constructor call. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 * Callers reach the views only through these final fields, which are set once and never
 * reassigned.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;
import com.draletia.xd.weight.TUnreadNotifyLayout;
import com.netease.nim.uikit.business.team.ui.RoundImageView;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

import org.libpag.PAGView;

/**
 * Only the fields shown are exposed; the root view is reachable through the base class rather than
 * through a field here.
 */
public abstract class ActMessageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addMessageNotifaction;

  @NonNull
  public final TextView addVideoContent;

  @NonNull
  public final TextView addVideoGo;

  @NonNull
  public final ImageView addVideoImage;

  @NonNull
  public final ConstraintLayout clFriendHeader;

  @NonNull
  public final ConstraintLayout clNewFriend;

  @NonNull
  public final FrameLayout flWork;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView headRecentFriend;

  @NonNull
  public final ImageView ivCloseMessageNotifaction;

  @NonNull
  public final ImageView ivFriend;

  @NonNull
  public final RoundImageView ivFriendHeader1;

  @NonNull
  public final RoundImageView ivFriendHeader2;

  @NonNull
  public final ImageView ivFriendNotific;

  @NonNull
  public final HeadImageView ivHead;

  @NonNull
  public final LinearLayout llDiamond;

  @NonNull
  public final LinearLayout llWork;

  @NonNull
  public final ConstraintLayout mainTopLayout;

  @NonNull
  public final PAGView pag1;

  @NonNull
  public final TextView tvDiamon;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TUnreadNotifyLayout tvNewNum;

  @NonNull
  public final TextView tvOff;

  @NonNull
  public final TUnreadNotifyLayout tvUserBountyNumber;

  /**
   * Parameters follow the alphabetical order of the field names, from addMessageNotifaction to
   * tvUserBountyNumber. A subclass must pass views in exactly this order, since several parameters
   * share a type and a swap would still compile while binding the wrong view.
   */
  protected ActMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addMessageNotifaction, TextView addVideoContent, TextView addVideoGo,
      ImageView addVideoImage, ConstraintLayout clFriendHeader, ConstraintLayout clNewFriend,
      FrameLayout flWork, FrameLayout frameLayout, TextView headRecentFriend,
      ImageView ivCloseMessageNotifaction, ImageView ivFriend, RoundImageView ivFriendHeader1,
      RoundImageView ivFriendHeader2, ImageView ivFriendNotific, HeadImageView ivHead,
      LinearLayout llDiamond, LinearLayout llWork, ConstraintLayout mainTopLayout, PAGView pag1,
      TextView tvDiamon, TextView tvMsg, TUnreadNotifyLayout tvNewNum, TextView tvOff,
      TUnreadNotifyLayout tvUserBountyNumber) {
    // The base constructor receives the component, the root and the count of observed fields
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addMessageNotifaction = addMessageNotifaction;
    this.addVideoContent = addVideoContent;
    this.addVideoGo = addVideoGo;
    this.addVideoImage = addVideoImage;
    this.clFriendHeader = clFriendHeader;
    this.clNewFriend = clNewFriend;
    this.flWork = flWork;
    this.frameLayout = frameLayout;
    this.headRecentFriend = headRecentFriend;
    this.ivCloseMessageNotifaction = ivCloseMessageNotifaction;
    this.ivFriend = ivFriend;
    this.ivFriendHeader1 = ivFriendHeader1;
    this.ivFriendHeader2 = ivFriendHeader2;
    this.ivFriendNotific = ivFriendNotific;
    this.ivHead = ivHead;
    this.llDiamond = llDiamond;
    this.llWork = llWork;
    this.mainTopLayout = mainTopLayout;
    this.pag1 = pag1;
    this.tvDiamon = tvDiamon;
    this.tvMsg = tvMsg;
    this.tvNewNum = tvNewNum;
    this.tvOff = tvOff;
    this.tvUserBountyNumber = tvUserBountyNumber;
  }

  @NonNull
  public static ActMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the inflated root becomes a
    // child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_message, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.act_message and returns its binding. root provides layout params even when
    // nothing is attached.
    return ViewDataBinding.<ActMessageBinding>inflateInternal(inflater, R.layout.act_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_message, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached and its root has no parent-derived
    // layout params.
    return ViewDataBinding.<ActMessageBinding>inflateInternal(inflater, R.layout.act_message, null, false, component);
  }

  public static ActMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view under the act_message id. The cast requires the view to come
    // from that layout.
    return (ActMessageBinding)bind(component, view, R.layout.act_message);
  }
}
