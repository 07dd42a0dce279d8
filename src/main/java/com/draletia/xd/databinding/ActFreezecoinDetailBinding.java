/*
 * Gives typed access to eleven views of the act_freezecoin_detail layout. These are an
 * XAppBarLayout, a ViewPager2, and three parallel sets named history, last week and this week,
 * each with a LinearLayout, a TextView and a plain line View. The binding comes either from
 * inflating the layout or from wrapping a view already inflated from it. Public factories add
 * DataBindingUtil's default component and call deprecated overloads, which pass this layout's id
 * to the data binding library and cast the result.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.draletia.xd.weight.appBar.XAppBarLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

/**
 * Data binding base for act_freezecoin_detail, with the views its screen uses found by id.
 */
public abstract class ActFreezecoinDetailBinding extends ViewDataBinding {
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
   * Parameters come in a fixed order: app bar, the three line views, the three LinearLayouts, the
   * three TextViews, then the pager. The subclass passes its casts in exactly this order, so
   * moving a parameter needs the same move there.
   */
  protected ActFreezecoinDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, XAppBarLayout appBarLayout, View lineHistory, View lineLastWeek, View lineThisWeek, LinearLayout llHistory, LinearLayout llLastWeek, LinearLayout llThisWeek, TextView tvHistory, TextView tvLastWeek, TextView tvThisWeek, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    // The line views are typed as plain View, so only View methods are available on them without a
    // cast.
    this.lineHistory = lineHistory;
    this.lineLastWeek = lineLastWeek;
    this.lineThisWeek = lineThisWeek;
    this.llHistory = llHistory;
    this.llLastWeek = llLastWeek;
    this.llThisWeek = llThisWeek;
    this.tvHistory = tvHistory;
    this.tvLastWeek = tvLastWeek;
    this.tvThisWeek = tvThisWeek;
    // The pager is the last argument, after all three TextViews.
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActFreezecoinDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActFreezecoinDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: no parent and attachToRoot false.
    return (ActFreezecoinDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_freezecoin_detail, null, false, component);
  }

  @NonNull
  public static ActFreezecoinDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root gives layout parameters; attachToRoot true also adds the inflated view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActFreezecoinDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id ties this factory to act_freezecoin_detail only.
    return (ActFreezecoinDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_freezecoin_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActFreezecoinDetailBinding bind(@NonNull View view) {
    // view must be the root of a layout inflated from act_freezecoin_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActFreezecoinDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the library's bind with this layout's id and casts the result to this type.
    return (ActFreezecoinDetailBinding)bind(component, view, R.layout.act_freezecoin_detail);
  }
}
