/*
 * Declares the typed view fields of the act_ac_pingfen layout and the static entry points that
 * yield a binding for it, either by inflating the layout or by binding a view already inflated
 * from it. Each entry point without a component argument supplies DataBindingUtil's default
 * component and goes on to the deprecated overload, which calls into ViewDataBinding and casts the
 * result to this type. The fields are final and set once by the protected constructor, which a
 * subclass calls with the views it has looked up.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.willy.ratingbar.BaseRatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

/**
 * Data binding base for act_ac_pingfen, with the views its screen uses found by id.
 */
public abstract class ActAcPingfenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final HeadImageView ivHead;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final BaseRatingBar star;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvTime;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields; each view argument
   * is stored unchanged, in parameter order.
   */
  protected ActAcPingfenBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, HeadImageView ivHead, ImageView ivTip, ImageView ivVip, RecyclerView rv, BaseRatingBar star, TextView tvName, TextView tvStar, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivTip = ivTip;
    this.ivVip = ivVip;
    this.rv = rv;
    this.star = star;
    this.tvName = tvName;
    this.tvStar = tvStar;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActAcPingfenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAcPingfenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the root comes back detached and its layout
    // params are not built for any parent.
    return (ActAcPingfenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_ac_pingfen, null, false, component);
  }

  @NonNull
  public static ActAcPingfenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAcPingfenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false a non-null root only supplies layout params; with it true the
    // inflated layout is added to root.
    return (ActAcPingfenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_ac_pingfen, root, attachToRoot, component);
  }

  @NonNull
  public static ActAcPingfenBinding bind(@NonNull View view) {
    // The view is expected to be the root of an act_ac_pingfen inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAcPingfenBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result is cast, so a binding of another type would throw here.
    return (ActAcPingfenBinding)bind(component, view, R.layout.act_ac_pingfen);
  }
}
