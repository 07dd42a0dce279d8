/*
 * Holds typed references to the thirteen views of the act_ranking layout and offers static ways to
 * get an instance, either by inflating that layout or by binding a view already inflated from it.
 * Each non-deprecated overload fetches the default component from DataBindingUtil and forwards to
 * its deprecated twin. The twin passes R.layout.act_ranking to ViewDataBinding, and the subclass
 * constructor then fills the fields once, in parameter order.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.draletia.xd.weight.TUnreadNotifyLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

/**
 * Data binding base for act_ranking, with the views its screen uses found by id.
 */
public abstract class ActRankingBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView hs;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEMail;

  @NonNull
  public final ImageView ivEventNew;

  @NonNull
  public final ImageView ivXiaofeiNew;

  @NonNull
  public final TextView tvCaifu;

  @NonNull
  public final TextView tvCp;

  /**
   * Despite its tv prefix, this field is a TUnreadNotifyLayout, not a TextView.
   */
  @NonNull
  public final TUnreadNotifyLayout tvEmailNumber;

  @NonNull
  public final TextView tvEvent;

  @NonNull
  public final TextView tvMeili;

  @NonNull
  public final TextView tvXiaofei;

  @NonNull
  public final TextView tvYouxi;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Views arrive by position from the subclass, so the parameter order must match the casts there.
   * _localFieldCount goes to ViewDataBinding as the number of observed fields.
   */
  protected ActRankingBinding(Object _bindingComponent, View _root, int _localFieldCount, HorizontalScrollView hs, ImageView ivBack, ImageView ivEMail, ImageView ivEventNew, ImageView ivXiaofeiNew, TextView tvCaifu, TextView tvCp, TUnreadNotifyLayout tvEmailNumber, TextView tvEvent, TextView tvMeili, TextView tvXiaofei, TextView tvYouxi, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hs = hs;
    this.ivBack = ivBack;
    this.ivEMail = ivEMail;
    this.ivEventNew = ivEventNew;
    this.ivXiaofeiNew = ivXiaofeiNew;
    this.tvCaifu = tvCaifu;
    this.tvCp = tvCp;
    this.tvEmailNumber = tvEmailNumber;
    this.tvEvent = tvEvent;
    this.tvMeili = tvMeili;
    this.tvXiaofei = tvXiaofei;
    this.tvYouxi = tvYouxi;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static ActRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that is not added to any ViewGroup.
    return (ActRankingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_ranking, null, false, component);
  }

  @NonNull
  public static ActRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only supplies layout parameters; when it is
    // true, the inflated views are added to root.
    return (ActRankingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static ActRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from act_ranking, and the cast
    // to ActRankingBinding relies on that.
    return (ActRankingBinding)bind(component, view, R.layout.act_ranking);
  }
}
