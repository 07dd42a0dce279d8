/*
 * Abstract binding for act_profit_record that holds the XAppBarLayout, the MagicIndicator and the
 * ViewPager2 the screen reaches by id. Its static inflate and bind methods either take a component
 * or fetch DataBindingUtil's default one. They then call into ViewDataBinding with this layout's
 * resource id and cast the result to this type.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager2.widget.ViewPager2;
import com.draletia.xd.weight.appBar.XAppBarLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

/**
 * Data binding base for act_profit_record, with the views its screen uses found by id.
 */
public abstract class ActProfitRecordBinding extends ViewDataBinding {
  @NonNull
  public final XAppBarLayout appBarLayout;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * The three views arrive in the order a subclass passes them and stay fixed in final fields.
   */
  protected ActProfitRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, XAppBarLayout appBarLayout, MagicIndicator indicator, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.indicator = indicator;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static ActProfitRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActProfitRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActProfitRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_profit_record, null, false, component);
  }

  @NonNull
  public static ActProfitRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root lends its layout parameters to the inflated view even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActProfitRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Same inflation with an explicit component; the three-argument overload above forwards here.
    return (ActProfitRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_profit_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActProfitRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActProfitRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from act_profit_record.
    return (ActProfitRecordBinding)bind(component, view, R.layout.act_profit_record);
  }
}
