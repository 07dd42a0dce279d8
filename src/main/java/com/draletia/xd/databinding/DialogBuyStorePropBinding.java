/*
 * Turns the dialog_buy_store_prop layout into a typed holder. inflate builds the view tree from
 * XML, and bind looks up thirteen child views by id. bind then passes them, with the LinearLayout
 * root, to a private constructor that stores them in final fields. Both inflate overloads end in
 * bind, and callers may also bind a tree they inflated themselves. When any required id is absent,
 * bind throws instead of returning a partly filled object, so a returned instance always has every
 * field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

/**
 * An instance can only be obtained through bind, so every public field refers to a view inside the
 * tree returned by getRoot.
 */
public final class DialogBuyStorePropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCut;

  @NonNull
  public final ImageView ivProp;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvGetWay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvUseTip;

  /**
   * Private so that construction goes through bind, which checks each argument for null first.
   */
  private DialogBuyStorePropBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull ImageView ivAdd, @NonNull ImageView ivClose,
      @NonNull ImageView ivCut, @NonNull ImageView ivProp, @NonNull LinearLayout llBuy,
      @NonNull LinearLayout llNum, @NonNull TextView tvDiamond, @NonNull TextView tvEndTime,
      @NonNull TextView tvGetWay, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvUseTip) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.ivAdd = ivAdd;
    this.ivClose = ivClose;
    this.ivCut = ivCut;
    this.ivProp = ivProp;
    this.llBuy = llBuy;
    this.llNum = llNum;
    this.tvDiamond = tvDiamond;
    this.tvEndTime = tvEndTime;
    this.tvGetWay = tvGetWay;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvUseTip = tvUseTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyStorePropBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the XML root are not resolved against a
    // container, and the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyStorePropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root rather than
    // parent. A non-null parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_buy_store_prop, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyStorePropBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block and skips the return, so the code after the
    // block runs only when a view is missing. Lookups follow field order, so if iv_cut and tv_name
    // were both absent, iv_cut is the one reported.
    missingId: {
      id = R.id.clBg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_cut;
      ImageView ivCut = ViewBindings.findChildViewById(rootView, id);
      if (ivCut == null) {
        break missingId;
      }

      id = R.id.iv_prop;
      ImageView ivProp = ViewBindings.findChildViewById(rootView, id);
      if (ivProp == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.llNum;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.tv_diamond;
      TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_getWay;
      TextView tvGetWay = ViewBindings.findChildViewById(rootView, id);
      if (tvGetWay == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_use_tip;
      TextView tvUseTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTip == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new DialogBuyStorePropBinding((LinearLayout) rootView, clBg, ivAdd, ivClose, ivCut,
          ivProp, llBuy, llNum, tvDiamond, tvEndTime, tvGetWay, tvName, tvNumber, tvUseTip);
    }
    // getResourceName expands the id into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
