/*
 * Typed holder for the frag_height layout. It exposes a DecimalScaleRulerView from the app's own
 * height package, two ImageViews and a TextView as final fields. Instances come from the inflate
 * overloads or from bind. All of them hand the layout id and a binding component to the data
 * binding library, which returns the concrete subclass with the fields set.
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

import com.draletia.xd.R;
import com.draletia.xd.weight.height.DecimalScaleRulerView;

@SuppressWarnings("unchecked")
public abstract class FragHeightBinding extends ViewDataBinding {
  /**
   * The binding only hands this view out; nothing here reads or sets its value.
   */
  @NonNull
  public final DecimalScaleRulerView dsrView;

  @NonNull
  public final ImageView ivSecrecy;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final TextView tvValue;

  /**
   * Views arrive already resolved from the hierarchy; the base keeps the root and the binding
   * component.
   */
  protected FragHeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DecimalScaleRulerView dsrView, ImageView ivSecrecy, ImageView ivShow, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dsrView = dsrView;
    this.ivSecrecy = ivSecrecy;
    this.ivShow = ivShow;
    this.tvValue = tvValue;
  }

  @NonNull
  public static FragHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the library's default component; the deprecated overload below lets callers pass their
    // own.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_height, parent, attachToParent, component);
  }

  @NonNull
  public static FragHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns a detached root that the caller must add to
    // a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_height, null, false, component);
  }

  public static FragHeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragHeightBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing frag_height root instead of inflating a new one.
    return (FragHeightBinding)bind(component, view, R.layout.frag_height);
  }
}
