/*
 * Binds the item_search_preinstall layout: a ConstraintLayout root holding a CardView, an
 * ImageView and three TextViews. Both inflate overloads end in bind, which resolves the five
 * children in declaration order. The binding is built only when every child exists. Each lookup
 * result is typed by the variable it is assigned to, so bind also fixes the widget class expected
 * for each id.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

public final class ItemSearchPreinstallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemSearchBtn;

  @NonNull
  public final CardView itemSearchCard;

  @NonNull
  public final TextView itemSearchContent;

  @NonNull
  public final ImageView itemSearchImage;

  @NonNull
  public final TextView itemSearchName;

  private ItemSearchPreinstallBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemSearchBtn, @NonNull CardView itemSearchCard,
      @NonNull TextView itemSearchContent, @NonNull ImageView itemSearchImage,
      @NonNull TextView itemSearchName) {
    this.rootView = rootView;
    this.itemSearchBtn = itemSearchBtn;
    this.itemSearchCard = itemSearchCard;
    this.itemSearchContent = itemSearchContent;
    this.itemSearchImage = itemSearchImage;
    this.itemSearchName = itemSearchName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchPreinstallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and must be added to a container
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchPreinstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent for layout params but told not to attach; the addView below
    // does that when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_preinstall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchPreinstallBinding bind(@NonNull View rootView) {
    int id;
    // The id variable tracks the current lookup so the single throw after the block can name
    // whichever child was missing first.
    missingId: {
      id = R.id.item_search_btn;
      TextView itemSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchBtn == null) {
        break missingId;
      }

      id = R.id.item_search_card;
      // The generic lookup result is cast at this assignment: a view with this id that is not a
      // CardView fails with ClassCastException, not with the missing-view exception.
      CardView itemSearchCard = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchCard == null) {
        break missingId;
      }

      id = R.id.item_search_content;
      TextView itemSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchContent == null) {
        break missingId;
      }

      id = R.id.item_search_image;
      ImageView itemSearchImage = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchImage == null) {
        break missingId;
      }

      id = R.id.item_search_name;
      TextView itemSearchName = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five lookups succeed, so a missing
      // child is reported before a wrong root type.
      return new ItemSearchPreinstallBinding((ConstraintLayout) rootView, itemSearchBtn,
          itemSearchCard, itemSearchContent, itemSearchImage, itemSearchName);
    }
    // A missing child yields a NullPointerException whose message carries the resource name of the
    // first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
