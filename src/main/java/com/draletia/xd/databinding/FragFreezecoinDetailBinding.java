/*
 * Exposes final, typed references to fourteen views of the frag_freezecoin_detail layout, among
 * them a NestedScrollView, a header ConstraintLayout and a RecyclerView, along with static
 * factories that produce the binding. Each inflate overload delegates to
 * ViewDataBinding.inflateInternal with R.layout.frag_freezecoin_detail. bind attaches a binding to
 * a view that was already inflated from that layout. The concrete subclass locates the views and
 * passes them through the protected constructor, which assigns each field once.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draletia.xd.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public abstract class FragFreezecoinDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final HeadImageView ivHeader;

  @NonNull
  public final NestedScrollView netScroll;

  @NonNull
  public final RecyclerView recyleOnline;

  @NonNull
  public final TextView tvAgencyLab;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnlineCoins;

  @NonNull
  public final TextView tvOnlineCoinsUnit;

  @NonNull
  public final TextView tvOnlineTime;

  @NonNull
  public final TextView tvOnlineUnit;

  @NonNull
  public final TextView tvSpecialOnlineTime;

  @NonNull
  public final TextView tvSpecialTimeUnit;

  @NonNull
  public final TextView tvTime;

  /**
   * Arguments are positional, and ten of them share the TextView type. Swapping two of them still
   * compiles but puts each view in the other's field.
   */
  protected FragFreezecoinDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, HeadImageView ivHeader, NestedScrollView netScroll,
      RecyclerView recyleOnline, TextView tvAgencyLab, TextView tvId, TextView tvName,
      TextView tvOnlineCoins, TextView tvOnlineCoinsUnit, TextView tvOnlineTime,
      TextView tvOnlineUnit, TextView tvSpecialOnlineTime, TextView tvSpecialTimeUnit,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.ivHeader = ivHeader;
    this.netScroll = netScroll;
    this.recyleOnline = recyleOnline;
    this.tvAgencyLab = tvAgencyLab;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvOnlineCoins = tvOnlineCoins;
    this.tvOnlineCoinsUnit = tvOnlineCoinsUnit;
    this.tvOnlineTime = tvOnlineTime;
    this.tvOnlineUnit = tvOnlineUnit;
    this.tvSpecialOnlineTime = tvSpecialOnlineTime;
    this.tvSpecialTimeUnit = tvSpecialTimeUnit;
    this.tvTime = tvTime;
  }

  @NonNull
  public static FragFreezecoinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root supplies layout parameters and receives the view only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragFreezecoinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated entry point, still reached by the non-deprecated overloads, that adds the layout
    // id.
    return ViewDataBinding.<FragFreezecoinDetailBinding>inflateInternal(inflater, R.layout.frag_freezecoin_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragFreezecoinDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragFreezecoinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the view is inflated on its own.
    return ViewDataBinding.<FragFreezecoinDetailBinding>inflateInternal(inflater, R.layout.frag_freezecoin_detail, null, false, component);
  }

  public static FragFreezecoinDetailBinding bind(@NonNull View view) {
    // Routes through the deprecated overload with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragFreezecoinDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for view by layout id; the cast holds only if the view came
    // from frag_freezecoin_detail.
    return (FragFreezecoinDetailBinding)bind(component, view, R.layout.frag_freezecoin_detail);
  }
}
