/*
 * Holds typed, final references to the views of the frag_find layout and offers the static calls
 * that inflate that layout or attach to a copy of it that is already inflated. Each inflate and
 * bind overload without a component argument looks up the library's default component and forwards
 * to the overload that takes one. Those overloads hand the layout id to ViewDataBinding, which
 * creates the concrete binding; that binding finds the views and passes them up to the protected
 * constructor. No binding variables are declared, so after creation the fields are all that
 * callers work with.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draletia.xd.R;
import com.draletia.xd.weight.NoticeLayout;
import com.draletia.xd.weight.TUnreadNotifyLayout;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.opensource.svgaplayer.SVGAImageView;

import org.libpag.PAGView;

/**
 * Abstract so that callers depend only on this field set. The factories return whatever binding
 * the data binding library creates for frag_find, and that binding's constructor supplies every
 * field.
 */
public abstract class FragFindBinding extends ViewDataBinding {
  public final SVGAImageView acFindTask;

  /**
   * The concrete binding fills this from slot 0 of its mapped view array, which holds the layout's
   * root view, so it is the same view that getRoot() returns.
   */
  public final ConstraintLayout activityVideoChatView;

  public final ConstraintLayout clAc;

  public final ConstraintLayout clAcClose;

  public final ConstraintLayout clAcData;

  public final ConstraintLayout clAcOpen;

  public final ConstraintLayout clUser;

  public final FrameLayout flBeauty;

  public final LinearLayout flDiamond;

  public final FrameLayout flEffectBoard;

  public final FrameLayout flPermission;

  public final LinearLayout flUserCoin;

  public final FrameLayout flWork;

  public final ImageView ivAcClose;

  public final ImageView ivAudio;

  public final ImageView ivBeautyAc;

  public final ImageView ivBeautyNew;

  public final ImageView ivCamera;

  public final ImageView ivCenter;

  public final ImageView ivNetWork;

  public final HeadImageView ivPic;

  public final HeadImageView ivPicAc;

  public final ImageView ivQuick;

  /**
   * Typed as TextView, so only TextView methods can be called on it; the same holds for
   * ivRankingAc below.
   */
  public final TextView ivRanking;

  public final TextView ivRankingAc;

  public final ImageView ivSex;

  public final ImageView ivSwitch;

  public final ImageView ivVip;

  public final ImageView ivWhatsApp;

  public final LinearLayout llAcDataTip;

  public final LinearLayout llAcTool;

  public final LinearLayout llAudio;

  public final LinearLayout llCamera;

  public final LinearLayout llCoin;

  public final LinearLayout llMathNum;

  public final LinearLayout llNetWork;

  public final LinearLayout llSex;

  public final LinearLayout llWork;

  public final FrameLayout localVideoViewContainer;

  public final PAGView pag1;

  public final PAGView pagAcData;

  public final PAGView pagBox;

  public final PAGView pagEmail;

  public final PAGView pagEmailAc;

  public final PAGView pagSign;

  public final PAGView pagStartWork;

  public final PAGView pagUserEvent;

  public final PAGView pagUserTask;

  public final RecyclerView rv;

  public final SVGAImageView svagSearchClickAc;

  public final SVGAImageView svagSearchClickAc2;

  public final SVGAImageView svagSearchClickUser;

  public final TextView tvAcNotice;

  public final TextView tvAcTip;

  public final TextView tvCoin;

  public final TextView tvComfirm;

  public final TextView tvDiamond;

  public final TUnreadNotifyLayout tvEmailNumber;

  public final TUnreadNotifyLayout tvEmailNumberAc;

  public final TextView tvMathNum;

  public final TextView tvNetWork;

  public final TextView tvOff;

  public final TextView tvRandom;

  public final TextView tvSex;

  /**
   * Typed as LinearLayout, so it has no text methods; a caller setting text must go through its
   * children.
   */
  public final LinearLayout tvStart;

  public final TextView tvTabToMatch;

  public final TextView tvTime;

  public final TextView tvTimeToday;

  public final TUnreadNotifyLayout tvUserBountyNumber;

  public final TextView tvUserCoin;

  public final TextView tvtasktip1;

  public final NoticeLayout viewNotify;

