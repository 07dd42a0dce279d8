/*
 * Declares the data-binding type for layout_xiaofei_jiangli, a layout with a timer row, an open
 * row, a tab row of images and text, and a gift RecyclerView, each exposed as a final field. The
 * inflate and bind overloads all funnel into ViewDataBinding's inflateInternal or bind with the
 * layout_xiaofei_jiangli id. Those without a component argument pass DataBindingUtil's default
 * component. LayoutXiaofeiJiangliBindingImpl finds the views and hands them to the constructor
 * below.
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
import androidx.recyclerview.widget.RecyclerView;

import com.draletia.xd.R;

public abstract class LayoutXiaofeiJiangliBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final FrameLayout flTouch;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivMid;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llOpen;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llTimer;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTopNum;

  @NonNull
  public final TextView tvView;

  /**
   * Receives the fourteen located views in alphabetical field order and only stores them;
   * _localFieldCount goes to ViewDataBinding, and LayoutXiaofeiJiangliBindingImpl passes zero
   * because nothing is observed.
   */
  protected LayoutXiaofeiJiangliBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, FrameLayout flTouch, ImageView ivLeft, ImageView ivMid,
      ImageView ivOpen, ImageView ivRight, LinearLayout llOpen, LinearLayout llTab,
      LinearLayout llTimer, RecyclerView rvGift, TextView tvOpen, TextView tvTimer,
      TextView tvTopNum, TextView tvView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.flTouch = flTouch;
    this.ivLeft = ivLeft;
    this.ivMid = ivMid;
    this.ivOpen = ivOpen;
    this.ivRight = ivRight;
    this.llOpen = llOpen;
    this.llTab = llTab;
    this.llTimer = llTimer;
    this.rvGift = rvGift;
    this.tvOpen = tvOpen;
    this.tvTimer = tvTimer;
    this.tvTopNum = tvTopNum;
    this.tvView = tvView;
  }

  @NonNull
  public static LayoutXiaofeiJiangliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutXiaofeiJiangliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout params and the view is returned
    // detached; with true it is added to root.
    return ViewDataBinding.<LayoutXiaofeiJiangliBinding>inflateInternal(inflater, R.layout.layout_xiaofei_jiangli, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutXiaofeiJiangliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutXiaofeiJiangliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no parent layout params.
    return ViewDataBinding.<LayoutXiaofeiJiangliBinding>inflateInternal(inflater, R.layout.layout_xiaofei_jiangli, null, false, component);
  }

  public static LayoutXiaofeiJiangliBinding bind(@NonNull View view) {
    // Uses the default component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutXiaofeiJiangliBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library creates for the layout_xiaofei_jiangli id, so the view is
    // expected to have been inflated from that layout.
    return (LayoutXiaofeiJiangliBinding)bind(component, view, R.layout.layout_xiaofei_jiangli);
  }
}
