/*
 * Gives typed access to the views of the frag_find_history layout and provides the static calls
 * that inflate or bind it. The factories without a component argument fetch the library's default
 * component and forward to the overloads that take one. Those overloads pass the layout id to
 * ViewDataBinding, which creates and fills the concrete binding. No binding variables are
 * declared, so the public final fields set by the protected constructor are all that a caller
 * works with.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.draletia.xd.R;
import com.draletia.xd.weight.TUnreadNotifyLayout;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.libpag.PAGView;

public abstract class FragFindHistoryBinding extends ViewDataBinding {
  public final ConstraintLayout addMessageNotifaction;

  public final TextView addVideoContent;

  public final TextView addVideoGo;

  public final ImageView addVideoImage;

  public final ConstraintLayout clTab;

  public final TUnreadNotifyLayout findUnreadMessage;

  public final FrameLayout flWork;

  public final ImageView ivCloseMessageNotifaction;

  public final HeadImageView ivHead;

  public final LinearLayout llDiamond;

  public final LinearLayout llEmpty;

  public final LinearLayout llGo;

  public final LinearLayout llTop;

  public final LinearLayout llWork;

  public final ConstraintLayout meetLayout;

  public final PAGView pag1;

  public final SwipeRecyclerView rv;

  public final SwipeRefreshLayout swipeLayout;

  public final TextView tvDiamon;

  public final TextView tvEmpty;

  public final TextView tvMiss;

  public final TextView tvOff;

  public final TextView tvPrivate;

  public final TextView tvRandom;

  public final TUnreadNotifyLayout tvUserBountyNumber;

  /**
   * Only the concrete binding calls this, passing views in this exact parameter order. Adding or
   * removing a view means changing this list and the subclass's argument list together;
   * _localFieldCount is the number of observable fields the base class tracks.
   */
  protected FragFindHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addMessageNotifaction, TextView addVideoContent, TextView addVideoGo,
      ImageView addVideoImage, ConstraintLayout clTab, TUnreadNotifyLayout findUnreadMessage,
      FrameLayout flWork, ImageView ivCloseMessageNotifaction, HeadImageView ivHead,
      LinearLayout llDiamond, LinearLayout llEmpty, LinearLayout llGo, LinearLayout llTop,
      LinearLayout llWork, ConstraintLayout meetLayout, PAGView pag1, SwipeRecyclerView rv,
      SwipeRefreshLayout swipeLayout, TextView tvDiamon, TextView tvEmpty, TextView tvMiss,
      TextView tvOff, TextView tvPrivate, TextView tvRandom,
      TUnreadNotifyLayout tvUserBountyNumber) {
    // Stores the component, the root view and the observable field count in ViewDataBinding;
    // getRoot() later returns _root.
    super(_bindingComponent, _root, _localFieldCount);
    // These are one-to-one copies into final fields, so a null argument stays null for the life of
    // the binding.
    this.addMessageNotifaction = addMessageNotifaction;
    this.addVideoContent = addVideoContent;
    this.addVideoGo = addVideoGo;
    this.addVideoImage = addVideoImage;
    this.clTab = clTab;
    this.findUnreadMessage = findUnreadMessage;
    this.flWork = flWork;
    this.ivCloseMessageNotifaction = ivCloseMessageNotifaction;
    this.ivHead = ivHead;
    this.llDiamond = llDiamond;
    this.llEmpty = llEmpty;
    this.llGo = llGo;
    this.llTop = llTop;
    this.llWork = llWork;
    this.meetLayout = meetLayout;
    this.pag1 = pag1;
    this.rv = rv;
    this.swipeLayout = swipeLayout;
    this.tvDiamon = tvDiamon;
    this.tvEmpty = tvEmpty;
    this.tvMiss = tvMiss;
    this.tvOff = tvOff;
    this.tvPrivate = tvPrivate;
    this.tvRandom = tvRandom;
    this.tvUserBountyNumber = tvUserBountyNumber;
  }

  /**
   * With attachToRoot false, root only provides layout parameters for the top view, and the caller
   * must add getRoot() to a parent itself. Uses whatever component was last set as the library
   * default, which may be null.
   */
  public static FragFindHistoryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragFindHistoryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflation and binding creation happen together in the data binding library, keyed by the
    // frag_find_history layout id.
    return ViewDataBinding.<FragFindHistoryBinding>inflateInternal(inflater, R.layout.frag_find_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the top view gets no layout parameters derived from a container.
   */
  public static FragFindHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragFindHistoryBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragFindHistoryBinding>inflateInternal(inflater, R.layout.frag_find_history, null, false, component);
  }

  /**
   * Wraps a view already inflated from frag_find_history, using the default component, without
   * inflating again.
   */
  public static FragFindHistoryBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragFindHistoryBinding bind(View view, Object component) {
    // The cast assumes the library returns this layout's binding for the given view.
    return (FragFindHistoryBinding)bind(component, view, R.layout.frag_find_history);
  }
}
