/*
 * Holds six typed view references for the act_pay layout: two images, a tab row, two text views
 * and a ViewPager2. It also provides the static calls that build or find such a binding. The
 * inflate overloads resolve to inflateInternal with R.layout.act_pay, defaulting the component
 * when none is given. The bind overloads resolve to the library's bind with the same id. Nothing
 * here reacts to data; callers work with the views directly.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.draletia.xd.R;

/**
 * 充值
 */
public abstract class ActPayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * tvCoin and tvDiamond are both TextView, so the parameter order is the only thing keeping each
   * name on its view.
   */
  protected ActPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivTip, LinearLayout llTab, TextView tvCoin, TextView tvDiamond,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivTip = ivTip;
    this.llTab = llTab;
    this.tvCoin = tvCoin;
    this.tvDiamond = tvDiamond;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static ActPayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attaching, and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActPayBinding>inflateInternal(inflater, R.layout.act_pay, null, false, component);
  }

  @NonNull
  public static ActPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component. A true attachToRoot needs a non-null root to add the tree to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActPayBinding>inflateInternal(inflater, R.layout.act_pay, root, attachToRoot, component);
  }

  public static ActPayBinding bind(@NonNull View view) {
    // Binds a view that already holds the act_pay tree instead of inflating it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library returning this layout's binding for R.layout.act_pay.
    return (ActPayBinding)bind(component, view, R.layout.act_pay);
  }
}
