/*
 * Binds an item_game_more layout, a ConstraintLayout, to two ImageViews, lock and pag. inflate
 * creates the tree and calls bind. bind resolves lock first, then pag, and builds the binding only
 * when both exist. Otherwise it throws with the resource name of the id that failed.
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

public final class ItemGameMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView lock;

  /**
   * Typed as ImageView here, while the item_game_1 and item_game_2 bindings read the same pag id
   * as PAGView; each cast is checked only against its own layout.
   */
  @NonNull
  public final ImageView pag;

  private ItemGameMoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView lock,
      @NonNull ImageView pag) {
    this.rootView = rootView;
    this.lock = lock;
    this.pag = pag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; attaching happens below through addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_game_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      // Reached only after lock resolved, so a failure here reports pag.
      id = R.id.pag;
      ImageView pag = ViewBindings.findChildViewById(rootView, id);
      if (pag == null) {
        break missingId;
      }

      // Reached with both views found; the cast requires item_game_more's root to be a
      // ConstraintLayout.
      return new ItemGameMoreBinding((ConstraintLayout) rootView, lock, pag);
    }
    // id holds the lookup that failed: lock if the first one failed, pag otherwise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
