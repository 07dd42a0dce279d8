/*
 * Wraps the item_match_album layout, with a ConstraintLayout root, two RoundImageView children (iv
 * and ivAlbumVague) and ivCheck kept as a plain View. inflate creates the tree, and bind resolves
 * the three children in order. If one is missing, bind throws a NullPointerException with that
 * child's resource name. Every field is final and set once, so a returned instance keeps the same
 * views for its whole life.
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
import com.netease.nim.uikit.business.team.ui.RoundImageView;

public final class ItemMatchAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView iv;

  @NonNull
  public final RoundImageView ivAlbumVague;

  /**
   * Declared as View, so any view class under the ivCheck ID satisfies the lookup.
   */
  @NonNull
  public final View ivCheck;

  /**
   * Only bind constructs this, after all three lookups succeed.
   */
  private ItemMatchAlbumBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView iv,
      @NonNull RoundImageView ivAlbumVague, @NonNull View ivCheck) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivAlbumVague = ivAlbumVague;
    this.ivCheck = ivCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned View as the layout root; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_match_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchAlbumBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // For example, if iv resolves but iv_album_vague does not, id is left at iv_album_vague and
    // ivCheck is never searched.
    missingId: {
      id = R.id.iv;
      RoundImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_album_vague;
      RoundImageView ivAlbumVague = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumVague == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      View ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ItemMatchAlbumBinding((ConstraintLayout) rootView, iv, ivAlbumVague, ivCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
