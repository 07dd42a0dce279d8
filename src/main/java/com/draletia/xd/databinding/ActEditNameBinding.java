/*
 * Declares typed references to the views of the name-editing layout and the static entry points
 * that create them. Every inflate overload ends in inflateInternal with R.layout.act_edit_name,
 * and both bind overloads end in the library's bind for the same layout id, so callers get the
 * concrete subclass without naming it. Overloads that take no component fill in DataBindingUtil's
 * default component.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;
import com.draletia.xd.weight.appBar.XAppBarLayout;

public abstract class ActEditNameBinding extends ViewDataBinding {
  @NonNull
  public final XAppBarLayout appBarLayout;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivDele;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvNumber;

  /**
   * Receives views the subclass has already found and stores them. _localFieldCount is forwarded
   * so the base class can size its observed-field slots.
   */
  protected ActEditNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XAppBarLayout appBarLayout, EditText etName, ImageView ivDele, LinearLayout llName,
      TextView tvDone, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.etName = etName;
    this.ivDele = ivDele;
    this.llName = llName;
    this.tvDone = tvDone;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static ActEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActEditNameBinding>inflateInternal(inflater, R.layout.act_edit_name, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's XML layout params are not resolved against a container, and the
   * view is returned unattached.
   */
  @NonNull
  public static ActEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActEditNameBinding>inflateInternal(inflater, R.layout.act_edit_name, null, false, component);
  }

  /**
   * Wraps a view already inflated from act_edit_name. The view must be the root of that layout for
   * the library's lookup to yield this type.
   */
  public static ActEditNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActEditNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActEditNameBinding)bind(component, view, R.layout.act_edit_name);
  }
}