  /**
   * Only the concrete binding calls this, from its own constructor, passing views in exactly this
   * parameter order. That order is not the order of the layout's ids, so adding or removing a view
   * means changing this parameter list and the subclass's cast list together. _localFieldCount is
   * the number of observable fields the base class tracks, and the subclass passes 0.
   */
  protected FragFindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SVGAImageView acFindTask, ConstraintLayout activityVideoChatView, ConstraintLayout clAc,
      ConstraintLayout clAcClose, ConstraintLayout clAcData, ConstraintLayout clAcOpen,
      ConstraintLayout clUser, FrameLayout flBeauty, LinearLayout flDiamond,
      FrameLayout flEffectBoard, FrameLayout flPermission, LinearLayout flUserCoin,
      FrameLayout flWork, ImageView ivAcClose, ImageView ivAudio, ImageView ivBeautyAc,
      ImageView ivBeautyNew, ImageView ivCamera, ImageView ivCenter, ImageView ivNetWork,
      HeadImageView ivPic, HeadImageView ivPicAc, ImageView ivQuick, TextView ivRanking,
      TextView ivRankingAc, ImageView ivSex, ImageView ivSwitch, ImageView ivVip, ImageView ivWhatsApp,
      LinearLayout llAcDataTip, LinearLayout llAcTool, LinearLayout llAudio, LinearLayout llCamera,
      LinearLayout llCoin, LinearLayout llMathNum, LinearLayout llNetWork, LinearLayout llSex,
      LinearLayout llWork, FrameLayout localVideoViewContainer, PAGView pag1, PAGView pagAcData,
      PAGView pagBox, PAGView pagEmail, PAGView pagEmailAc, PAGView pagSign, PAGView pagStartWork,
      PAGView pagUserEvent, PAGView pagUserTask, RecyclerView rv, SVGAImageView svagSearchClickAc,
      SVGAImageView svagSearchClickAc2, SVGAImageView svagSearchClickUser, TextView tvAcNotice,
      TextView tvAcTip, TextView tvCoin, TextView tvComfirm, TextView tvDiamond,
      TUnreadNotifyLayout tvEmailNumber, TUnreadNotifyLayout tvEmailNumberAc, TextView tvMathNum,
      TextView tvNetWork, TextView tvOff, TextView tvRandom, TextView tvSex, LinearLayout tvStart,
      TextView tvTabToMatch, TextView tvTime, TextView tvTimeToday,
      TUnreadNotifyLayout tvUserBountyNumber, TextView tvUserCoin, TextView tvtasktip1,
      NoticeLayout viewNotify) {
    // Records the component, the root view and the observable field count in ViewDataBinding;
    // getRoot() later returns _root.
    super(_bindingComponent, _root, _localFieldCount);
    // These are plain one-to-one copies. Because the fields are final, a null argument leaves its
    // field null for the life of the binding.
    this.acFindTask = acFindTask;
    this.activityVideoChatView = activityVideoChatView;
    this.clAc = clAc;
    this.clAcClose = clAcClose;
    this.clAcData = clAcData;
    this.clAcOpen = clAcOpen;
    this.clUser = clUser;
    this.flBeauty = flBeauty;
    this.flDiamond = flDiamond;
    this.flEffectBoard = flEffectBoard;
    this.flPermission = flPermission;
    this.flUserCoin = flUserCoin;
    this.flWork = flWork;
    this.ivAcClose = ivAcClose;
    this.ivAudio = ivAudio;
    this.ivBeautyAc = ivBeautyAc;
    this.ivBeautyNew = ivBeautyNew;
    this.ivCamera = ivCamera;
    this.ivCenter = ivCenter;
    this.ivNetWork = ivNetWork;
    this.ivPic = ivPic;
    this.ivPicAc = ivPicAc;
    this.ivQuick = ivQuick;
    this.ivRanking = ivRanking;
    this.ivRankingAc = ivRankingAc;
    this.ivSex = ivSex;
    this.ivSwitch = ivSwitch;
    this.ivVip = ivVip;
    this.ivWhatsApp = ivWhatsApp;
    this.llAcDataTip = llAcDataTip;
    this.llAcTool = llAcTool;
    this.llAudio = llAudio;
    this.llCamera = llCamera;
    this.llCoin = llCoin;
    this.llMathNum = llMathNum;
    this.llNetWork = llNetWork;
    this.llSex = llSex;
    this.llWork = llWork;
    this.localVideoViewContainer = localVideoViewContainer;
    this.pag1 = pag1;
    this.pagAcData = pagAcData;
    this.pagBox = pagBox;
    this.pagEmail = pagEmail;
    this.pagEmailAc = pagEmailAc;
    this.pagSign = pagSign;
    this.pagStartWork = pagStartWork;
    this.pagUserEvent = pagUserEvent;
    this.pagUserTask = pagUserTask;
    this.rv = rv;
    this.svagSearchClickAc = svagSearchClickAc;
    this.svagSearchClickAc2 = svagSearchClickAc2;
    this.svagSearchClickUser = svagSearchClickUser;
    this.tvAcNotice = tvAcNotice;
    this.tvAcTip = tvAcTip;
    this.tvCoin = tvCoin;
    this.tvComfirm = tvComfirm;
    this.tvDiamond = tvDiamond;
    this.tvEmailNumber = tvEmailNumber;
    this.tvEmailNumberAc = tvEmailNumberAc;
    this.tvMathNum = tvMathNum;
    this.tvNetWork = tvNetWork;
    this.tvOff = tvOff;
    this.tvRandom = tvRandom;
    this.tvSex = tvSex;
    this.tvStart = tvStart;
    this.tvTabToMatch = tvTabToMatch;
    this.tvTime = tvTime;
    this.tvTimeToday = tvTimeToday;
    this.tvUserBountyNumber = tvUserBountyNumber;
    this.tvUserCoin = tvUserCoin;
    this.tvtasktip1 = tvtasktip1;
    this.viewNotify = viewNotify;
  }

  /**
   * Inflates frag_find under root. With attachToRoot true the new view is added to root; with
   * false, root only supplies layout parameters for the top view. Uses whatever component was last
   * set as the library default, which may be null.
   */
  public static FragFindBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragFindBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal has DataBindingUtil inflate the layout and create its binding in one step,
    // so the returned object is already tied to the new view tree.
    return ViewDataBinding.<FragFindBinding>inflateInternal(inflater, R.layout.frag_find, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the top view gets no layout parameters from a container, and the
   * caller must add getRoot() to a parent itself.
   */
  public static FragFindBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragFindBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragFindBinding>inflateInternal(inflater, R.layout.frag_find, null, false, component);
  }

  /**
   * Use this for a view already inflated from frag_find, for example by a fragment or an adapter;
   * it wraps that view with the default component instead of inflating again.
   */
  public static FragFindBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragFindBinding bind(View view, Object component) {
    // Calls ViewDataBinding's static bind with the frag_find layout id. The cast assumes the
    // library returns a binding for that layout, which is this class or its concrete subclass.
    return (FragFindBinding)bind(component, view, R.layout.frag_find);
  }
}
