/*
 * Binds the item_match_more_image_dialog layout and exposes the same fields as
 * ItemMatchMoreImageBinding: a ConstraintLayout root with the ImageView iv and the LinearLayout
 * llVague. Both inflate overloads funnel into bind. bind resolves the two children and throws a
 * NullPointerException naming the first one missing, so a returned instance always has both fields
 * set.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

public final class ItemMatchMoreImageDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llVague;

  /**
   * Private, so bind is the only way to obtain an instance.
   */
  private ItemMatchMoreImageDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iv, @NonNull LinearLayout llVague) {
    this.rootView = rootView;
    this.iv = iv;
    this.llVague = llVague;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchMoreImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchMoreImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the dialog layout without attaching, so the returned View is its own root; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_match_more_image_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchMoreImageDialogBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out with id still set; with iv present and ll_vague absent, the
    // message names ll_vague.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll_vague;
      LinearLayout llVague = ViewBindings.findChildViewById(rootView, id);
      if (llVague == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemMatchMoreImageDialogBinding((ConstraintLayout) rootView, iv, llVague);
    }
    // id identifies the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
