/*
 * Declares the binding for the act_wealth_level layout. It holds a back image, an icon, a
 * ProgressBar, a RecyclerView and four TextViews as public final fields that the subclass fills
 * once. Static factories either inflate the layout and bind it, or bind an existing view. The
 * overloads without a component argument take DataBindingUtil's default component and forward to
 * deprecated overloads, which pass R.layout.act_wealth_level to ViewDataBinding and cast the
 * binding it returns.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

/**
 * Data binding base for act_wealth_level, with the views its screen uses found by id.
 */
public abstract class ActWealthLevelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyleView;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvUp;

  @NonNull
  public final TextView tvlv1;

  @NonNull
  public final TextView tvlv2;

  /**
   * The four TextView parameters share a type, so their order (tvMore, tvUp, tvlv1, tvlv2) must
   * match the slots the subclass passes. Otherwise the fields would point at the wrong views
   * without any error.
   */
  protected ActWealthLevelBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, ImageView ivIcon, ProgressBar progress, RecyclerView recyleView, TextView tvMore, TextView tvUp, TextView tvlv1, TextView tvlv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.ivIcon = ivIcon;
    this.progress = progress;
    this.recyleView = recyleView;
    this.tvMore = tvMore;
    this.tvUp = tvUp;
    this.tvlv1 = tvlv1;
    this.tvlv2 = tvlv2;
  }

  @NonNull
  public static ActWealthLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActWealthLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates the views with no parent and does not attach them.
    return (ActWealthLevelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_wealth_level, null, false, component);
  }

  @NonNull
  public static ActWealthLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActWealthLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActWealthLevelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_wealth_level, root, attachToRoot, component);
  }

  @NonNull
  public static ActWealthLevelBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActWealthLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what the library returns for this layout id to this binding type.
    return (ActWealthLevelBinding)bind(component, view, R.layout.act_wealth_level);
  }
}
