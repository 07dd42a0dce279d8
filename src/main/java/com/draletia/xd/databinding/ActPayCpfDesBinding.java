/*
 * Exposes the app bar and the ivNext image of the act_pay_cpf_des layout as final non-null fields.
 * It also provides static calls that inflate that layout or bind to a view that already holds it.
 * Every inflate overload reaches inflateInternal with R.layout.act_pay_cpf_des, and every bind
 * overload reaches the library's bind with that id. The shorter forms supply DataBindingUtil's
 * default component.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;
import com.draletia.xd.weight.appBar.XAppBarLayout;

/**
 * CPF
 */
public abstract class ActPayCpfDesBinding extends ViewDataBinding {
  @NonNull
  public final XAppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivNext;

  /**
   * Only these two views receive fields, and the references never change after construction.
   */
  protected ActPayCpfDesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XAppBarLayout appBarLayout, ImageView ivNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.ivNext = ivNext;
  }

  @NonNull
  public static ActPayCpfDesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPayCpfDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActPayCpfDesBinding>inflateInternal(inflater, R.layout.act_pay_cpf_des, null, false, component);
  }

  @NonNull
  public static ActPayCpfDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component. attachToRoot true also adds the tree to root, which must then be
    // non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPayCpfDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActPayCpfDesBinding>inflateInternal(inflater, R.layout.act_pay_cpf_des, root, attachToRoot, component);
  }

  public static ActPayCpfDesBinding bind(@NonNull View view) {
    // Wraps an existing act_pay_cpf_des tree rather than inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPayCpfDesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActPayCpfDesBinding)bind(component, view, R.layout.act_pay_cpf_des);
  }
}
