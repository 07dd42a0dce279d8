/*
 * Holds the act_auth_user layout's app bar and four text views, each as a public final field set
 * once in the protected constructor. Static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and bind wraps an existing view. The shorter forms supply
 * DataBindingUtil's default component.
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
import com.draletia.xd.weight.appBar.XAppBarLayout;

public abstract class ActAuthUserBinding extends ViewDataBinding {
  @NonNull
  public final XAppBarLayout appBarLayout;

  @NonNull
  public final TextView tvAgent;

  @NonNull
  public final TextView tvCoinProxy;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvSuperProxy;

  /**
   * The four TextViews arrive in field order; passing them in another order would compile but swap
   * the labels.
   */
  protected ActAuthUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XAppBarLayout appBarLayout, TextView tvAgent, TextView tvCoinProxy, TextView tvHot,
      TextView tvSuperProxy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.tvAgent = tvAgent;
    this.tvCoinProxy = tvCoinProxy;
    this.tvHot = tvHot;
    this.tvSuperProxy = tvSuperProxy;
  }

  /**
   * Uses the default component; attachToRoot controls whether root receives the new view.
   */
  @NonNull
  public static ActAuthUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAuthUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActAuthUserBinding>inflateInternal(inflater, R.layout.act_auth_user, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static ActAuthUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAuthUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActAuthUserBinding>inflateInternal(inflater, R.layout.act_auth_user, null, false, component);
  }

  /**
   * Binds a view already inflated from act_auth_user, using the default component.
   */
  public static ActAuthUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAuthUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base lookup is cast to this type.
    return (ActAuthUserBinding)bind(component, view, R.layout.act_auth_user);
  }
}
