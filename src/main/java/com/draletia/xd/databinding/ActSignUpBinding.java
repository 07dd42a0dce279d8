/*
 * Gives typed access to the views of the act_sign_up layout: the email, password, confirm-password
 * and code inputs, their two eye icons, and the tvObtain and register text views. Static inflate
 * overloads create the layout through ViewDataBinding.inflateInternal with R.layout.act_sign_up.
 * Static bind overloads wrap an existing root through ViewDataBinding.bind. Either way, a concrete
 * subclass supplies the located views to the protected constructor. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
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

public abstract class ActSignUpBinding extends ViewDataBinding {
  @NonNull
  public final XAppBarLayout appBarLayout;

  @NonNull
  public final EditText emailEdit;

  @NonNull
  public final TextView register;

  @NonNull
  public final EditText signConfirmCode;

  @NonNull
  public final EditText signConfirmPassEdit;

  @NonNull
  public final TextView signInSubTitle;

  @NonNull
  public final TextView signInTitle;

  @NonNull
  public final EditText signPassEdit;

  @NonNull
  public final ImageView singUpConEye;

  @NonNull
  public final ImageView singUpEye;

  @NonNull
  public final TextView tvObtain;

  /**
   * Expects its eleven views in exactly this parameter order. singUpConEye and singUpEye share the
   * ImageView type, so swapping them would still compile but attach each field to the other icon.
   */
  protected ActSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XAppBarLayout appBarLayout, EditText emailEdit, TextView register, EditText signConfirmCode,
      EditText signConfirmPassEdit, TextView signInSubTitle, TextView signInTitle,
      EditText signPassEdit, ImageView singUpConEye, ImageView singUpEye, TextView tvObtain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.emailEdit = emailEdit;
    this.register = register;
    this.signConfirmCode = signConfirmCode;
    this.signConfirmPassEdit = signConfirmPassEdit;
    this.signInSubTitle = signInSubTitle;
    this.signInTitle = signInTitle;
    this.signPassEdit = signPassEdit;
    this.singUpConEye = singUpConEye;
    this.singUpEye = singUpEye;
    this.tvObtain = tvObtain;
  }

  @NonNull
  public static ActSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the inflated root is added to parent. The binding is returned
    // either way.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActSignUpBinding>inflateInternal(inflater, R.layout.act_sign_up, parent, attachToParent, component);
  }

  @NonNull
  public static ActSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root's layout params are not resolved
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActSignUpBinding>inflateInternal(inflater, R.layout.act_sign_up, null, false, component);
  }

  /**
   * The view must be the root of an inflated act_sign_up layout, because the result is cast to
   * this type.
   */
  public static ActSignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSignUpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActSignUpBinding)bind(component, view, R.layout.act_sign_up);
  }
}
