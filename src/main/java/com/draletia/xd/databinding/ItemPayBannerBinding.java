/*
 * Wraps the view tree of R.layout.item_pay_banner, keeping typed references to its
 * ConstraintLayout root and two ImageView children. The inflate overloads build the tree and hand
 * it to bind, which checks both children by id and either constructs the binding or throws naming
 * the missing id.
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

public final class ItemPayBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView pagBanner;

  /**
   * Private, so instances come only from bind, which passes views already checked for null.
   */
  private ItemPayBannerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBanner,
      @NonNull ImageView pagBanner) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.pagBanner = pagBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_width and layout_height from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pay_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayBannerBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.pagBanner;
      // pagBanner is typed as ImageView, so a view with this id of another class makes the
      // implicit cast throw ClassCastException instead of yielding null.
      ImageView pagBanner = ViewBindings.findChildViewById(rootView, id);
      if (pagBanner == null) {
        break missingId;
      }

      return new ItemPayBannerBinding((ConstraintLayout) rootView, ivBanner, pagBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
