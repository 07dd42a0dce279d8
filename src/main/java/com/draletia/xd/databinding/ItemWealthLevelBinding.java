/*
 * Binds the item_wealth_level layout, a LinearLayout root holding two ImageViews and a TextView.
 * inflate creates the root detached, adds it to the parent only when asked, and passes it to bind.
 * bind resolves the children by id in a fixed order and throws on the first one absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

/**
 * 财富等级
 */
public final class ItemWealthLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivWealth;

  /**
   * Same object as rootView: bind fills it from the root itself rather than from an id lookup.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvLevel;

  private ItemWealthLevelBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivWealth, @NonNull LinearLayout llParent, @NonNull TextView tvLevel) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivWealth = ivWealth;
    this.llParent = llParent;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWealthLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWealthLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build fitting layout params; attaching happens
    // through addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_wealth_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWealthLevelBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivWealth;
      ImageView ivWealth = ViewBindings.findChildViewById(rootView, id);
      if (ivWealth == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root is this layout; a root that is not a
      // LinearLayout fails here with ClassCastException.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      return new ItemWealthLevelBinding((LinearLayout) rootView, ivIcon, ivWealth, llParent,
          tvLevel);
    }
    // getResourceName turns the int id of the first absent view back into a name, e.g. tvLevel
    // when both images were found but the text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
