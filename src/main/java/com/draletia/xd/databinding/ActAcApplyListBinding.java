/*
 * Declares the typed views of the act_ac_apply_list layout, which are an app bar, an empty-content
 * layout and a SwipeRecyclerView, plus static factories for the binding. The inflate overloads
 * call ViewDataBinding.inflateInternal with R.layout.act_ac_apply_list, and the bind overloads
 * pass that same id to ViewDataBinding's bind. Overloads that omit the component use
 * DataBindingUtil.getDefaultComponent(), and every result is cast to this abstract type.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;
import com.draletia.xd.weight.appBar.XAppBarLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActAcApplyListBinding extends ViewDataBinding {
  @NonNull
  public final XAppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout llEmptyContent;

  @NonNull
  public final SwipeRecyclerView recyleView;

  /**
   * Called by the concrete subclass with views it has already located; the three fields cannot
   * change afterwards.
   */
  protected ActAcApplyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XAppBarLayout appBarLayout, LinearLayout llEmptyContent, SwipeRecyclerView recyleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.llEmptyContent = llEmptyContent;
    this.recyleView = recyleView;
  }

  @NonNull
  public static ActAcApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAcApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActAcApplyListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_ac_apply_list, null, false, component);
  }

  @NonNull
  public static ActAcApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot through, so with true inflateInternal adds the new layout under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAcApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActAcApplyListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_ac_apply_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActAcApplyListBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAcApplyListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActAcApplyListBinding)bind(component, view, R.layout.act_ac_apply_list);
  }
}
