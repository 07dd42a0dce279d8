/*
 * Declares the five views of R.layout.act_preview_img as public final fields: two ImageViews, a
 * RecyclerView, a TextView and a ViewPager2. Static inflate overloads create the views through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from that
 * layout. Each overload without a component forwards DataBindingUtil.getDefaultComponent() to its
 * deprecated counterpart, and the result is cast to this class. A subclass must pass the views to
 * the constructor in the same order as its parameters.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

/**
 * Data binding base for act_preview_img, with the views its screen uses found by id.
 */
public abstract class ActPreviewImgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPlayerState;

  @NonNull
  public final RecyclerView recyleView;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * The arguments are assigned as given. Because ivClose and ivPlayerState share a type, passing
   * them in swapped order would compile but would bind each field to the other view.
   */
  protected ActPreviewImgBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, ImageView ivPlayerState, RecyclerView recyleView, TextView tvNumber, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivPlayerState = ivPlayerState;
    this.recyleView = recyleView;
    this.tvNumber = tvNumber;
    this.vp2 = vp2;
  }

  @NonNull
  public static ActPreviewImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActPreviewImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is supplied, so the root is returned unattached and without layout params from a
    // parent.
    return (ActPreviewImgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_preview_img, null, false, component);
  }

  @NonNull
  public static ActPreviewImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActPreviewImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root before the binding is
    // returned.
    return (ActPreviewImgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_preview_img, root, attachToRoot, component);
  }

  @NonNull
  public static ActPreviewImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActPreviewImgBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps the given tree under R.layout.act_preview_img instead of inflating new views, then
    // casts the binding to this class.
    return (ActPreviewImgBinding)bind(component, view, R.layout.act_preview_img);
  }
}
