/*
 * Declares the typed view fields for the income-detail layout and the static methods that inflate
 * or bind it. Each inflate and bind overload without a component argument gets DataBindingUtil's
 * default component and forwards to the deprecated overload. That overload calls inflateInternal
 * or bind with R.layout.act_incom_detail. The fields are final and set once, in the protected
 * constructor that a concrete subclass calls after it has found the views.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.draletia.xd.R;
import com.draletia.xd.weight.appBar.XAppBarLayout;

/**
 * Abstract because the lookup of views and the binding cycle are provided by a subclass. Callers
 * only use the fields and the static methods.
 */
public abstract class ActIncomDetailBinding extends ViewDataBinding {
  @NonNull
  public final XAppBarLayout appBarLayout;

  @NonNull
  public final View lineHistory;

  @NonNull
  public final View lineLastWeek;

  @NonNull
  public final View lineThisWeek;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llLastWeek;

  @NonNull
  public final LinearLayout llThisWeek;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvLastWeek;

  @NonNull
  public final TextView tvThisWeek;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores each view exactly as passed, so callers must follow this parameter order. For example,
   * llHistory, llLastWeek and llThisWeek are all LinearLayout, so swapping two of them would
   * compile and run but point the fields at the wrong rows.
   */
  protected ActIncomDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XAppBarLayout appBarLayout, View lineHistory, View lineLastWeek, View lineThisWeek,
      LinearLayout llHistory, LinearLayout llLastWeek, LinearLayout llThisWeek,
      TextView tvHistory, TextView tvLastWeek, TextView tvThisWeek, ViewPager2 viewPager) {
    // Passes the local field count through to ViewDataBinding, which uses it to size its tracking
    // of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.lineHistory = lineHistory;
    this.lineLastWeek = lineLastWeek;
    this.lineThisWeek = lineThisWeek;
    this.llHistory = llHistory;
    this.llLastWeek = llLastWeek;
    this.llThisWeek = llThisWeek;
    this.tvHistory = tvHistory;
    this.tvLastWeek = tvLastWeek;
    this.tvThisWeek = tvThisWeek;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActIncomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActIncomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed here. The generic parameter sets the return type.
    return ViewDataBinding.<ActIncomDetailBinding>inflateInternal(inflater, R.layout.act_incom_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActIncomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent and attachToRoot false, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActIncomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActIncomDetailBinding>inflateInternal(inflater, R.layout.act_incom_detail, null, false, component);
  }

  public static ActIncomDetailBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActIncomDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind to this type, so the view must come from
    // act_incom_detail.
    return (ActIncomDetailBinding)bind(component, view, R.layout.act_incom_detail);
  }
}
