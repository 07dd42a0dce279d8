/*
 * Abstract data-binding type for the verification_code layout, exposing its app bar, circular
 * progress view and code TextView as final fields set by the subclass constructor. Every inflate
 * and bind overload ends in ViewDataBinding's inflateInternal or bind with this layout id, and the
 * Data Binding library picks the concrete class from that id. Overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;
import com.draletia.xd.weight.CircularProgressView;
import com.draletia.xd.weight.appBar.XAppBarLayout;

public abstract class VerificationCodeBinding extends ViewDataBinding {
  @NonNull
  public final XAppBarLayout appBarLayout;

  @NonNull
  public final CircularProgressView progress;

  @NonNull
  public final TextView tvCode;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it is forwarded
   * unchanged to ViewDataBinding.
   */
  protected VerificationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XAppBarLayout appBarLayout, CircularProgressView progress, TextView tvCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.progress = progress;
    this.tvCode = tvCode;
  }

  @NonNull
  public static VerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VerificationCodeBinding)ViewDataBinding.<VerificationCodeBinding>inflateInternal(inflater, R.layout.verification_code, root, attachToRoot, component);
  }

  @NonNull
  public static VerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the returned binding's root is detached and its XML
    // layout params are not applied.
    return (VerificationCodeBinding)ViewDataBinding.<VerificationCodeBinding>inflateInternal(inflater, R.layout.verification_code, null, false, component);
  }

  @NonNull
  public static VerificationCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerificationCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the verification_code layout id, so view must be the root of a view
    // inflated from that layout.
    return (VerificationCodeBinding)bind(component, view, R.layout.verification_code);
  }
}
