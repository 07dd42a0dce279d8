/*
 * Gives typed, final references to the views of the frag_rank_cp layout, plus static inflate and
 * bind entry points that reach them through ViewDataBinding. Every inflate overload ends in
 * inflateInternal with R.layout.frag_rank_cp, and both bind overloads cast the result of the
 * library's bind for that layout id. In each case the library builds the concrete subclass, which
 * hands the mapped views to the protected constructor. Every field holds a plain view type, so no
 * nested binding is exposed here and all views are reached directly.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draletia.xd.R;
import com.netease.nim.uikit.business.team.ui.RoundImageView;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

/**
 * Abstract so a subclass supplies the id-to-view mapping; the fields are final and set once, so an
 * instance stays tied to one inflated tree.
 */
public abstract class FragRankCpBinding extends ViewDataBinding {
  @NonNull
  public final TextView bg11;

  @NonNull
  public final TextView bg21;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clBottomEmpty;

  @NonNull
  public final ImageView ivBottom1;

  @NonNull
  public final ImageView ivBottom2;

  /**
   * Unlike ivEmpty2, typed as HeadImageView, so HeadImageView methods are reachable without a
   * cast.
   */
  @NonNull
  public final HeadImageView ivEmpty1;

  @NonNull
  public final ImageView ivEmpty2;

  @NonNull
  public final HeadImageView ivHead1;

  @NonNull
  public final HeadImageView ivHead2;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Despite the iv prefix this is a TextView, so only TextView methods are available without a
   * cast.
   */
  @NonNull
  public final TextView ivIconEmpty;

  @NonNull
  public final RoundImageView ivLeftHead1;

  @NonNull
  public final RoundImageView ivLeftHead2;

  @NonNull
  public final ImageView ivMid;

  @NonNull
  public final RoundImageView ivMidHead1;

  @NonNull
  public final RoundImageView ivMidHead2;

  @NonNull
  public final RoundImageView ivRightHead1;

  @NonNull
  public final RoundImageView ivRightHead2;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final ImageView ivTop;

  /**
   * Typed as a ConstraintLayout container, not an ImageView.
   */
  @NonNull
  public final ConstraintLayout ivTopBg;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llEmpy;

  @NonNull
  public final LinearLayout llListTip;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final NestedScrollView ns;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEmpty1;

  @NonNull
  public final TextView tvEmptyGo;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvLeftMoney;

  @NonNull
  public final TextView tvLeftName1;

  @NonNull
  public final TextView tvLeftName2;

  @NonNull
  public final TextView tvMidMoney;

  @NonNull
  public final TextView tvMidName1;

  @NonNull
  public final TextView tvMidName2;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRightMoney;

  @NonNull
  public final TextView tvRightName1;

  @NonNull
  public final TextView tvRightName2;

  @NonNull
  public final TextView tvValue;

  /**
   * Typed only as View, so only the base View API, such as click listeners and visibility, is
   * available; the same holds for viewMidClick and viewRightClick.
   */
  @NonNull
  public final View viewLeftClick;

  @NonNull
  public final LinearLayout viewLeftTop;

  @NonNull
  public final View viewMidClick;

  @NonNull
  public final LinearLayout viewMidTop;

  @NonNull
  public final View viewRightClick;

  @NonNull
  public final LinearLayout viewRightTop;

