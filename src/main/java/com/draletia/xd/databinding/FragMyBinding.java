/*
 * Holds final references to the 58 id-carrying views of the frag_my layout and offers static
 * factories that either inflate that layout or attach to a root view already inflated from it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal and every bind overload ends in
 * ViewDataBinding.bind, both with R.layout.frag_my, so that layout id ties this class to its
 * views. The library builds the concrete binding, which locates the views and passes them into the
 * protected constructor in its fixed parameter order. No binding variables are declared, so the
 * fields serve only as handles for code that fills and wires the screen.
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
import com.draletia.xd.weight.VipLayout;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.willy.ratingbar.BaseRatingBar;

import org.libpag.PAGView;

/**
 * Abstract so the library can return a concrete subclass for this layout; all fields are final and
 * set once in the constructor, so a binding keeps the same view objects for its whole life.
 */
public abstract class FragMyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final FrameLayout flAcTask;

  @NonNull
  public final FrameLayout flAgTask;

  @NonNull
  public final FrameLayout flBox;

  @NonNull
  public final ConstraintLayout flDiamon;

  @NonNull
  public final LinearLayout flDiamond;

  @NonNull
  public final LinearLayout flUserCoin;

  @NonNull
  public final FrameLayout flWork;

  @NonNull
  public final ImageView ivAcLevel;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final HeadImageView ivHeader;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ConstraintLayout llAcPinfen;

  @NonNull
  public final LinearLayout llHostCenter;

  @NonNull
  public final LinearLayout llId1;

  @NonNull
  public final LinearLayout llId2;

  @NonNull
  public final LinearLayout llWork;

  /**
   * pag1, pagBox and pagDiamon are libpag PAGView instances, while pagAcTask and pagAgTask below
   * are plain ImageView, so PAGView methods can be called only on the first three.
   */
  @NonNull
  public final PAGView pag1;

  @NonNull
  public final ImageView pagAcTask;

  @NonNull
  public final ImageView pagAgTask;

  @NonNull
  public final PAGView pagBox;

  @NonNull
  public final PAGView pagDiamon;

  @NonNull
  public final BaseRatingBar star;

  @NonNull
  public final TextView tvAcDay;

  @NonNull
  public final TextView tvDiamonTitle;

  @NonNull
  public final TextView tvDiamond;

  /**
   * Typed LinearLayout, not TextView like most tv-prefixed fields; tvUserBounty further down is
   * the same, so treat both as containers when changing their content.
   */
  @NonNull
  public final LinearLayout tvEmail;

  /**
   * Typed TUnreadNotifyLayout, as is tvUserBountyNumber; code that expects a TextView here will
   * not compile.
   */
  @NonNull
  public final TUnreadNotifyLayout tvEmailNumber;

  @NonNull
  public final TextView tvFriends;

  @NonNull
  public final TextView tvFriendsNumber;

  @NonNull
  public final TextView tvId1;

  @NonNull
  public final TextView tvId2;

  @NonNull
  public final TextView tvIdName1;

  @NonNull
  public final TextView tvIdName2;

  @NonNull
  public final TextView tvInvitationCode;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvInviteData;

  @NonNull
  public final TextView tvInviteNumber;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOff;

  @NonNull
  public final TextView tvPackage;

  @NonNull
  public final TextView tvPingfen;

  @NonNull
  public final TextView tvPropShop;

  @NonNull
  public final TextView tvRankGuard;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvReviewing;

  @NonNull
  public final LinearLayout tvUserBounty;

  @NonNull
  public final TUnreadNotifyLayout tvUserBountyNumber;

  @NonNull
  public final TextView tvUserCoin;

  @NonNull
  public final TextView tvUserSign;

  @NonNull
  public final TextView tvVisitors;

  @NonNull
  public final TextView tvVisitorsNumber;

  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final TextView tvWealth;

  @NonNull
  public final VipLayout viplayout;

  /**
   * Receives every view already located and cast by the subclass; _localFieldCount goes to
   * ViewDataBinding, which uses it to size its table of observed fields.
   */
  protected FragMyBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ConstraintLayout clTop, @NonNull FrameLayout flAcTask,
      @NonNull FrameLayout flAgTask, @NonNull FrameLayout flBox,
      @NonNull ConstraintLayout flDiamon, @NonNull LinearLayout flDiamond,
      @NonNull LinearLayout flUserCoin, @NonNull FrameLayout flWork, @NonNull ImageView ivAcLevel,
      @NonNull ImageView ivBack, @NonNull ImageView ivEdit, @NonNull HeadImageView ivHeader,
      @NonNull ImageView ivOnline, @NonNull ImageView ivSet, @NonNull ImageView ivVip,
      @NonNull ConstraintLayout llAcPinfen, @NonNull LinearLayout llHostCenter,
      @NonNull LinearLayout llId1, @NonNull LinearLayout llId2, @NonNull LinearLayout llWork,
      @NonNull PAGView pag1, @NonNull ImageView pagAcTask, @NonNull ImageView pagAgTask,
      @NonNull PAGView pagBox, @NonNull PAGView pagDiamon, @NonNull BaseRatingBar star,
      @NonNull TextView tvAcDay, @NonNull TextView tvDiamonTitle, @NonNull TextView tvDiamond,
      @NonNull LinearLayout tvEmail, @NonNull TUnreadNotifyLayout tvEmailNumber,
      @NonNull TextView tvFriends, @NonNull TextView tvFriendsNumber, @NonNull TextView tvId1,
      @NonNull TextView tvId2, @NonNull TextView tvIdName1, @NonNull TextView tvIdName2,
      @NonNull TextView tvInvitationCode, @NonNull TextView tvInvite,
      @NonNull TextView tvInviteData, @NonNull TextView tvInviteNumber,
      @NonNull TextView tvNickname, @NonNull TextView tvOff, @NonNull TextView tvPackage,
      @NonNull TextView tvPingfen, @NonNull TextView tvPropShop, @NonNull TextView tvRankGuard,
      @NonNull TextView tvReturn, @NonNull TextView tvReviewing,
      @NonNull LinearLayout tvUserBounty, @NonNull TUnreadNotifyLayout tvUserBountyNumber,
      @NonNull TextView tvUserCoin, @NonNull TextView tvUserSign, @NonNull TextView tvVisitors,
      @NonNull TextView tvVisitorsNumber, @NonNull TextView tvWallet, @NonNull TextView tvWealth,
      @NonNull VipLayout viplayout) {
    // The superclass call must come first in Java; it stores the component and root before any
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned from the parameter of the same name, so the caller must supply
    // arguments in this exact order; swapping two arguments of the same type, such as two
    // TextView, would still compile and silently tie a field to the wrong view.
    this.clTop = clTop;
    this.flAcTask = flAcTask;
    this.flAgTask = flAgTask;
    this.flBox = flBox;
    this.flDiamon = flDiamon;
    this.flDiamond = flDiamond;
    this.flUserCoin = flUserCoin;
    this.flWork = flWork;
    this.ivAcLevel = ivAcLevel;
    this.ivBack = ivBack;
    this.ivEdit = ivEdit;
    this.ivHeader = ivHeader;
    this.ivOnline = ivOnline;
    this.ivSet = ivSet;
    this.ivVip = ivVip;
    this.llAcPinfen = llAcPinfen;
    this.llHostCenter = llHostCenter;
    this.llId1 = llId1;
    this.llId2 = llId2;
    this.llWork = llWork;
    this.pag1 = pag1;
    this.pagAcTask = pagAcTask;
    this.pagAgTask = pagAgTask;
    this.pagBox = pagBox;
    this.pagDiamon = pagDiamon;
    this.star = star;
    this.tvAcDay = tvAcDay;
    this.tvDiamonTitle = tvDiamonTitle;
    this.tvDiamond = tvDiamond;
    this.tvEmail = tvEmail;
    this.tvEmailNumber = tvEmailNumber;
    this.tvFriends = tvFriends;
    this.tvFriendsNumber = tvFriendsNumber;
    this.tvId1 = tvId1;
    this.tvId2 = tvId2;
    this.tvIdName1 = tvIdName1;
    this.tvIdName2 = tvIdName2;
    this.tvInvitationCode = tvInvitationCode;
    this.tvInvite = tvInvite;
    this.tvInviteData = tvInviteData;
    this.tvInviteNumber = tvInviteNumber;
    this.tvNickname = tvNickname;
    this.tvOff = tvOff;
    this.tvPackage = tvPackage;
    this.tvPingfen = tvPingfen;
    this.tvPropShop = tvPropShop;
    this.tvRankGuard = tvRankGuard;
    this.tvReturn = tvReturn;
    this.tvReviewing = tvReviewing;
    this.tvUserBounty = tvUserBounty;
    this.tvUserBountyNumber = tvUserBountyNumber;
    this.tvUserCoin = tvUserCoin;
    this.tvUserSign = tvUserSign;
    this.tvVisitors = tvVisitors;
    this.tvVisitorsNumber = tvVisitorsNumber;
    this.tvWallet = tvWallet;
    this.tvWealth = tvWealth;
    this.viplayout = viplayout;
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless one was set; root
   * supplies layout parameters and attachToRoot decides whether the new view is added to it, as
   * with LayoutInflater.
   */
  @NonNull
  public static FragMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component; it and the two-argument component overload
   * below are the only inflate paths that call inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragMyBinding>inflateInternal(inflater, R.layout.frag_my, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view gets no parent layout parameters and is not attached;
   * the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false to inflateInternal, which is why the single-argument overload returns a
   * detached view.
   */
  @NonNull
  @Deprecated
  public static FragMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragMyBinding>inflateInternal(inflater, R.layout.frag_my, null, false, component);
  }

  /**
   * The view must be the root of a hierarchy inflated from frag_my, since the layout id selects
   * the binding; the default component is passed along.
   */
  public static FragMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the superclass result to FragMyBinding, so the view's layout must map to this type.
   */
  @Deprecated
  public static FragMyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragMyBinding)bind(component, view, R.layout.frag_my);
  }
}
