/*
 * Gives typed access to two views of the act_super_proxy_add layout, an XAppBarLayout and the
 * ivNext image. Static inflate overloads create the layout through ViewDataBinding.inflateInternal
 * with R.layout.act_super_proxy_add. Static bind overloads wrap an existing root through
 * ViewDataBinding.bind. Both hand back a concrete subclass that fills the two fields via the
 * protected constructor. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActSuperProxyAddBinding extends ViewDataBinding {
  @NonNull
  public final XAppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivNext;

  /**
   * Takes the app bar first and ivNext second. The subclass must pass them in that order.
   */
  protected ActSuperProxyAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XAppBarLayout appBarLayout, ImageView ivNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.ivNext = ivNext;
  }

  @NonNull
  public static ActSuperProxyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the inflated root is added to parent. The binding is returned
    // either way.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActSuperProxyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActSuperProxyAddBinding>inflateInternal(inflater, R.layout.act_super_proxy_add, parent, attachToParent, component);
  }

  @NonNull
  public static ActSuperProxyAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so the root's layout params are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActSuperProxyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActSuperProxyAddBinding>inflateInternal(inflater, R.layout.act_super_proxy_add, null, false, component);
  }

  /**
   * The view must be the root of an inflated act_super_proxy_add layout, because the result is
   * cast to this type.
   */
  public static ActSuperProxyAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSuperProxyAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActSuperProxyAddBinding)bind(component, view, R.layout.act_super_proxy_add);
  }
}
