/*
 * Holds typed references to the views of the act_ac_over layout and offers static ways to create
 * them. Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.act_ac_over,
 * and every bind overload ends in the static ViewDataBinding bind with that id. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent(). A concrete subclass finds the
 * views and passes them to the protected constructor, which stores each one once in a final field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.draletia.xd.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

/**
 * Abstract, so callers obtain instances only through the static inflate and bind methods. The
 * fields are read after one of those methods returns.
 */
public abstract class ActAcOverBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  /**
   * A HeadImageView from the NIM UI kit, stored as found. Nothing here loads an image into it.
   */
  @NonNull
  public final HeadImageView ivPic;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llTask;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvFeedBack;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvHost;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvRandom;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvViewMore;

  /**
   * Parameters come in field order and each is assigned once. _localFieldCount sets how many
   * observable fields the superclass tracks.
   */
  protected ActAcOverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, HeadImageView ivPic, LinearLayout llInfo, LinearLayout llTask,
      RecyclerView rv, TextView tvFeedBack, TextView tvGift, TextView tvHost, TextView tvOnline,
      TextView tvPrivate, TextView tvRandom, TextView tvTip, TextView tvTip2, TextView tvViewMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivPic = ivPic;
    this.llInfo = llInfo;
    this.llTask = llTask;
    this.rv = rv;
    this.tvFeedBack = tvFeedBack;
    this.tvGift = tvGift;
    this.tvHost = tvHost;
    this.tvOnline = tvOnline;
    this.tvPrivate = tvPrivate;
    this.tvRandom = tvRandom;
    this.tvTip = tvTip;
    this.tvTip2 = tvTip2;
    this.tvViewMore = tvViewMore;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout parameters. A null root with false gives a detached view.
   */
  @NonNull
  public static ActAcOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActAcOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding built for it. The
    // component may be null.
    return ViewDataBinding.<ActAcOverBinding>inflateInternal(inflater, R.layout.act_ac_over, root, attachToRoot, component);
  }

  /**
   * Gives a detached view: the delegate passes a null parent and attachToRoot false.
   */
  @NonNull
  public static ActAcOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActAcOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActAcOverBinding>inflateInternal(inflater, R.layout.act_ac_over, null, false, component);
  }

  /**
   * Wraps a view already inflated from act_ac_over instead of creating a new one.
   */
  @NonNull
  public static ActAcOverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActAcOverBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this layout's binding for the view. The cast narrows it to this type.
    return (ActAcOverBinding)bind(component, view, R.layout.act_ac_over);
  }
}
