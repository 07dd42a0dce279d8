/*
 * Binds the item_food_odd layout, a ConstraintLayout root with one image and one text child, to
 * typed fields. Both inflate methods end in bind, which resolves the two children in order and
 * throws on the first absent ID. ItemFoodBinding declares fields with these same two names, but
 * its root is a FrameLayout and it requires eight more children, so the two bindings cannot stand
 * in for each other on one layout.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

public final class ItemFoodOddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFood;

  @NonNull
  public final TextView tvNum;

  /**
   * Private; bind calls it only once both lookups have returned a view.
   */
  private ItemFoodOddBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFood,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivFood = ivFood;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoodOddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches manually only on request, so a null parent is allowed only with
   * attachToParent false.
   */
  @NonNull
  public static ItemFoodOddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_food_odd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodOddBinding bind(@NonNull View rootView) {
    // Remembers the ID last tried, so the exception can name the child that was not found.
    int id;
    missingId: {
      // If ivFood is missing, tvNum is never searched, and the error names ivFood.
      id = R.id.ivFood;
      ImageView ivFood = ViewBindings.findChildViewById(rootView, id);
      if (ivFood == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout rejects a tree whose top view is of another type.
      return new ItemFoodOddBinding((ConstraintLayout) rootView, ivFood, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
