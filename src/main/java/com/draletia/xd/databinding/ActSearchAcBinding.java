/*
 * Gives typed access to the eleven id-bearing views of the act_search_ac layout and offers static
 * factories that either inflate that layout or bind a view tree already built from it. Each
 * factory ends in ViewDataBinding.inflateInternal or bind with the act_search_ac layout id, and
 * the result is cast to this abstract type. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and then delegate.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

/**
 * Data binding base for act_search_ac, with the views its screen uses found by id.
 */
public abstract class ActSearchAcBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final HeadImageView ivSearchHeader;

  @NonNull
  public final LinearLayout llAdd;

  /**
   * Typed as plain View rather than a widget class, so callers must cast it before using
   * widget-specific methods; searchFriendDelete below is the same.
   */
  @NonNull
  public final View searchFriendBtn;

  @NonNull
  public final View searchFriendDelete;

  @NonNull
  public final EditText searchFriendEdit;

  @NonNull
  public final TextView tvAlreadyFriendHint;

  @NonNull
  public final TextView tvGjName;

  @NonNull
  public final TextView tvSearchName;

  @NonNull
  public final LinearLayout searchFriendSearchLayout;

  @NonNull
  public final LinearLayout searchFriendUnfound;

  /**
   * Fields are final and set only here, in parameter order, so a subclass must pass the views in
   * exactly this order: three share the TextView type and a swap would compile but bind the wrong
   * view.
   */
  protected ActSearchAcBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout, HeadImageView ivSearchHeader, LinearLayout llAdd, View searchFriendBtn, View searchFriendDelete, EditText searchFriendEdit, TextView tvAlreadyFriendHint, TextView tvGjName, TextView tvSearchName, LinearLayout searchFriendSearchLayout, LinearLayout searchFriendUnfound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.ivSearchHeader = ivSearchHeader;
    this.llAdd = llAdd;
    this.searchFriendBtn = searchFriendBtn;
    this.searchFriendDelete = searchFriendDelete;
    this.searchFriendEdit = searchFriendEdit;
    this.tvAlreadyFriendHint = tvAlreadyFriendHint;
    this.tvGjName = tvGjName;
    this.tvSearchName = tvSearchName;
    this.searchFriendSearchLayout = searchFriendSearchLayout;
    this.searchFriendUnfound = searchFriendUnfound;
  }

  @NonNull
  public static ActSearchAcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the root comes back detached; use the
    // three-argument overload when a parent's layout params are needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActSearchAcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActSearchAcBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_search_ac, null, false, component);
  }

  @NonNull
  public static ActSearchAcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the parent and attach flag unchanged; for example, a parent with attachToRoot false
    // applies the parent's layout params without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActSearchAcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActSearchAcBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_search_ac, root, attachToRoot, component);
  }

  @NonNull
  public static ActSearchAcBinding bind(@NonNull View view) {
    // Expects a view tree inflated from act_search_ac, not a freshly constructed view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActSearchAcBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActSearchAcBinding)bind(component, view, R.layout.act_search_ac);
  }
}
