/*
 * Holds five non-null view references for the act_member_data layout: an app bar, a
 * SwipeRecyclerView and three TextViews. Static factories either inflate R.layout.act_member_data
 * or bind an existing view through ViewDataBinding. The concrete subclass fills the fields through
 * the protected constructor, whose parameter order any subclass must match. The overloads without
 * a component use DataBindingUtil.getDefaultComponent().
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

import com.draletia.xd.R;
import com.draletia.xd.weight.appBar.XAppBarLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActMemberDataBinding extends ViewDataBinding {
  @NonNull
  public final XAppBarLayout appBarLayout;

  @NonNull
  public final SwipeRecyclerView recyleView;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvRandom;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters come in the order appBarLayout, recyleView, tvOnline, tvRandom, tvTime. A subclass
   * that passed views in another order would fail its casts or hand the wrong view to a field.
   */
  protected ActMemberDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XAppBarLayout appBarLayout, SwipeRecyclerView recyleView, TextView tvOnline,
      TextView tvRandom, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.recyleView = recyleView;
    this.tvOnline = tvOnline;
    this.tvRandom = tvRandom;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActMemberDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot controls whether the new root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_member_data, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActMemberDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.act_member_data. root only supplies layout params unless attachToRoot is
    // true.
    return ViewDataBinding.<ActMemberDataBinding>inflateInternal(inflater, R.layout.act_member_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActMemberDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_member_data, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActMemberDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and has no parent-derived layout
    // params.
    return ViewDataBinding.<ActMemberDataBinding>inflateInternal(inflater, R.layout.act_member_data, null, false, component);
  }

  public static ActMemberDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActMemberDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view under this layout id. The cast assumes the view came from
    // act_member_data.
    return (ActMemberDataBinding)bind(component, view, R.layout.act_member_data);
  }
}
