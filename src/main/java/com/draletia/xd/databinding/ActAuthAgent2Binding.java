/*
 * Gives typed access to the act_auth_agent2 layout through eleven public final fields, set once in
 * the constructor. The fields include a NestedScrollView and a RecyclerView. Static inflate
 * overloads build the layout through ViewDataBinding.inflateInternal, and bind wraps an existing
 * view. The shorter forms fill in DataBindingUtil's default component and delegate to the
 * deprecated forms that take it explicitly.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draletia.xd.R;
import com.draletia.xd.weight.appBar.XAppBarLayout;

public abstract class ActAuthAgent2Binding extends ViewDataBinding {
  @NonNull
  public final XAppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final NestedScrollView ns;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvBottomTip;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOk;

  /**
   * The parameter order must match what subclasses pass; every field is assigned here and stays
   * fixed afterwards.
   */
  protected ActAuthAgent2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      XAppBarLayout appBarLayout, ImageView ivPic, LinearLayout llInfo, LinearLayout llNum,
      LinearLayout llTip, NestedScrollView ns, RecyclerView rv, TextView tvBottomTip,
      TextView tvLine, TextView tvName, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.ivPic = ivPic;
    this.llInfo = llInfo;
    this.llNum = llNum;
    this.llTip = llTip;
    this.ns = ns;
    this.rv = rv;
    this.tvBottomTip = tvBottomTip;
    this.tvLine = tvLine;
    this.tvName = tvName;
    this.tvOk = tvOk;
  }

  /**
   * Same as the four-argument form with the default component. When attachToRoot is false, root
   * only supplies layout parameters.
   */
  @NonNull
  public static ActAuthAgent2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAuthAgent2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActAuthAgent2Binding>inflateInternal(inflater, R.layout.act_auth_agent2, root, attachToRoot, component);
  }

  @NonNull
  public static ActAuthAgent2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object. Inflating with a null parent and false leaves the result
   * detached.
   */
  @Deprecated
  @NonNull
  public static ActAuthAgent2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActAuthAgent2Binding>inflateInternal(inflater, R.layout.act_auth_agent2, null, false, component);
  }

  /**
   * Uses the default component for a view already inflated from act_auth_agent2.
   */
  public static ActAuthAgent2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAuthAgent2Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the base class resolves for this layout id.
    return (ActAuthAgent2Binding)bind(component, view, R.layout.act_auth_agent2);
  }
}
