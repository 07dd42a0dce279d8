/*
 * Declares the data-binding type for act_zhuxiao, exposing its single text view tvZx. Static
 * factories inflate that layout or attach to a view already inflated from it. The shorter
 * overloads supply DataBindingUtil's default component and forward to the deprecated ones, which
 * let ViewDataBinding create and cast the concrete binding.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

/**
 * Data binding base for act_zhuxiao, with the views its screen uses found by id.
 */
public abstract class ActZhuxiaoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvZx;

  protected ActZhuxiaoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvZx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvZx = tvZx;
  }

  @NonNull
  public static ActZhuxiaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActZhuxiaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActZhuxiaoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_zhuxiao, null, false, component);
  }

  @NonNull
  public static ActZhuxiaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActZhuxiaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing a root lets the inflater apply that parent's layout params to the inflated root,
    // even when attachToRoot is false.
    return (ActZhuxiaoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_zhuxiao, root, attachToRoot, component);
  }

  @NonNull
  public static ActZhuxiaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActZhuxiaoBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from act_zhuxiao. The cast relies on the library returning
    // the binding type registered for that layout id.
    return (ActZhuxiaoBinding)bind(component, view, R.layout.act_zhuxiao);
  }
}
