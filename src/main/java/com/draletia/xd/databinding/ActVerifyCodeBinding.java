/*
 * Exposes a verification screen's back ImageView and CodeInputView as fixed fields, and offers
 * static inflate and bind factories for the act_verify_code layout. Each convenience overload
 * supplies the default binding component and forwards to a deprecated overload. That overload
 * passes the layout id to ViewDataBinding and casts what comes back.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.draletia.xd.weight.CodeInputView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

/**
 * Data binding base for act_verify_code, with the views its screen uses found by id.
 */
public abstract class ActVerifyCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView retrieveBack;

  @NonNull
  public final CodeInputView verifyCodeView;

  /**
   * The subclass supplies both views after finding them in the tree; the base only stores them.
   */
  protected ActVerifyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView retrieveBack, CodeInputView verifyCodeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retrieveBack = retrieveBack;
    this.verifyCodeView = verifyCodeView;
  }

  @NonNull
  public static ActVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActVerifyCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place the returned root.
    return (ActVerifyCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_verify_code, null, false, component);
  }

  @NonNull
  public static ActVerifyCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActVerifyCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When a parent is given, attachToRoot decides whether the root is added to it right away.
    return (ActVerifyCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_verify_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActVerifyCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActVerifyCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding the library returns for this layout id is of this type.
    return (ActVerifyCodeBinding)bind(component, view, R.layout.act_verify_code);
  }
}
