/*
 * Base binding for the frag_vip layout, exposing ivVip, tvVipDesc and tvVipName as public final
 * fields. Static inflate overloads build a new tree from R.layout.frag_vip, and bind overloads
 * wrap one that exists. The forms without a component fill in DataBindingUtil's default component
 * and forward to the deprecated forms, which call ViewDataBinding and cast to this type.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

/**
 * Data binding base for frag_vip, with the views its screen uses found by id.
 */
public abstract class FragVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvVipDesc;

  @NonNull
  public final TextView tvVipName;

  /**
   * A subclass must pass the ImageView first and then the two TextViews in this order. Since both
   * TextViews share a type, a swap would still compile.
   */
  protected FragVipBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivVip, TextView tvVipDesc, TextView tvVipName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVip = ivVip;
    this.tvVipDesc = tvVipDesc;
    this.tvVipName = tvVipName;
  }

  /**
   * No parent and attachToRoot false, so the returned root view is not yet in any container.
   */
  @NonNull
  public static FragVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragVipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_vip, null, false, component);
  }

  @NonNull
  public static FragVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (FragVipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_vip, root, attachToRoot, component);
  }

  /**
   * Uses a view already inflated from frag_vip.
   */
  @NonNull
  public static FragVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragVipBinding)bind(component, view, R.layout.frag_vip);
  }
}
