/*
 * Gives typed access to four views of the act_foryou layout: a back image, a refresh image, a
 * RecyclerView and the SwipeRefreshLayout. The binding is obtained either by inflating the layout
 * or by wrapping a view already inflated from it. The public factories fill in DataBindingUtil's
 * default component and call deprecated overloads, which pass act_foryou to the data binding
 * library and cast the result to this type.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

/**
 * Data binding base for act_foryou, with the views its screen uses found by id.
 */
public abstract class ActForyouBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivReflush;

  @NonNull
  public final RecyclerView recyleView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Stores the views in the parameter order back, ivReflush, recyleView, swipeLayout, which the
   * subclass constructor must match.
   */
  protected ActForyouBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, ImageView ivReflush, RecyclerView recyleView, SwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.ivReflush = ivReflush;
    this.recyleView = recyleView;
    this.swipeLayout = swipeLayout;
  }

  @NonNull
  public static ActForyouBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActForyouBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the inflated root stays detached.
    return (ActForyouBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_foryou, null, false, component);
  }

  @NonNull
  public static ActForyouBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root provides layout parameters; attachToRoot also adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActForyouBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, whatever the caller expects.
    return (ActForyouBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_foryou, root, attachToRoot, component);
  }

  @NonNull
  public static ActForyouBinding bind(@NonNull View view) {
    // view must be the root of a layout inflated from act_foryou.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActForyouBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the library's bind with this layout's id and casts the result.
    return (ActForyouBinding)bind(component, view, R.layout.act_foryou);
  }
}
