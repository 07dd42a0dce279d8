/*
 * Holds typed references to the eleven views of the act_auth_ac_4 layout and offers static ways to
 * inflate or bind that layout. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.act_auth_ac_4, and DataBindingUtil.getDefaultComponent() is filled in when no component
 * is given. The final fields are assigned once in the protected constructor, in the order its
 * parameters list them.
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

public abstract class ActAuthAc4Binding extends ViewDataBinding {
  @NonNull
  public final XAppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout llCoin;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvOk2;

  @NonNull
  public final TextView tvTip;

  /**
   * A subclass must pass the views in exactly this parameter order. Swapping two TextView
   * arguments, such as tvOk and tvOk2, would still compile but would bind the wrong views.
   */
  protected ActAuthAc4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      XAppBarLayout appBarLayout, ImageView ivTip, LinearLayout llCoin, LinearLayout llNum,
      LinearLayout llTip, TextView tvCoin, TextView tvDes, TextView tvLine, TextView tvOk,
      TextView tvOk2, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.ivTip = ivTip;
    this.llCoin = llCoin;
    this.llNum = llNum;
    this.llTip = llTip;
    this.tvCoin = tvCoin;
    this.tvDes = tvDes;
    this.tvLine = tvLine;
    this.tvOk = tvOk;
    this.tvOk2 = tvOk2;
    this.tvTip = tvTip;
  }

  /**
   * Uses the default component. With attachToRoot true the new tree is added to root; otherwise
   * root only lends layout parameters.
   */
  @NonNull
  public static ActAuthAc4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAuthAc4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActAuthAc4Binding>inflateInternal(inflater, R.layout.act_auth_ac_4, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent and attachToRoot false, so the caller adds the returned root
   * to a container itself.
   */
  @NonNull
  public static ActAuthAc4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAuthAc4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActAuthAc4Binding>inflateInternal(inflater, R.layout.act_auth_ac_4, null, false, component);
  }

  public static ActAuthAc4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing act_auth_ac_4 root view with the given component and casts the result to
   * this type.
   */
  @Deprecated
  public static ActAuthAc4Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActAuthAc4Binding)bind(component, view, R.layout.act_auth_ac_4);
  }
}
