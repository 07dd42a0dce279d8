/*
 * Declares the two views of R.layout.act_play_video, an ImageView and a VideoView, as public final
 * fields. Static factories either inflate that layout through ViewDataBinding.inflateInternal or
 * wrap an existing view through bind. Each overload without a component forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart that takes one.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import xyz.doikki.videoplayer.player.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

/**
 * Data binding base for act_play_video, with the views its screen uses found by id.
 */
public abstract class ActPlayVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final VideoView player;

  /**
   * The subclass finds ivBack and player in the tree and passes them here in this order.
   * _localFieldCount goes to the superclass as the number of observed fields.
   */
  protected ActPlayVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, VideoView player) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.player = player;
  }

  @NonNull
  public static ActPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActPlayVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActPlayVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_play_video, null, false, component);
  }

  @NonNull
  public static ActPlayVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActPlayVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.act_play_video into root, attaching it only when
    // attachToRoot is true, and the result is cast to this class.
    return (ActPlayVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_play_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActPlayVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActPlayVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike inflate, bind creates no views; it maps the given tree under this layout id.
    return (ActPlayVideoBinding)bind(component, view, R.layout.act_play_video);
  }
}