  protected FragRankCpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bg11, TextView bg21, ConstraintLayout clBottom, ConstraintLayout clBottomEmpty,
      ImageView ivBottom1, ImageView ivBottom2, HeadImageView ivEmpty1, ImageView ivEmpty2,
      HeadImageView ivHead1, HeadImageView ivHead2, ImageView ivIcon, TextView ivIconEmpty,
      RoundImageView ivLeftHead1, RoundImageView ivLeftHead2, ImageView ivMid,
      RoundImageView ivMidHead1, RoundImageView ivMidHead2, RoundImageView ivRightHead1,
      RoundImageView ivRightHead2, ImageView ivTip, ImageView ivTop, ConstraintLayout ivTopBg,
      LinearLayout ll1, LinearLayout ll2, LinearLayout llBottom, LinearLayout llEmpy,
      LinearLayout llListTip, LinearLayout llTop, NestedScrollView ns, RecyclerView rv,
      RecyclerView rvGift, TextView tv11, TextView tv21, TextView tvEmpty, TextView tvEmpty1,
      TextView tvEmptyGo, TextView tvHead, TextView tvLeftMoney, TextView tvLeftName1,
      TextView tvLeftName2, TextView tvMidMoney, TextView tvMidName1, TextView tvMidName2,
      TextView tvName1, TextView tvName2, TextView tvNum, TextView tvRightMoney,
      TextView tvRightName1, TextView tvRightName2, TextView tvValue, View viewLeftClick,
      LinearLayout viewLeftTop, View viewMidClick, LinearLayout viewMidTop, View viewRightClick,
      LinearLayout viewRightTop) {
    // _localFieldCount is forwarded to ViewDataBinding to size its table of observed fields; the
    // other arguments are stored as given, in field order, with no null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.bg11 = bg11;
    this.bg21 = bg21;
    this.clBottom = clBottom;
    this.clBottomEmpty = clBottomEmpty;
    this.ivBottom1 = ivBottom1;
    this.ivBottom2 = ivBottom2;
    this.ivEmpty1 = ivEmpty1;
    this.ivEmpty2 = ivEmpty2;
    this.ivHead1 = ivHead1;
    this.ivHead2 = ivHead2;
    this.ivIcon = ivIcon;
    this.ivIconEmpty = ivIconEmpty;
    this.ivLeftHead1 = ivLeftHead1;
    this.ivLeftHead2 = ivLeftHead2;
    this.ivMid = ivMid;
    this.ivMidHead1 = ivMidHead1;
    this.ivMidHead2 = ivMidHead2;
    this.ivRightHead1 = ivRightHead1;
    this.ivRightHead2 = ivRightHead2;
    this.ivTip = ivTip;
    this.ivTop = ivTop;
    this.ivTopBg = ivTopBg;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llBottom = llBottom;
    this.llEmpy = llEmpy;
    this.llListTip = llListTip;
    this.llTop = llTop;
    this.ns = ns;
    this.rv = rv;
    this.rvGift = rvGift;
    this.tv11 = tv11;
    this.tv21 = tv21;
    this.tvEmpty = tvEmpty;
    this.tvEmpty1 = tvEmpty1;
    this.tvEmptyGo = tvEmptyGo;
    this.tvHead = tvHead;
    this.tvLeftMoney = tvLeftMoney;
    this.tvLeftName1 = tvLeftName1;
    this.tvLeftName2 = tvLeftName2;
    this.tvMidMoney = tvMidMoney;
    this.tvMidName1 = tvMidName1;
    this.tvMidName2 = tvMidName2;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvNum = tvNum;
    this.tvRightMoney = tvRightMoney;
    this.tvRightName1 = tvRightName1;
    this.tvRightName2 = tvRightName2;
    this.tvValue = tvValue;
    this.viewLeftClick = viewLeftClick;
    this.viewLeftTop = viewLeftTop;
    this.viewMidClick = viewMidClick;
    this.viewMidTop = viewMidTop;
    this.viewRightClick = viewRightClick;
    this.viewRightTop = viewRightTop;
  }

  @NonNull
  public static FragRankCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attaches to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragRankCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<FragRankCpBinding>inflateInternal(inflater, R.layout.frag_rank_cp, root, attachToRoot, component);
  }

  @NonNull
  public static FragRankCpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, via the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragRankCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the top-level layout params are not resolved against any parent.
    return ViewDataBinding.<FragRankCpBinding>inflateInternal(inflater, R.layout.frag_rank_cp, null, false, component);
  }

  public static FragRankCpBinding bind(@NonNull View view) {
    // Wraps a view already inflated from frag_rank_cp rather than inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragRankCpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class generated for frag_rank_cp's
    // layout id.
    return (FragRankCpBinding)bind(component, view, R.layout.frag_rank_cp);
  }
}
