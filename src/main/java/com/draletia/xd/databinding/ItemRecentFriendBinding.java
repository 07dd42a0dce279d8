/*
 * Binds the item_recent_friend layout. bind resolves four child views by id under the root and
 * hands them, with the root cast to ConstraintLayout, to the private constructor. No root alias
 * field exists here, so getRoot is the only way to reach the root. The first id not found ends
 * bind with an exception naming that resource, and both inflate overloads route through bind.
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
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public final class ItemRecentFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A HeadImageView is required at item_friend_image; a plain ImageView there fails the typed
   * assignment.
   */
  @NonNull
  public final HeadImageView itemFriendImage;

  @NonNull
  public final TextView itemFriendName;

  @NonNull
  public final TextView itemFriendNumber;

  @NonNull
  public final ImageView itemFriendsOnline;

  /**
   * Only bind constructs this, after every lookup returned a view.
   */
  private ItemRecentFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeadImageView itemFriendImage, @NonNull TextView itemFriendName,
      @NonNull TextView itemFriendNumber, @NonNull ImageView itemFriendsOnline) {
    this.rootView = rootView;
    this.itemFriendImage = itemFriendImage;
    this.itemFriendName = itemFriendName;
    this.itemFriendNumber = itemFriendNumber;
    this.itemFriendsOnline = itemFriendsOnline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only provides LayoutParams until attachToParent adds the root; a true flag
   * needs a non-null parent.
   */
  @NonNull
  public static ItemRecentFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recent_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentFriendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Failed checks break out of this block to the throw, with id naming the failed view.
    missingId: {
      // Snake-case ids map to camel-case fields, e.g. item_friend_image to itemFriendImage.
      id = R.id.item_friend_image;
      HeadImageView itemFriendImage = ViewBindings.findChildViewById(rootView, id);
      if (itemFriendImage == null) {
        break missingId;
      }

      id = R.id.item_friend_name;
      TextView itemFriendName = ViewBindings.findChildViewById(rootView, id);
      if (itemFriendName == null) {
        break missingId;
      }

      id = R.id.item_friend_number;
      TextView itemFriendNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemFriendNumber == null) {
        break missingId;
      }

      // If only this view is missing, id is R.id.item_friends_online at the break.
      id = R.id.item_friends_online;
      ImageView itemFriendsOnline = ViewBindings.findChildViewById(rootView, id);
      if (itemFriendsOnline == null) {
        break missingId;
      }

      // The root type is checked only here, after the four lookups.
      return new ItemRecentFriendBinding((ConstraintLayout) rootView, itemFriendImage,
          itemFriendName, itemFriendNumber, itemFriendsOnline);
    }
    // Full resource name of the missing id, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
