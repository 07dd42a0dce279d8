/*
 * Gives typed access to two views of the act_friends layout, an XAppBarLayout and a
 * SwipeRecyclerView, either by inflating the layout or by wrapping a view already inflated from
 * it. Each factory without a component fills in DataBindingUtil's default component and calls its
 * deprecated twin. The twins pass act_friends to the data binding library and cast the result to
 * this type, and the protected constructor only stores the views it is given.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.draletia.xd.weight.appBar.XAppBarLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

/**
 * Data binding base for act_friends, with the views its screen uses found by id.
 */
public abstract class ActFriendsBinding extends ViewDataBinding {
  @NonNull
  public final XAppBarLayout appBarLayout;

  @NonNull
  public final SwipeRecyclerView friendsRecycler;

  /**
   * The views come already cast, app bar first and list second; _localFieldCount passes straight
   * to the superclass.
   */
  protected ActFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount, XAppBarLayout appBarLayout, SwipeRecyclerView friendsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.friendsRecycler = friendsRecycler;
  }

  @NonNull
  public static ActFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the inflated root is detached.
    return (ActFriendsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_friends, null, false, component);
  }

  @NonNull
  public static ActFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout parameters; attachToRoot true also adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this always inflates act_friends.
    return (ActFriendsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_friends, root, attachToRoot, component);
  }

  @NonNull
  public static ActFriendsBinding bind(@NonNull View view) {
    // view must be the root of a layout inflated from act_friends.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the component, view and layout id to the library's bind and casts the result.
    return (ActFriendsBinding)bind(component, view, R.layout.act_friends);
  }
}
