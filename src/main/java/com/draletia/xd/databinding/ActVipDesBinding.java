/*
 * Declares the binding for the act_vip_des layout. Eight view references, among them an
 * XAppBarLayout, a HeadImageView, a RecyclerView and a ViewPager2, are set once by the subclass
 * constructor and exposed as public final fields. Static inflate overloads create the views from
 * the layout and bind them, while bind overloads attach to views already inflated. Each overload
 * without a component argument fetches DataBindingUtil's default component and forwards to its
 * deprecated counterpart, which calls ViewDataBinding and casts the result.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.draletia.xd.weight.appBar.XAppBarLayout;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

/**
 * Data binding base for act_vip_des, with the views its screen uses found by id.
 */
public abstract class ActVipDesBinding extends ViewDataBinding {
  @NonNull
  public final XAppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final HeadImageView ivPic;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RecyclerView recyleViewVip;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Parameters follow the subclass's slot order 1 to 8. Swapping two of the same type, such as
   * ivTip and ivTop, would compile but store the wrong views.
   */
  protected ActVipDesBinding(Object _bindingComponent, View _root, int _localFieldCount, XAppBarLayout appBarLayout, ImageView ivOpen, HeadImageView ivPic, ImageView ivTip, ImageView ivTop, RecyclerView recyleViewVip, TextView tvOpen, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.ivOpen = ivOpen;
    this.ivPic = ivPic;
    this.ivTip = ivTip;
    this.ivTop = ivTop;
    this.recyleViewVip = recyleViewVip;
    this.tvOpen = tvOpen;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static ActVipDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActVipDesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached.
    return (ActVipDesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_vip_des, null, false, component);
  }

  @NonNull
  public static ActVipDesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActVipDesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes the parent so the root can take layout parameters from it, whether attached or not.
    return (ActVipDesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_vip_des, root, attachToRoot, component);
  }

  @NonNull
  public static ActVipDesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActVipDesBinding bind(@NonNull View view, @Nullable Object component) {
    // The library binds the given view for act_vip_des, and the result is cast to this type.
    return (ActVipDesBinding)bind(component, view, R.layout.act_vip_des);
  }
}
