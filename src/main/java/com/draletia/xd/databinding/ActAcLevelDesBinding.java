/*
 * Holds typed references to the views of the act_ac_level_des layout and offers static ways to
 * create them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.act_ac_level_des, and every bind overload ends in the static ViewDataBinding bind with
 * that id. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent(). The subclass locates the views and passes them to the
 * protected constructor, which stores each one once in a final field. The root view has no field
 * here and is reached through getRoot().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyjingfish.formattextview.FormatTextView;
import com.draletia.xd.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.willy.ratingbar.BaseRatingBar;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Abstract, so callers obtain instances only through the static inflate and bind methods. Field
 * names follow the view ids shown in the subclass's table; for example, R.id.banner_view becomes
 * bannerView and R.id.iv_vip becomes ivVip.
 */
public abstract class ActAcLevelDesBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final TextView bottom;

  @NonNull
  public final ConstraintLayout clMid;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout clParentLike;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final HeadImageView ivHead;

  /**
   * Typed LinearLayout despite its name, so code using it gets LinearLayout methods, not ImageView
   * ones.
   */
  @NonNull
  public final LinearLayout ivOpen;

  @NonNull
  public final HeadImageView ivPic;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivpriv;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Typed ConstraintLayout, while llTitle and llstar are LinearLayout. Code must use the declared
   * type of each field.
   */
  @NonNull
  public final ConstraintLayout llTop;

  @NonNull
  public final LinearLayout llstar;

  @NonNull
  public final RecyclerView recyleViewVip;

  @NonNull
  public final RecyclerView rv;

  /**
   * A BaseRatingBar from the rating bar library. It is stored as found, and nothing here sets a
   * rating.
   */
  @NonNull
  public final BaseRatingBar star;

  @NonNull
  public final FormatTextView tvBeDes1;

  @NonNull
  public final FormatTextView tvBeDes2;

  @NonNull
  public final FormatTextView tvBeDes3;

  @NonNull
  public final FormatTextView tvBeTitle;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters arrive in field order and each is assigned once. _localFieldCount tells the
   * superclass how many observable fields to track; the subclass passes 0.
   */
  protected ActAcLevelDesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerView, TextView bottom, ConstraintLayout clMid,
      ConstraintLayout clParent, ConstraintLayout clParentLike, ImageView ivBack, HeadImageView ivHead,
      LinearLayout ivOpen, HeadImageView ivPic, ImageView ivTip, ImageView ivTop, ImageView ivTopBg,
      ImageView ivVip, ImageView ivpriv, LinearLayout llTitle, ConstraintLayout llTop,
      LinearLayout llstar, RecyclerView recyleViewVip, RecyclerView rv, BaseRatingBar star,
      FormatTextView tvBeDes1, FormatTextView tvBeDes2, FormatTextView tvBeDes3,
      FormatTextView tvBeTitle, TextView tvLevel, TextView tvLike, TextView tvName, TextView tvStar,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.bottom = bottom;
    this.clMid = clMid;
    this.clParent = clParent;
    this.clParentLike = clParentLike;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivOpen = ivOpen;
    this.ivPic = ivPic;
    this.ivTip = ivTip;
    this.ivTop = ivTop;
    this.ivTopBg = ivTopBg;
    this.ivVip = ivVip;
    this.ivpriv = ivpriv;
    this.llTitle = llTitle;
    this.llTop = llTop;
    this.llstar = llstar;
    this.recyleViewVip = recyleViewVip;
    this.rv = rv;
    this.star = star;
    this.tvBeDes1 = tvBeDes1;
    this.tvBeDes2 = tvBeDes2;
    this.tvBeDes3 = tvBeDes3;
    this.tvBeTitle = tvBeTitle;
    this.tvLevel = tvLevel;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvStar = tvStar;
    this.tvTime = tvTime;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout parameters. A null root with false gives a detached view.
   */
  @NonNull
  public static ActAcLevelDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActAcLevelDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding built for it. The
    // component may be null.
    return ViewDataBinding.<ActAcLevelDesBinding>inflateInternal(inflater, R.layout.act_ac_level_des, root, attachToRoot, component);
  }

  /**
   * Gives a detached view: the overload it delegates to passes a null parent and attachToRoot
   * false.
   */
  @NonNull
  public static ActAcLevelDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActAcLevelDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActAcLevelDesBinding>inflateInternal(inflater, R.layout.act_ac_level_des, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one. The default
   * component is supplied.
   */
  @NonNull
  public static ActAcLevelDesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActAcLevelDesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this layout's binding for the given view. The cast narrows the result
    // to this abstract type.
    return (ActAcLevelDesBinding)bind(component, view, R.layout.act_ac_level_des);
  }
}
