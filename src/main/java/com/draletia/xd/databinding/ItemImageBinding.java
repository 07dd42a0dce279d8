/*
 * Exposes the two ImageViews of the item_image layout, item_image and item_image_del, as final
 * fields under a ConstraintLayout root. inflate builds the views and delegates to bind, which
 * checks both ids before the private constructor stores them.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final ImageView itemImageDel;

  private ItemImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemImage,
      @NonNull ImageView itemImageDel) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itemImageDel = itemImageDel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the root element's layout_ attributes, and the item view
   * is returned unattached.
   */
  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image, parent, false);
    // Setting attachToParent with a null parent reaches addView on null, so the flag is only
    // meaningful with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      // Reached only if item_image was found, so the error names item_image, not item_image_del,
      // when both are absent.
      id = R.id.item_image_del;
      ImageView itemImageDel = ViewBindings.findChildViewById(rootView, id);
      if (itemImageDel == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root class surfaces as a ClassCastException only
      // after both children are confirmed.
      return new ItemImageBinding((ConstraintLayout) rootView, itemImage, itemImageDel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
