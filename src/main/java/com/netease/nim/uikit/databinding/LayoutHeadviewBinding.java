/*
 * Declares the data-binding type for the head-view layout: a ConstraintLayout holding a
 * RoundImageView picture and an ImageView frame. The static inflate and bind methods do no view
 * work themselves. They pass R.layout.layout_headview and a binding component to ViewDataBinding,
 * which creates the concrete binding. The overloads without a component use DataBindingUtil's
 * default component.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.team.ui.RoundImageView;

public abstract class LayoutHeadviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clVip;

  @NonNull
  public final ImageView imgFrame;

  @NonNull
  public final RoundImageView imgPic;

  /**
   * Fields are filled by the concrete subclass, which resolves the three views before calling this
   * constructor.
   */
  protected LayoutHeadviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clVip, ImageView imgFrame, RoundImageView imgPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clVip = clVip;
    this.imgFrame = imgFrame;
    this.imgPic = imgPic;
  }

  @NonNull
  public static LayoutHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. attachToRoot is passed straight
    // through, so attaching happens during inflation.
    return ViewDataBinding.<LayoutHeadviewBinding>inflateInternal(inflater, R.layout.layout_headview, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHeadviewBinding>inflateInternal(inflater, R.layout.layout_headview, null, false, component);
  }

  public static LayoutHeadviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeadviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding looked up for R.layout.layout_headview,
    // hence the cast.
    return (LayoutHeadviewBinding)bind(component, view, R.layout.layout_headview);
  }
}
