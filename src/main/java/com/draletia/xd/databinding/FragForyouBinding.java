/*
 * Holds final, typed references to eleven views of the frag_foryou layout and offers static
 * factories that create a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.frag_foryou, and the overloads differ only in
 * parent, attach flag and component. bind instead wraps a view that was already inflated from that
 * layout. A concrete subclass finds the views and hands them to the protected constructor, which
 * stores each one once.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.draletia.xd.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.libpag.PAGView;

public abstract class FragForyouBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flWork;

  @NonNull
  public final HeadImageView ivHead;

  @NonNull
  public final TextView ivRanking;

  @NonNull
  public final ImageView ivReflush;

  @NonNull
  public final LinearLayout llWork;

  @NonNull
  public final ConstraintLayout mainTopLayout;

  @NonNull
  public final PAGView pag1;

  @NonNull
  public final SwipeRecyclerView recyleView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOff;

  /**
   * Parameters are matched by position, so a caller must pass each view in exactly this order;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragForyouBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flWork, HeadImageView ivHead, TextView ivRanking, ImageView ivReflush,
      LinearLayout llWork, ConstraintLayout mainTopLayout, PAGView pag1,
      SwipeRecyclerView recyleView, SwipeRefreshLayout swipeLayout, TextView tvName,
      TextView tvOff) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flWork = flWork;
    this.ivHead = ivHead;
    this.ivRanking = ivRanking;
    this.ivReflush = ivReflush;
    this.llWork = llWork;
    this.mainTopLayout = mainTopLayout;
    this.pag1 = pag1;
    this.recyleView = recyleView;
    this.swipeLayout = swipeLayout;
    this.tvName = tvName;
    this.tvOff = tvOff;
  }

  @NonNull
  public static FragForyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component. When attachToRoot is false, root only lends
    // layout parameters and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragForyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated for callers, but the overloads above still delegate here with the default
    // component.
    return ViewDataBinding.<FragForyouBinding>inflateInternal(inflater, R.layout.frag_foryou, root, attachToRoot, component);
  }

  @NonNull
  public static FragForyouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragForyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragForyouBinding>inflateInternal(inflater, R.layout.frag_foryou, null, false, component);
  }

  public static FragForyouBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragForyouBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up or creates the binding using the frag_foryou layout id; the cast assumes the
    // view was inflated from that layout.
    return (FragForyouBinding)bind(component, view, R.layout.frag_foryou);
  }
}
