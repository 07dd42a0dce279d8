/*
 * Holds the two id'd views of the act_billing layout, an XAppBarLayout and a FrameLayout. It
 * provides static factories that inflate that layout or bind to an existing view of it. Overloads
 * lacking a component pass DataBindingUtil.getDefaultComponent() on.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;
import com.draletia.xd.weight.appBar.XAppBarLayout;

public abstract class ActBillingBinding extends ViewDataBinding {
  @NonNull
  public final XAppBarLayout appBarLayout;

  /**
   * Typed FrameLayout despite its name, so only FrameLayout members are reachable through it.
   */
  @NonNull
  public final FrameLayout viewPager2;

  /**
   * A subclass supplies the two views in this order after handing the component, root and field
   * count to the library.
   */
  protected ActBillingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XAppBarLayout appBarLayout, FrameLayout viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static ActBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActBillingBinding>inflateInternal(inflater, R.layout.act_billing, root, attachToRoot, component);
  }

  @NonNull
  public static ActBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActBillingBinding>inflateInternal(inflater, R.layout.act_billing, null, false, component);
  }

  public static ActBillingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActBillingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from act_billing.
    return (ActBillingBinding)bind(component, view, R.layout.act_billing);
  }
}
