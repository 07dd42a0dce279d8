/*
 * Holds final references to the ten id-carrying views of the frag_pick layout and offers static
 * factories that inflate that layout or attach to a root already inflated from it. Every path
 * reaches ViewDataBinding with R.layout.frag_pick, and the concrete subclass passes the located
 * views into the protected constructor in its parameter order.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;
import com.draletia.xd.weight.match.card.StackCardsView;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public abstract class FragPickBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddVideo;

  @NonNull
  public final ImageView ivExposure;

  @NonNull
  public final ImageView ivFliter;

  /**
   * HeadImageView from the com.netease.nim.uikit package rather than a plain ImageView.
   */
  @NonNull
  public final HeadImageView ivHead;

  @NonNull
  public final ImageView ivPickDefault;

  @NonNull
  public final LinearLayout llRefresh;

  @NonNull
  public final ConstraintLayout mainTopLayout;

  /**
   * Typed StackCardsView, a class from this app's weight.match.card package.
   */
  @NonNull
  public final StackCardsView recyleView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRefresh;

  /**
   * Arguments arrive already cast and each is stored in the field of the same name, so two
   * same-typed views swapped by the caller would silently bind to the wrong fields.
   */
  protected FragPickBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView ivAddVideo, @NonNull ImageView ivExposure,
      @NonNull ImageView ivFliter, @NonNull HeadImageView ivHead,
      @NonNull ImageView ivPickDefault, @NonNull LinearLayout llRefresh,
      @NonNull ConstraintLayout mainTopLayout, @NonNull StackCardsView recyleView,
      @NonNull TextView tvName, @NonNull TextView tvRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddVideo = ivAddVideo;
    this.ivExposure = ivExposure;
    this.ivFliter = ivFliter;
    this.ivHead = ivHead;
    this.ivPickDefault = ivPickDefault;
    this.llRefresh = llRefresh;
    this.mainTopLayout = mainTopLayout;
    this.recyleView = recyleView;
    this.tvName = tvName;
    this.tvRefresh = tvRefresh;
  }

  @NonNull
  public static FragPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload and one of the two inflate paths that name R.layout.frag_pick directly.
    return ViewDataBinding.<FragPickBinding>inflateInternal(inflater, R.layout.frag_pick, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the returned root is detached and must be added to a container by the
   * caller.
   */
  @NonNull
  public static FragPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragPickBinding>inflateInternal(inflater, R.layout.frag_pick, null, false, component);
  }

  public static FragPickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from frag_pick, because the cast fails if its layout maps to another
   * binding type.
   */
  @Deprecated
  public static FragPickBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragPickBinding)bind(component, view, R.layout.frag_pick);
  }
}
