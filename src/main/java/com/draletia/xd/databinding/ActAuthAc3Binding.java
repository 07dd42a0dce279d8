/*
 * Holds typed references to the views of the act_auth_ac_3 layout, including a ProgressBar, a
 * FrameLayout container and several text views, and gives static ways to inflate or bind that
 * layout. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.act_auth_ac_3; the overloads without a component take
 * DataBindingUtil.getDefaultComponent(). The final fields are set once by the protected
 * constructor, which ActAuthAc3BindingImpl calls.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;
import com.draletia.xd.weight.appBar.XAppBarLayout;

public abstract class ActAuthAc3Binding extends ViewDataBinding {
  @NonNull
  public final XAppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivStep;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final ProgressBar pb;

  /**
   * The field name differs from its layout id, remote_video_view_container. The Impl maps that id
   * to slot 3 and passes the view here.
   */
  @NonNull
  public final FrameLayout remoteVideoViewContainer;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvRestart;

  @NonNull
  public final TextView tvStepDes;

  @NonNull
  public final TextView tvStepTip;

  /**
   * Parameter order is the field order. The Impl supplies pb from slot 10 and
   * remoteVideoViewContainer from slot 3, so a new view must be added in both places.
   */
  protected ActAuthAc3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      XAppBarLayout appBarLayout, ImageView ivStep, LinearLayout llNum, LinearLayout llTip,
      ProgressBar pb, FrameLayout remoteVideoViewContainer, TextView tvLine, TextView tvOk,
      TextView tvRestart, TextView tvStepDes, TextView tvStepTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.ivStep = ivStep;
    this.llNum = llNum;
    this.llTip = llTip;
    this.pb = pb;
    this.remoteVideoViewContainer = remoteVideoViewContainer;
    this.tvLine = tvLine;
    this.tvOk = tvOk;
    this.tvRestart = tvRestart;
    this.tvStepDes = tvStepDes;
    this.tvStepTip = tvStepTip;
  }

  @NonNull
  public static ActAuthAc3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing root with attachToRoot false still lets root provide layout parameters without adding
   * the tree to it.
   */
  @NonNull
  @Deprecated
  public static ActAuthAc3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActAuthAc3Binding>inflateInternal(inflater, R.layout.act_auth_ac_3, root, attachToRoot, component);
  }

  @NonNull
  public static ActAuthAc3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAuthAc3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActAuthAc3Binding>inflateInternal(inflater, R.layout.act_auth_ac_3, null, false, component);
  }

  /**
   * Expects the root view of an inflated act_auth_ac_3 tree and binds it with the default
   * component.
   */
  public static ActAuthAc3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAuthAc3Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActAuthAc3Binding)bind(component, view, R.layout.act_auth_ac_3);
  }
}
