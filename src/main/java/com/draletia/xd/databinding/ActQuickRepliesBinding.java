/*
 * Abstract binding for act_quick_replies that holds a LinearLayout, a RecyclerView and a TextView
 * found by id. Static factories inflate the layout or bind an existing view. The ones without a
 * component fetch DataBindingUtil's default one, and every path ends in ViewDataBinding with this
 * layout's resource id, its result cast to this type.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

/**
 * Data binding base for act_quick_replies, with the views its screen uses found by id.
 */
public abstract class ActQuickRepliesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final RecyclerView recyleView;

  @NonNull
  public final TextView tvAdd;

  /**
   * A subclass supplies the three views; the fields are final and set once here.
   */
  protected ActQuickRepliesBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llAdd, RecyclerView recyleView, TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAdd = llAdd;
    this.recyleView = recyleView;
    this.tvAdd = tvAdd;
  }

  @NonNull
  public static ActQuickRepliesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActQuickRepliesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root is returned detached.
    return (ActQuickRepliesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_quick_replies, null, false, component);
  }

  @NonNull
  public static ActQuickRepliesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActQuickRepliesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false still gives the inflated root layout parameters from
    // root without adding it.
    return (ActQuickRepliesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_quick_replies, root, attachToRoot, component);
  }

  @NonNull
  public static ActQuickRepliesBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActQuickRepliesBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view was inflated from act_quick_replies.
    return (ActQuickRepliesBinding)bind(component, view, R.layout.act_quick_replies);
  }
}
