/*
 * Exposes the gallery, confirm text, description text and ViewPager2 of the act_buy_props layout,
 * with static factories that inflate a new tree or bind an existing one. The inflate overloads
 * without a component forward to the deprecated ones with the default component. Those in turn
 * call inflateInternal with R.layout.act_buy_props.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

/**
 * Data binding base for act_buy_props, with the views its screen uses found by id.
 */
public abstract class ActBuyPropsBinding extends ViewDataBinding {
  /**
   * Typed as android.widget.Gallery; the concrete binding casts slot 1 to this class.
   */
  @NonNull
  public final Gallery gallery;

  @NonNull
  public final TextView tvConfrim;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Called by the concrete binding; each argument must be the view cast from the matching slot.
   */
  protected ActBuyPropsBinding(Object _bindingComponent, View _root, int _localFieldCount, Gallery gallery, TextView tvConfrim, TextView tvDesc, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gallery = gallery;
    this.tvConfrim = tvConfrim;
    this.tvDesc = tvDesc;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActBuyPropsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActBuyPropsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActBuyPropsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_buy_props, null, false, component);
  }

  @NonNull
  public static ActBuyPropsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActBuyPropsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root at once; with false, root is used only
    // for layout parameters.
    return (ActBuyPropsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_buy_props, root, attachToRoot, component);
  }

  @NonNull
  public static ActBuyPropsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActBuyPropsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActBuyPropsBinding)bind(component, view, R.layout.act_buy_props);
  }
}
