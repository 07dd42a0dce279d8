/*
 * Binds an item_game_2 layout, rooted at a ConstraintLayout, to two PAGView children with the same
 * ids and field names that ItemGame1Binding uses. The flow matches that class: inflate produces
 * the tree, and bind checks pag and then pagLock. bind returns a binding or throws with the
 * missing id's resource name. Code can therefore drive either layout through fields named alike.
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

import org.libpag.PAGView;

public final class ItemGame2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PAGView pag;

  @NonNull
  public final PAGView pagLock;

  private ItemGame2Binding(@NonNull ConstraintLayout rootView, @NonNull PAGView pag,
      @NonNull PAGView pagLock) {
    this.rootView = rootView;
    this.pag = pag;
    this.pagLock = pagLock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGame2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGame2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only R.layout.item_game_2 differs from ItemGame1Binding's inflate; the ids are resolved
    // within this layout's own tree.
    View root = inflater.inflate(R.layout.item_game_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGame2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.pag;
      // A view found under pag but of a class other than PAGView fails the assignment's cast with
      // ClassCastException.
      PAGView pag = ViewBindings.findChildViewById(rootView, id);
      if (pag == null) {
        break missingId;
      }

      id = R.id.pagLock;
      PAGView pagLock = ViewBindings.findChildViewById(rootView, id);
      if (pagLock == null) {
        break missingId;
      }

      // Both lookups are non-null here; the root cast requires item_game_2's root to be a
      // ConstraintLayout.
      return new ItemGame2Binding((ConstraintLayout) rootView, pag, pagLock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
