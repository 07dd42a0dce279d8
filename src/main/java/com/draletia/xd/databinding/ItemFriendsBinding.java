/*
 * Binds an item_friends row, rooted at a ConstraintLayout, to six typed child views: a plain View,
 * a HeadImageView, a RoundImageView, an ImageView and two TextViews. The two inflate overloads
 * inflate the layout and pass its root to bind. bind resolves the children in field order and
 * stops at the first one that is missing. Only a complete set reaches the private constructor, so
 * every public field of a returned binding refers to a view inside getRoot's tree.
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
import com.netease.nim.uikit.business.team.ui.RoundImageView;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public final class ItemFriendsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a bare View, so a view of any class carrying item_friends_click satisfies the lookup.
   */
  @NonNull
  public final View itemFriendsClick;

  /**
   * For the custom view fields, the lookup result is cast to the declared class when assigned in
   * bind. A different widget under the same id therefore throws ClassCastException there instead
   * of producing a binding.
   */
  @NonNull
  public final HeadImageView itemFriendsHeadLayout;

  @NonNull
  public final TextView itemFriendsName;

  @NonNull
  public final ImageView itemFriendsOnline;

  @NonNull
  public final RoundImageView itemFriendsRegionImage;

  @NonNull
  public final TextView itemFriendsRegionName;

  private ItemFriendsBinding(@NonNull ConstraintLayout rootView, @NonNull View itemFriendsClick,
      @NonNull HeadImageView itemFriendsHeadLayout, @NonNull TextView itemFriendsName,
      @NonNull ImageView itemFriendsOnline, @NonNull RoundImageView itemFriendsRegionImage,
      @NonNull TextView itemFriendsRegionName) {
    this.rootView = rootView;
    this.itemFriendsClick = itemFriendsClick;
    this.itemFriendsHeadLayout = itemFriendsHeadLayout;
    this.itemFriendsName = itemFriendsName;
    this.itemFriendsOnline = itemFriendsOnline;
    this.itemFriendsRegionImage = itemFriendsRegionImage;
    this.itemFriendsRegionName = itemFriendsRegionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout params come from no
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; addView below does any attaching, so bind always receives
    // the row root.
    View root = inflater.inflate(R.layout.item_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.item_friends_click;
      View itemFriendsClick = ViewBindings.findChildViewById(rootView, id);
      if (itemFriendsClick == null) {
        break missingId;
      }

      id = R.id.item_friends_head_layout;
      // Lookups run in field order, so the first null decides which id the exception reports, even
      // if later views are missing too.
      HeadImageView itemFriendsHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemFriendsHeadLayout == null) {
        break missingId;
      }

      id = R.id.item_friends_name;
      TextView itemFriendsName = ViewBindings.findChildViewById(rootView, id);
      if (itemFriendsName == null) {
        break missingId;
      }

      id = R.id.item_friends_online;
      ImageView itemFriendsOnline = ViewBindings.findChildViewById(rootView, id);
      if (itemFriendsOnline == null) {
        break missingId;
      }

      id = R.id.item_friends_region_image;
      RoundImageView itemFriendsRegionImage = ViewBindings.findChildViewById(rootView, id);
      if (itemFriendsRegionImage == null) {
        break missingId;
      }

      id = R.id.item_friends_region_name;
      TextView itemFriendsRegionName = ViewBindings.findChildViewById(rootView, id);
      if (itemFriendsRegionName == null) {
        break missingId;
      }

      // Reached only when all six lookups are non-null; the cast still throws ClassCastException
      // for a root that is not a ConstraintLayout.
      return new ItemFriendsBinding((ConstraintLayout) rootView, itemFriendsClick,
          itemFriendsHeadLayout, itemFriendsName, itemFriendsOnline, itemFriendsRegionImage,
          itemFriendsRegionName);
    }
    // getResourceName gives the id in package:type/entry form, so the message carries the id's
    // name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
