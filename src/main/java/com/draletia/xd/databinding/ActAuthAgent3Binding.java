/*
 * Exposes the eight id-tagged views of the act_auth_agent3 layout as public final fields, assigned
 * once in the protected constructor. Static inflate and bind methods obtain an instance through
 * ViewDataBinding for R.layout.act_auth_agent3. Each short form fills in DataBindingUtil's default
 * component before delegating.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;
import com.draletia.xd.weight.appBar.XAppBarLayout;

public abstract class ActAuthAgent3Binding extends ViewDataBinding {
  @NonNull
  public final XAppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvOk2;

  @NonNull
  public final TextView tvTip;

  /**
   * Views come in the alphabetical order of the fields. Swapping two views of the same type, such
   * as tvDes and tvLine, would mislabel them without any cast error.
   */
  protected ActAuthAgent3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      XAppBarLayout appBarLayout, ImageView ivTip, LinearLayout llNum, LinearLayout llTip,
      TextView tvDes, TextView tvLine, TextView tvOk2, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.ivTip = ivTip;
    this.llNum = llNum;
    this.llTip = llTip;
    this.tvDes = tvDes;
    this.tvLine = tvLine;
    this.tvOk2 = tvOk2;
    this.tvTip = tvTip;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; when false, root only provides
   * layout parameters.
   */
  @NonNull
  public static ActAuthAgent3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAuthAgent3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActAuthAgent3Binding>inflateInternal(inflater, R.layout.act_auth_agent3, root, attachToRoot, component);
  }

  /**
   * No parent: the inflated layout is returned unattached.
   */
  @NonNull
  public static ActAuthAgent3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAuthAgent3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActAuthAgent3Binding>inflateInternal(inflater, R.layout.act_auth_agent3, null, false, component);
  }

  /**
   * Wraps an existing act_auth_agent3 view using the default component.
   */
  public static ActAuthAgent3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAuthAgent3Binding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the base class and casts it to this type.
    return (ActAuthAgent3Binding)bind(component, view, R.layout.act_auth_agent3);
  }
}
