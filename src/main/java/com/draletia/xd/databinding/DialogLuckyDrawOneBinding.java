/*
 * Wraps one inflated dialog layout whose root is a LinearLayout and exposes seven of its child
 * views as final fields. Both inflate overloads build the tree and then pass the root to bind,
 * which looks up each child by id. A binding object is built only once every lookup succeeds;
 * otherwise bind throws, naming the first id it could not find.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import org.libpag.PAGView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

/**
 * View binding for R.layout.dialog_lucky_draw_one: a LinearLayout root with the views its users touch.
 */
public final class DialogLuckyDrawOneBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts whatever root it was given to LinearLayout, so a root of any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRewardBig;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final PAGView pagBg;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvRewardBig;

  @NonNull
  public final TextView tvTip;

  private DialogLuckyDrawOneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose,
      @NonNull ImageView ivRewardBig,
      @NonNull LinearLayout llParent,
      @NonNull PAGView pagBg,
      @NonNull TextView tvOk,
      @NonNull TextView tvRewardBig,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivRewardBig = ivRewardBig;
    this.llParent = llParent;
    this.pagBg = pagBg;
    this.tvOk = tvOk;
    this.tvRewardBig = tvRewardBig;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckyDrawOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckyDrawOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout's
    // own root rather than the parent; parent only supplies layout params. Passing attachToParent
    // true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_lucky_draw_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckyDrawOneBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Lookups run in field order and the first null breaks out of the block. For example, if
    // ivClose exists but ivRewardBig does not, id is still ivRewardBig when control reaches the
    // throw.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivRewardBig;
      ImageView ivRewardBig = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardBig == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.pagBg;
      PAGView pagBg = ViewBindings.findChildViewById(rootView, id);
      if (pagBg == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvRewardBig;
      TextView tvRewardBig = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardBig == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new DialogLuckyDrawOneBinding((LinearLayout) rootView, ivClose, ivRewardBig, llParent, pagBg, tvOk, tvRewardBig, tvTip);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
