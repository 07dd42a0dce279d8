/*
 * Declares the app bar, list and tip-text fields for the invite-join list layout, plus static
 * inflate and bind methods. The overloads without a component use DataBindingUtil's default
 * component and forward to the deprecated ones, which call inflateInternal or bind with
 * R.layout.act_invite_ac_join_list. Fields are final and set once by the protected constructor.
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

public abstract class ActInviteAcJoinListBinding extends ViewDataBinding {
  @NonNull
  public final XAppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView recyleView;

  @NonNull
  public final TextView tvTip;

  /**
   * Views are stored exactly as passed, so a subclass must keep this order: the app bar first,
   * then the RecyclerView, then the tip TextView.
   */
  protected ActInviteAcJoinListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XAppBarLayout appBarLayout, RecyclerView recyleView, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.recyleView = recyleView;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActInviteAcJoinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActInviteAcJoinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActInviteAcJoinListBinding>inflateInternal(inflater, R.layout.act_invite_ac_join_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActInviteAcJoinListBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActInviteAcJoinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout resource is fixed, so this always inflates act_invite_ac_join_list.
    return ViewDataBinding.<ActInviteAcJoinListBinding>inflateInternal(inflater, R.layout.act_invite_ac_join_list, null, false, component);
  }

  public static ActInviteAcJoinListBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActInviteAcJoinListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, so the view must come from act_invite_ac_join_list.
    return (ActInviteAcJoinListBinding)bind(component, view, R.layout.act_invite_ac_join_list);
  }
}
