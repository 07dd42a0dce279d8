/*
 * Declares the typed view fields of the act_zx_reason layout (an app bar, a list and a next text)
 * and the static factories that create a binding for it. Every inflate overload ends in
 * inflateInternal with that layout id and a binding component, which is the default one unless
 * given. The overloads without a parent pass null and false, so the view is not attached. bind
 * wraps an already inflated view through the parent class's bind with the same layout id, and the
 * cast assumes the view came from this layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.draletia.xd.R;
import com.draletia.xd.weight.appBar.XAppBarLayout;

public abstract class ActZxReasonBinding extends ViewDataBinding {
  @NonNull
  public final XAppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView recyleView;

  @NonNull
  public final TextView tvNext;

  protected ActZxReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XAppBarLayout appBarLayout, RecyclerView recyleView, TextView tvNext) {
    // localFieldCount is the number of observable fields the subclass tracks;
    // ActZxReasonBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.recyleView = recyleView;
    this.tvNext = tvNext;
  }

  @NonNull
  public static ActZxReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActZxReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActZxReasonBinding>inflateInternal(inflater, R.layout.act_zx_reason, root, attachToRoot, component);
  }

  @NonNull
  public static ActZxReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActZxReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActZxReasonBinding>inflateInternal(inflater, R.layout.act_zx_reason, null, false, component);
  }

  public static ActZxReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActZxReasonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActZxReasonBinding)bind(component, view, R.layout.act_zx_reason);
  }
}
