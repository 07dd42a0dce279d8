/*
 * Binds the add-friend message item layout, which has two image views inside a header, to typed
 * fields. Inflating routes through bind, which casts the root to ConstraintLayout, then looks up
 * the three children by id. The root is stored twice, as rootView and as itemArticleLayout.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.nim.uikit.R;

/**
 * Gives holders of an add-friend item direct access to its two images and header, resolved once in
 * bind.
 */
public final class NimMessageItemAddFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same view as the root, taken from a cast in bind rather than a child lookup.
   */
  @NonNull
  public final ConstraintLayout itemArticleLayout;

  @NonNull
  public final ImageView ivFriend;

  @NonNull
  public final ImageView ivMy;

  @NonNull
  public final LinearLayout llHeader;

  private NimMessageItemAddFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemArticleLayout, @NonNull ImageView ivFriend,
      @NonNull ImageView ivMy, @NonNull LinearLayout llHeader) {
    this.rootView = rootView;
    this.itemArticleLayout = itemArticleLayout;
    this.ivFriend = ivFriend;
    this.ivMy = ivMy;
    this.llHeader = llHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageItemAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageItemAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; a true attachToParent then adds the root to parent, which must not be
    // null in that case.
    View root = inflater.inflate(R.layout.nim_message_item_add_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageItemAddFriendBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Because the cast comes first, a root of the wrong type fails with a ClassCastException
      // before any child is looked up.
      ConstraintLayout itemArticleLayout = (ConstraintLayout) rootView;

      id = R.id.iv_friend;
      ImageView ivFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivFriend == null) {
        break missingId;
      }

      id = R.id.iv_my;
      ImageView ivMy = ViewBindings.findChildViewById(rootView, id);
      if (ivMy == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      return new NimMessageItemAddFriendBinding((ConstraintLayout) rootView, itemArticleLayout,
          ivFriend, ivMy, llHeader);
    }
    // Here id is the last id tried, which is the missing one; if iv_my is missing, the message
    // names R.id.iv_my.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
