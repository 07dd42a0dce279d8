/*
 * Gives typed access to the three views of the act_sign_upload layout: a back ImageView, a
 * RecyclerView and a start TextView. The inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.act_sign_upload. The bind overloads wrap an
 * existing root through ViewDataBinding.bind. Each returns a concrete subclass that passes the
 * located views to the protected constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draletia.xd.R;

public abstract class ActSignUploadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView uploadBack;

  @NonNull
  public final RecyclerView uploadRecycler;

  @NonNull
  public final TextView uploadStart;

  /**
   * Assigns the three views to the same-named final fields. The argument order must be back,
   * recycler, start.
   */
  protected ActSignUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView uploadBack, RecyclerView uploadRecycler, TextView uploadStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.uploadBack = uploadBack;
    this.uploadRecycler = uploadRecycler;
    this.uploadStart = uploadStart;
  }

  @NonNull
  public static ActSignUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the inflated root is added to parent. The binding is returned
    // either way.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActSignUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActSignUploadBinding>inflateInternal(inflater, R.layout.act_sign_upload, parent, attachToParent, component);
  }

  @NonNull
  public static ActSignUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so the root's layout params are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActSignUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActSignUploadBinding>inflateInternal(inflater, R.layout.act_sign_upload, null, false, component);
  }

  /**
   * The view must be the root of an inflated act_sign_upload layout, because the result is cast to
   * this type.
   */
  public static ActSignUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSignUploadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActSignUploadBinding)bind(component, view, R.layout.act_sign_upload);
  }
}
