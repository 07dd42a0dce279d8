/*
 * Binds the dialog_edit_name_tip layout, an ImageView and two TextViews inside a LinearLayout, to
 * public final fields. Callers use inflate to create the views, or call bind on an existing root.
 * bind checks icClose, tv_buy and tv_sing in that order and throws a NullPointerException naming
 * the first missing ID.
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

public final class DialogEditNameTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.icClose; if the layout drops or renames that ID, bind throws.
   */
  @NonNull
  public final ImageView icClose;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvSing;

  private DialogEditNameTipBinding(@NonNull LinearLayout rootView, @NonNull ImageView icClose,
      @NonNull TextView tvBuy, @NonNull TextView tvSing) {
    this.rootView = rootView;
    this.icClose = icClose;
    this.tvBuy = tvBuy;
    this.tvSing = tvSing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditNameTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent only to build LayoutParams. attachToRoot is false so that it
   * returns the layout root, which is then added by hand when attachToParent is true.
   */
  @NonNull
  public static DialogEditNameTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_edit_name_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditNameTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icClose;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_sing;
      TextView tvSing = ViewBindings.findChildViewById(rootView, id);
      if (tvSing == null) {
        break missingId;
      }

      return new DialogEditNameTipBinding((LinearLayout) rootView, icClose, tvBuy, tvSing);
    }
    // getResourceName gives the package-qualified name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
