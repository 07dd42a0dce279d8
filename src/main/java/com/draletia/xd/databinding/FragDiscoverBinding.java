/*
 * Exposes the eleven views of the frag_discover layout as final typed fields, including a
 * SwipeRecyclerView inside a SwipeRefreshLayout, two TUnreadNotifyLayout badges and a
 * NoticeLayout, and offers static inflate and bind factories. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent() and forward to deprecated ones that pass
 * R.layout.frag_discover to the ViewDataBinding base. Values are set only through the protected
 * constructor, so the subclass FragDiscoverBindingImpl must find every view first, and the fields
 * stay the same for the life of the binding.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.draletia.xd.R;
import com.draletia.xd.weight.NoticeLayout;
import com.draletia.xd.weight.TUnreadNotifyLayout;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragDiscoverBinding extends ViewDataBinding {

  @NonNull
  public final HeadImageView ivHead;

  /**
   * ivRanking is typed as a TextView, not an ImageView, so image-setting calls need a different
   * approach.
   */
  @NonNull
  public final TextView ivRanking;

  @NonNull
  public final ImageView ivReflush;

  @NonNull
  public final ConstraintLayout mainTopLayout;

  /**
   * newUnreadMessage and tvUserBountyNumber are both TUnreadNotifyLayout, so the compiler cannot
   * catch a swap between them.
   */
  @NonNull
  public final TUnreadNotifyLayout newUnreadMessage;

  /**
   * The list is a SwipeRecyclerView, not a plain RecyclerView, so its own API is reachable without
   * casting.
   */
  @NonNull
  public final SwipeRecyclerView recyleView;

  /**
   * swipeLayout is exposed separately from the list, so refresh state and the list are driven
   * through two fields.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TUnreadNotifyLayout tvUserBountyNumber;

  @NonNull
  public final NoticeLayout viewNotify;

  /**
   * Parameters are ordered by field name. Several share types, such as three TextViews, two
   * TUnreadNotifyLayouts and two views from the ConstraintLayout family, so only position ties
   * each view to its field.
   */
  protected FragDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeadImageView ivHead, TextView ivRanking, ImageView ivReflush,
      ConstraintLayout mainTopLayout, TUnreadNotifyLayout newUnreadMessage,
      SwipeRecyclerView recyleView, SwipeRefreshLayout swipeLayout, TextView tvCall, TextView tvMsg,
      TUnreadNotifyLayout tvUserBountyNumber, NoticeLayout viewNotify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivRanking = ivRanking;
    this.ivReflush = ivReflush;
    this.mainTopLayout = mainTopLayout;
    this.newUnreadMessage = newUnreadMessage;
    this.recyleView = recyleView;
    this.swipeLayout = swipeLayout;
    this.tvCall = tvCall;
    this.tvMsg = tvMsg;
    this.tvUserBountyNumber = tvUserBountyNumber;
    this.viewNotify = viewNotify;
  }

  @NonNull
  public static FragDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component inserted here, so this and the overload below behave the same for callers
    // without one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view joins root. With false, a non-null root only shapes layout
    // parameters.
    return ViewDataBinding.<FragDiscoverBinding>inflateInternal(inflater, R.layout.frag_discover, root, attachToRoot, component);
  }

  @NonNull
  public static FragDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the caller gets a free-standing view to place itself.
    return ViewDataBinding.<FragDiscoverBinding>inflateInternal(inflater, R.layout.frag_discover, null, false, component);
  }

  public static FragDiscoverBinding bind(@NonNull View view) {
    // Wraps an existing frag_discover view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind receives the layout id. The cast relies on it producing this binding type.
    return (FragDiscoverBinding)bind(component, view, R.layout.frag_discover);
  }
}
