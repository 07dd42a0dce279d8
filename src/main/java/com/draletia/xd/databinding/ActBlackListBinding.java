/*
 * Gives typed access to three views of act_black_list, an XAppBarLayout, a LinearLayout and a
 * RecyclerView, and supplies factory methods that inflate the layout or wrap an already inflated
 * view. The inflate overloads differ only in parent, attach flag and component. The shortest ones
 * use the default component and inflate detached.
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
import androidx.recyclerview.widget.RecyclerView;

import com.draletia.xd.R;
import com.draletia.xd.weight.appBar.XAppBarLayout;

public abstract class ActBlackListBinding extends ViewDataBinding {
  @NonNull
  public final XAppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout llNoBlack;

  @NonNull
  public final RecyclerView recyleView;

  /**
   * Views are assigned in parameter order: app bar, llNoBlack, then recyleView.
   */
  protected ActBlackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XAppBarLayout appBarLayout, LinearLayout llNoBlack, RecyclerView recyleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.llNoBlack = llNoBlack;
    this.recyleView = recyleView;
  }

  @NonNull
  public static ActBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, LayoutInflater does not attach the view, whatever attachToRoot says; with
    // a non-null root and true, the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActBlackListBinding>inflateInternal(inflater, R.layout.act_black_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActBlackListBinding>inflateInternal(inflater, R.layout.act_black_list, null, false, component);
  }

  public static ActBlackListBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActBlackListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActBlackListBinding)bind(component, view, R.layout.act_black_list);
  }
}
