/*
 * Declares the views of layout_cp_item1 for data binding: a ConstraintLayout, two RoundImageView
 * heads, middle and more icons, a head row and four text views. The static inflate and bind
 * methods all go through ViewDataBinding with this layout's id, and the non-deprecated ones only
 * add DataBindingUtil's default component. The protected constructor receives every view already
 * located, so a subclass does the lookup and passes the results in.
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

import com.draletia.xd.R;
import com.netease.nim.uikit.business.team.ui.RoundImageView;

public abstract class LayoutCpItem1Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final RoundImageView ivHead1;

  @NonNull
  public final RoundImageView ivHead2;

  @NonNull
  public final ImageView ivMid;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvYou;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; views are stored exactly as passed, so a
   * subclass must supply them in this parameter order.
   */
  protected LayoutCpItem1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, RoundImageView ivHead1, RoundImageView ivHead2, ImageView ivMid,
      ImageView ivMore, LinearLayout llHead, TextView tvMoney, TextView tvRank, TextView tvTip,
      TextView tvYou) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.ivHead1 = ivHead1;
    this.ivHead2 = ivHead2;
    this.ivMid = ivMid;
    this.ivMore = ivMore;
    this.llHead = llHead;
    this.tvMoney = tvMoney;
    this.tvRank = tvRank;
    this.tvTip = tvTip;
    this.tvYou = tvYou;
  }

  @NonNull
  public static LayoutCpItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCpItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded as given, so any attaching is done during inflation, not
    // by a separate addView.
    return ViewDataBinding.<LayoutCpItem1Binding>inflateInternal(inflater, R.layout.layout_cp_item1, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCpItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCpItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the root is inflated without layout params from a container and
    // stays detached.
    return ViewDataBinding.<LayoutCpItem1Binding>inflateInternal(inflater, R.layout.layout_cp_item1, null, false, component);
  }

  @NonNull
  public static LayoutCpItem1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCpItem1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_cp_item1, since the binding is resolved
    // by that layout id.
    return (LayoutCpItem1Binding)bind(component, view, R.layout.layout_cp_item1);
  }
}
