/*
 * Holds typed references to the views of the act_auth_ac_2 layout (an app bar, an image, two
 * linear layouts and six text views) and offers static ways to inflate or bind it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.act_auth_ac_2, and the ones
 * without a component use DataBindingUtil.getDefaultComponent(). ActAuthAc2BindingImpl fills the
 * final fields once through the protected constructor.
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

public abstract class ActAuthAc2Binding extends ViewDataBinding {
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
  public final TextView tvInstru;

  @NonNull
  public final TextView tvInstruTip;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTip;

  /**
   * Views arrive in field order. ActAuthAc2BindingImpl takes them from mapped slots, for example
   * tvDes from slot 7 and tvInstru from slot 9, so both lists must change together.
   */
  protected ActAuthAc2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      XAppBarLayout appBarLayout, ImageView ivTip, LinearLayout llNum, LinearLayout llTip,
      TextView tvDes, TextView tvInstru, TextView tvInstruTip, TextView tvLine, TextView tvOk,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.ivTip = ivTip;
    this.llNum = llNum;
    this.llTip = llTip;
    this.tvDes = tvDes;
    this.tvInstru = tvInstru;
    this.tvInstruTip = tvInstruTip;
    this.tvLine = tvLine;
    this.tvOk = tvOk;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActAuthAc2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing root with attachToRoot false lets root supply layout parameters without adding the
   * tree to it.
   */
  @NonNull
  @Deprecated
  public static ActAuthAc2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActAuthAc2Binding>inflateInternal(inflater, R.layout.act_auth_ac_2, root, attachToRoot, component);
  }

  /**
   * Uses no parent and attachToRoot false, so the returned root is detached and gets layout
   * parameters only once a caller adds it to a container.
   */
  @NonNull
  public static ActAuthAc2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAuthAc2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActAuthAc2Binding>inflateInternal(inflater, R.layout.act_auth_ac_2, null, false, component);
  }

  /**
   * The view must be the root of an inflated act_auth_ac_2 tree; the default component is used.
   */
  public static ActAuthAc2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAuthAc2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActAuthAc2Binding)bind(component, view, R.layout.act_auth_ac_2);
  }
}
