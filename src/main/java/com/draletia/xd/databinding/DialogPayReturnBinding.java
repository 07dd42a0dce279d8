/*
 * Wraps dialog_pay_return in a typed holder: a LinearLayout root, the ImageViews ivClose and
 * ivTop, and the TextViews tvBuy, tvDiamon and tvReturn. The inflate overloads create the tree and
 * pass it to bind. bind resolves all five IDs in order and either constructs the holder or throws
 * naming the first ID it could not find.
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

public final class DialogPayReturnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvDiamon;

  @NonNull
  public final TextView tvReturn;

  /**
   * Private constructor; bind passes it only views it has already found, so every field is
   * non-null.
   */
  private DialogPayReturnBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivTop, @NonNull TextView tvBuy, @NonNull TextView tvDiamon,
      @NonNull TextView tvReturn) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.tvBuy = tvBuy;
    this.tvDiamon = tvDiamon;
    this.tvReturn = tvReturn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayReturnBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back with no parent and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here lets the inflater build matching layout params while attach stays false.
    // The addView below attaches, and throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.dialog_pay_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayReturnBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and its ID is reported below.
    int id;
    // Order decides the error. For example, with iv_close and ivTop found but tvBuy missing, id
    // equals R.id.tvBuy at the break, and tvDiamon and tvReturn are never looked up.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvDiamon;
      TextView tvDiamon = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamon == null) {
        break missingId;
      }

      id = R.id.tvReturn;
      TextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException.
      return new DialogPayReturnBinding((LinearLayout) rootView, ivClose, ivTop, tvBuy, tvDiamon,
          tvReturn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
