/*
 * Binds dialog_coin_to_diamond to three ImageViews and three TextViews as public final fields.
 * inflate builds the tree and bind checks the six children in a fixed order, then checks that the
 * root is a LinearLayout. Only then does bind call the private constructor, so every instance has
 * all six views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

/**
 * View binding for R.layout.dialog_coin_to_diamond: a LinearLayout root with the views its users touch.
 */
public final class DialogCoinToDiamondBinding implements ViewBinding {
  /**
   * Root returned by getRoot; set once in the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCut;

  /**
   * tvNum and tvNumber are separate views under the different ids tvNum and tv_number.
   */
  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOk;

  private DialogCoinToDiamondBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAdd,
      @NonNull ImageView ivClose,
      @NonNull ImageView ivCut,
      @NonNull TextView tvNum,
      @NonNull TextView tvNumber,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivClose = ivClose;
    this.ivCut = ivCut;
    this.tvNum = tvNum;
    this.tvNumber = tvNumber;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoinToDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoinToDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False always goes to the inflater; attaching is done by the check below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_coin_to_diamond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoinToDiamondBinding bind(@NonNull View rootView) {
    int id;
    // Order is iv_add, ivClose, iv_cut, tvNum, tv_number, tv_ok; id is reassigned first at each
    // step, so a break names the first missing view.
    missingId: {
      // Ids here mix snake_case (iv_add, iv_cut, tv_number, tv_ok) and camelCase (ivClose, tvNum);
      // each field has to be looked up under the exact id in the layout.
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_cut;
      ImageView ivCut = ViewBindings.findChildViewById(rootView, id);
      if (ivCut == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // ClassCastException here means the root given to bind is not a LinearLayout.
      return new DialogCoinToDiamondBinding((LinearLayout) rootView, ivAdd, ivClose, ivCut, tvNum, tvNumber, tvOk);
    }
    // If tv_number is missing, the four earlier lookups succeed, the block breaks with id equal to
    // R.id.tv_number, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
