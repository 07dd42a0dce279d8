/*
 * Declares the data-binding type for layout_vip: a ConstraintLayout with a crown image and three
 * text views, exposed as final fields. Each inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with the layout_vip id. Overloads without a component use
 * DataBindingUtil's default component. LayoutVipBindingImpl supplies the view lookup and the
 * rebind logic.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

public abstract class LayoutVipBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clVip;

  @NonNull
  public final ImageView ivCrown;

  @NonNull
  public final TextView tvGetVip;

  @NonNull
  public final TextView tvVipSub;

  @NonNull
  public final TextView tvVipTitle;

  /**
   * The views arrive already located by the subclass, which picks them out of its mapped array;
   * _localFieldCount is the number of observed fields, and LayoutVipBindingImpl passes zero.
   */
  protected LayoutVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clVip, ImageView ivCrown, TextView tvGetVip, TextView tvVipSub,
      TextView tvVipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clVip = clVip;
    this.ivCrown = ivCrown;
    this.tvGetVip = tvGetVip;
    this.tvVipSub = tvVipSub;
    this.tvVipTitle = tvVipTitle;
  }

  @NonNull
  public static LayoutVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is left
    // detached; with true it is added to root.
    return ViewDataBinding.<LayoutVipBinding>inflateInternal(inflater, R.layout.layout_vip, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated without parent layout params and left detached.
    return ViewDataBinding.<LayoutVipBinding>inflateInternal(inflater, R.layout.layout_vip, null, false, component);
  }

  public static LayoutVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVipBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library builds for the layout_vip id, so the view is expected to
    // come from that layout.
    return (LayoutVipBinding)bind(component, view, R.layout.layout_vip);
  }
}
