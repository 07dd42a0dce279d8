/*
 * Gives typed references to the seven required children of the item_new_friends layout, whose root
 * is a ConstraintLayout. The head and region images use the HeadImageView and RoundImageView
 * classes from the imported uikit packages. The inflate overloads build the tree and hand its root
 * to bind, which resolves the children by id in field order. bind then either returns an instance
 * or throws, naming the first missing view.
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

public final class ItemNewFriendsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view under item_friends_head_layout must be a HeadImageView or subclass; a plain ImageView
   * there makes bind throw ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final HeadImageView itemFriendsHeadLayout;

  @NonNull
  public final TextView itemFriendsName;

  @NonNull
  public final RoundImageView itemFriendsRegionImage;

  @NonNull
  public final TextView itemFriendsRegionName;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final TextView tvStatu;

  /**
   * Private; bind is the only caller and passes only views it has found.
   */
  private ItemNewFriendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeadImageView itemFriendsHeadLayout, @NonNull TextView itemFriendsName,
      @NonNull RoundImageView itemFriendsRegionImage, @NonNull TextView itemFriendsRegionName,
      @NonNull ImageView ivCancel, @NonNull ImageView ivGo, @NonNull TextView tvStatu) {
    this.rootView = rootView;
    this.itemFriendsHeadLayout = itemFriendsHeadLayout;
    this.itemFriendsName = itemFriendsName;
    this.itemFriendsRegionImage = itemFriendsRegionImage;
    this.itemFriendsRegionName = itemFriendsRegionName;
    this.ivCancel = ivCancel;
    this.ivGo = ivGo;
    this.tvStatu = tvStatu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root; a non-null parent only
    // supplies layout params, and addView attaches the root only when asked.
    View root = inflater.inflate(R.layout.item_new_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewFriendsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The order here fixes which id is reported: with both ivCancel and ivGo absent, the break
      // happens at ivCancel, so only that name appears in the exception.
      id = R.id.item_friends_head_layout;
      HeadImageView itemFriendsHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemFriendsHeadLayout == null) {
        break missingId;
      }

      id = R.id.item_friends_name;
      TextView itemFriendsName = ViewBindings.findChildViewById(rootView, id);
      if (itemFriendsName == null) {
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

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivGo;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.tvStatu;
      TextView tvStatu = ViewBindings.findChildViewById(rootView, id);
      if (tvStatu == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout;
      // findChildViewById searches below the root and never matches the root itself.
      return new ItemNewFriendsBinding((ConstraintLayout) rootView, itemFriendsHeadLayout,
          itemFriendsName, itemFriendsRegionImage, itemFriendsRegionName, ivCancel, ivGo, tvStatu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
