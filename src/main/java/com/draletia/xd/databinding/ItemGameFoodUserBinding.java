/*
 * Binds an item_game_food_user row, a ConstraintLayout, to a HeadImageView named ivHead and a
 * ScrollTextView from the app's plug package named tvName. Either inflate overload inflates the
 * layout and calls bind. bind checks iv_head and then tvName in that order. It returns a binding
 * only when both exist and throws otherwise, naming the missing id.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;
import com.draletia.xd.plug.ScrollTextView;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public final class ItemGameFoodUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeadImageView ivHead;

  /**
   * Declared as ScrollTextView, so the view under tvName must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ScrollTextView tvName;

  private ItemGameFoodUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeadImageView ivHead, @NonNull ScrollTextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameFoodUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameFoodUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; a true attachToParent attaches through addView and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_game_food_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameFoodUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.iv_head;
      HeadImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // The id is tvName, not tv_name, so it must match the layout's spelling exactly for the
      // lookup to succeed.
      id = R.id.tvName;
      ScrollTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when both lookups returned views; the root must be a ConstraintLayout for the
      // cast to hold.
      return new ItemGameFoodUserBinding((ConstraintLayout) rootView, ivHead, tvName);
    }
    // For example, if iv_head resolves but tvName does not, id holds R.id.tvName and the message
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
