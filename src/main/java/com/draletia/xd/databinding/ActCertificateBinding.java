/*
 * Gives typed access to the camera container and submit text of the act_certificate layout, along
 * with the factories that inflate or bind it. The factories differ only in whether a parent and a
 * component are given. All of them reach inflateInternal or bind with R.layout.act_certificate and
 * cast the result to this class.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

/**
 * Data binding base for act_certificate, with the views its screen uses found by id.
 */
public abstract class ActCertificateBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlCamer;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Stores the two views found by the concrete binding; _localFieldCount is passed through
   * unchanged and is 0 from that class.
   */
  protected ActCertificateBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlCamer, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlCamer = rlCamer;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActCertificateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means no layout parameters from a parent are applied to the root until the
    // caller attaches it.
    return (ActCertificateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_certificate, null, false, component);
  }

  @NonNull
  public static ActCertificateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActCertificateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActCertificateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_certificate, root, attachToRoot, component);
  }

  @NonNull
  public static ActCertificateBinding bind(@NonNull View view) {
    // Builds a binding over an existing view instead of inflating one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActCertificateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActCertificateBinding)bind(component, view, R.layout.act_certificate);
  }
}
