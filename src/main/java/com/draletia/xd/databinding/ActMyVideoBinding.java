/*
 * Declares two act_my_video views, the myVideoEdit ImageView and the myVideoRecycler RecyclerView,
 * as public final fields, and offers static factories for that layout. Each overload without a
 * component argument forwards DataBindingUtil.getDefaultComponent() to its deprecated partner.
 * That partner calls inflateInternal, or bind, with R.layout.act_my_video and casts the result.
 * The protected constructor receives the views a subclass found.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

/**
 * Data binding base for act_my_video, with the views its screen uses found by id.
 */
public abstract class ActMyVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView myVideoEdit;

  @NonNull
  public final RecyclerView myVideoRecycler;

  /**
   * The ImageView comes first, then the RecyclerView. Swapping them in a subclass would store each
   * view in the wrong field.
   */
  protected ActMyVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView myVideoEdit, RecyclerView myVideoRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myVideoEdit = myVideoEdit;
    this.myVideoRecycler = myVideoRecycler;
  }

  @NonNull
  public static ActMyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActMyVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false hands back a detached root for the caller to attach.
    return (ActMyVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_my_video, null, false, component);
  }

  @NonNull
  public static ActMyVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActMyVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the layout joins that parent as well as
    // being returned.
    return (ActMyVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_my_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActMyVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActMyVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is an act_my_video root.
    return (ActMyVideoBinding)bind(component, view, R.layout.act_my_video);
  }
}
