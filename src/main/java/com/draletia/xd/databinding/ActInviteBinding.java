/*
 * Gives typed access to nineteen views of the act_invite layout: a ConstraintLayout, seven
 * ImageViews, a BannerViewPager, a RecyclerView, seven plain TextViews and two FormatTextViews.
 * The binding comes either from inflating the layout or from wrapping a view already inflated from
 * it. Factories without a component add DataBindingUtil's default component and call deprecated
 * overloads. Those pass act_invite to the data binding library and cast the result to this type,
 * and the protected constructor stores each view it is handed.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.flyjingfish.formattextview.FormatTextView;
import com.zhpan.bannerview.BannerViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

/**
 * Data binding base for act_invite, with the views its screen uses found by id.
 */
public abstract class ActInviteBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPost;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGetPoster;

  @NonNull
  public final ImageView ivInviteNow;

  @NonNull
  public final ImageView ivMid1;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final ImageView ivTopBg;

  /**
   * Named mViewPager but declared as a BannerViewPager, not a ViewPager.
   */
  @NonNull
  public final BannerViewPager mViewPager;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvInvitation;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvMid1;

  /**
   * tvMid2 and tvTitle2 are FormatTextView, while tvMid1 and tvTitle1 are plain TextView, so calls
   * that only FormatTextView has work on the 2 fields alone.
   */
  @NonNull
  public final FormatTextView tvMid2;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final FormatTextView tvTitle2;

  /**
   * Parameters are in a fixed order, clPost through tvTitle2, matching the slot numbers the
   * subclass uses. Because several neighbours share a type, such as the seven ImageViews, swapping
   * two of them still compiles but sends each view to the other's field.
   */
  protected ActInviteBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clPost, ImageView ivBack, ImageView ivClose, ImageView ivGetPoster, ImageView ivInviteNow, ImageView ivMid1, ImageView ivTip, ImageView ivTopBg, BannerViewPager mViewPager, RecyclerView rv, TextView tvCopy, TextView tvInvitation, TextView tvInviteCode, TextView tvMid1, FormatTextView tvMid2, TextView tvNum, TextView tvReward, TextView tvTitle1, FormatTextView tvTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each parameter is stored unchanged in the field of the same name.
    this.clPost = clPost;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivGetPoster = ivGetPoster;
    this.ivInviteNow = ivInviteNow;
    this.ivMid1 = ivMid1;
    this.ivTip = ivTip;
    this.ivTopBg = ivTopBg;
    this.mViewPager = mViewPager;
    this.rv = rv;
    this.tvCopy = tvCopy;
    this.tvInvitation = tvInvitation;
    this.tvInviteCode = tvInviteCode;
    this.tvMid1 = tvMid1;
    this.tvMid2 = tvMid2;
    this.tvNum = tvNum;
    this.tvReward = tvReward;
    this.tvTitle1 = tvTitle1;
    // tvTitle2 is the last of the nineteen arguments.
    this.tvTitle2 = tvTitle2;
  }

  @NonNull
  public static ActInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root is returned detached.
    return (ActInviteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_invite, null, false, component);
  }

  @NonNull
  public static ActInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root provides layout parameters; attachToRoot true also adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id means this factory only ever inflates act_invite.
    return (ActInviteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_invite, root, attachToRoot, component);
  }

  @NonNull
  public static ActInviteBinding bind(@NonNull View view) {
    // view must be the root of a layout inflated from act_invite.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the library's bind with this layout's id and casts the result to this type.
    return (ActInviteBinding)bind(component, view, R.layout.act_invite);
  }
}
