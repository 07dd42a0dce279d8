/*
 * Wraps the dialog_vip_off layout, exposing an image and two text views under a LinearLayout root.
 * Either inflate overload creates the tree and passes it to bind. bind resolves ivTop, tvBuy and
 * tvTip in order and either returns the binding or throws for the first absent one.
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
 * Use the {@link #inflate} or
 * {@link #bind} methods included with this class to instantiate or bind an instance of this class with a layout file.
 */
public final class DialogVipOffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvTip;

  private DialogVipOffBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTop,
      @NonNull TextView tvBuy, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.tvBuy = tvBuy;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipOffBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout parameters. addView then attaches the root when
    // requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_vip_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipOffBinding bind(@NonNull View rootView) {
    int id;
    // id is declared outside the block so it is still in scope for the error path after break.
    missingId: {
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

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Every field is guaranteed non-null at this point, since each null result left the block
      // earlier.
      return new DialogVipOffBinding((LinearLayout) rootView, ivTop, tvBuy, tvTip);
    }
    // getResourceName converts the failing numeric ID into its "package:id/name" form, for example
    // the form for tvTip if only that view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
