/*
 * Binds the dialog_gift layout to twelve typed fields: four images, two LinearLayout rows, a
 * RecyclerView and five text views. Both inflate overloads funnel into bind. bind fetches every
 * view by id in a fixed order and either builds the binding with all twelve or throws, so a caller
 * never sees a partly filled object. getRoot exposes the ConstraintLayout that bind received.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

/**
 * Every public field is final and set once by the private constructor. The only way to get an
 * instance is bind, directly or through inflate.
 */
public final class DialogGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivDiamon;

  @NonNull
  public final ImageView ivTip1;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llGive;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvGive;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  private DialogGiftBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivDel, @NonNull ImageView ivDiamon, @NonNull ImageView ivTip1,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llGive, @NonNull RecyclerView rv,
      @NonNull TextView tvDiamond, @NonNull TextView tvGive, @NonNull TextView tvNum,
      @NonNull TextView tvTip1, @NonNull TextView tvTip2) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivDel = ivDel;
    this.ivDiamon = ivDiamon;
    this.ivTip1 = ivTip1;
    this.llBottom = llBottom;
    this.llGive = llGive;
    this.rv = rv;
    this.tvDiamond = tvDiamond;
    this.tvGive = tvGive;
    this.tvNum = tvNum;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no container leaves the root's own layout_* attributes unresolved and the
    // view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees the parent only to build layout params. addView attaches the view
    // afterwards, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from ivAdd through tvTip2 and stop at the first miss. If both llGive and tvNum
    // are absent, only llGive is reported.
    missingId: {
      id = R.id.ivAdd;
      // findChildViewById searches below the root, not the root itself. A view with a matching id
      // but another widget type fails this assignment with ClassCastException instead of taking
      // the break.
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivDel;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ivDiamon;
      ImageView ivDiamon = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamon == null) {
        break missingId;
      }

      id = R.id.ivTip1;
      ImageView ivTip1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTip1 == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llGive;
      LinearLayout llGive = ViewBindings.findChildViewById(rootView, id);
      if (llGive == null) {
        break missingId;
      }

      id = R.id.rv;
      // The RecyclerView is only located here. Its adapter and layout manager are left for the
      // caller to set.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvDiamond;
      TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tvGive;
      TextView tvGive = ViewBindings.findChildViewById(rootView, id);
      if (tvGive == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvTip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tvTip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      // The root cast needs the view passed to bind to be a ConstraintLayout. Any other root type
      // throws ClassCastException.
      return new DialogGiftBinding((ConstraintLayout) rootView, ivAdd, ivDel, ivDiamon, ivTip1,
          llBottom, llGive, rv, tvDiamond, tvGive, tvNum, tvTip1, tvTip2);
    }
    // id still holds the failed lookup's value, and getResourceName turns it into package:id/name
    // text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
