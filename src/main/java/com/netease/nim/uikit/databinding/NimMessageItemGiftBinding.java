/*
 * Binds the gift message item layout, with its rounded image and title, to typed fields. The
 * inflate methods inflate the layout unattached and hand the root to bind. Bind finds the two
 * children by id and stores the root itself as itemGiftLayout.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.team.ui.RoundImageView;

/**
 * Holds the gift item's image and title views, both resolved in bind and non-null once built.
 */
public final class NimMessageItemGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView giftImage;

  @NonNull
  public final TextView giftTitle;

  /**
   * Refers to the root view, taken by casting rather than by a child lookup.
   */
  @NonNull
  public final ConstraintLayout itemGiftLayout;

  private NimMessageItemGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView giftImage, @NonNull TextView giftTitle,
      @NonNull ConstraintLayout itemGiftLayout) {
    this.rootView = rootView;
    this.giftImage = giftImage;
    this.giftTitle = giftTitle;
    this.itemGiftLayout = itemGiftLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.nim_message_item_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageItemGiftBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.gift_image;
      RoundImageView giftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.gift_title;
      TextView giftTitle = ViewBindings.findChildViewById(rootView, id);
      if (giftTitle == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a root that is not a ConstraintLayout throws a
      // ClassCastException only once both children have been found.
      ConstraintLayout itemGiftLayout = (ConstraintLayout) rootView;

      return new NimMessageItemGiftBinding((ConstraintLayout) rootView, giftImage, giftTitle,
          itemGiftLayout);
    }
    // Here id still holds the failed lookup; if gift_title is missing, the message names
    // R.id.gift_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
