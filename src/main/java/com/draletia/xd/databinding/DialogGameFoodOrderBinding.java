/*
 * Binds the dialog_game_food_order layout: a LinearLayout, a RecyclerView, a TextView and an
 * ImageView under a ConstraintLayout root. inflate builds the tree and passes its root to bind.
 * bind finds each ID in order and builds the binding only when all four are present. A missing ID
 * ends in a NullPointerException that carries its resource name.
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

public final class DialogGameFoodOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvMore;

  /**
   * Despite its tv prefix, this field is an ImageView, and bind assigns the tv_ok view to that
   * type. A TextView under tv_ok in this layout would therefore fail the assignment with
   * ClassCastException.
   */
  @NonNull
  public final ImageView tvOk;

  /**
   * Only bind calls this, once all four lookups have succeeded.
   */
  private DialogGameFoodOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llBg, @NonNull RecyclerView rv, @NonNull TextView tvMore,
      @NonNull ImageView tvOk) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.rv = rv;
    this.tvMore = tvMore;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameFoodOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameFoodOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root. The manual addView happens
    // only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_game_food_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameFoodOrderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below on the first missing view.
    int id;
    // Each lookup sets id first, so a break leaves it on the failing ID. If rv is absent, llBg
    // passes, the block breaks at rv, and tvMore and tv_ok are not searched.
    missingId: {
      id = R.id.llBg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      ImageView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Casting the root requires it to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new DialogGameFoodOrderBinding((ConstraintLayout) rootView, llBg, rv, tvMore, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
