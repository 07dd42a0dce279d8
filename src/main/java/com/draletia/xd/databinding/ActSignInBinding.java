/*
 * Gives typed access to the views of the act_sign_in layout and provides static ways to obtain a
 * binding for it, either by inflating the layout or by wrapping a root that is already inflated.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.act_sign_in. Every
 * bind overload ends in ViewDataBinding.bind. Both return a concrete subclass, which passes the
 * views it found up through the protected constructor. Overloads without a component argument fill
 * it with DataBindingUtil.getDefaultComponent(), so callers normally use those.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;
import com.draletia.xd.weight.appBar.XAppBarLayout;

public abstract class ActSignInBinding extends ViewDataBinding {
  @NonNull
  public final XAppBarLayout appBarLayout;

  @NonNull
  public final TextView loginSignIn;

  @NonNull
  public final EditText signEmailEdit;

  @NonNull
  public final TextView signInForgotPassword;

  @NonNull
  public final TextView signInSubTitle;

  @NonNull
  public final TextView signInTitle;

  @NonNull
  public final EditText signPassEdit;

  @NonNull
  public final ImageView singInEye;

  /**
   * Stores the views in the order of its parameters, and a subclass must pass them in exactly that
   * order. Swapping two TextView arguments still compiles but points the fields at the wrong
   * widgets.
   */
  protected ActSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XAppBarLayout appBarLayout, TextView loginSignIn, EditText signEmailEdit,
      TextView signInForgotPassword, TextView signInSubTitle, TextView signInTitle,
      EditText signPassEdit, ImageView singInEye) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.loginSignIn = loginSignIn;
    this.signEmailEdit = signEmailEdit;
    this.signInForgotPassword = signInForgotPassword;
    this.signInSubTitle = signInSubTitle;
    this.signInTitle = signInTitle;
    this.signPassEdit = signPassEdit;
    this.singInEye = singInEye;
  }

  @NonNull
  public static ActSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the inflated root is added to parent. The binding is returned
    // either way.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActSignInBinding>inflateInternal(inflater, R.layout.act_sign_in, parent, attachToParent, component);
  }

  @NonNull
  public static ActSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null as parent and false as attach, so the root is inflated with no parent to resolve
    // its layout params against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActSignInBinding>inflateInternal(inflater, R.layout.act_sign_in, null, false, component);
  }

  /**
   * The view must be the root of an inflated act_sign_in layout, because the result is cast to
   * this type.
   */
  public static ActSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSignInBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActSignInBinding)bind(component, view, R.layout.act_sign_in);
  }
}
