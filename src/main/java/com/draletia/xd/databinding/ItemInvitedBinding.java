/*
 * Gives typed access to the item_invited layout, whose FrameLayout root holds a HeadImageView, two
 * LinearLayouts (llCoin and llUser) and four TextViews (tvCoin, tvId, tvTime and tvTimeCoin). The
 * two inflate overloads create the tree and delegate to bind, and bind can also be called on an
 * existing root. bind checks all seven children in a fixed order and stops at the first one
 * missing, so an instance exists only when every field is set.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public final class ItemInvitedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as HeadImageView, so a view of another class under the ivHead ID fails the assignment
   * cast in bind.
   */
  @NonNull
  public final HeadImageView ivHead;

  @NonNull
  public final LinearLayout llCoin;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeCoin;

  /**
   * Reached only from bind, once all seven views have been found.
   */
  private ItemInvitedBinding(@NonNull FrameLayout rootView, @NonNull HeadImageView ivHead,
      @NonNull LinearLayout llCoin, @NonNull LinearLayout llUser, @NonNull TextView tvCoin,
      @NonNull TextView tvId, @NonNull TextView tvTime, @NonNull TextView tvTimeCoin) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llCoin = llCoin;
    this.llUser = llUser;
    this.tvCoin = tvCoin;
    this.tvId = tvId;
    this.tvTime = tvTime;
    this.tvTimeCoin = tvTimeCoin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvitedBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have no container to resolve against, and
    // the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the inflated root; parent serves only for layout
    // params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_invited, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvitedBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out with id still set; for example, if ivHead, llCoin and llUser
    // resolve but tvCoin does not, the exception names tvCoin and the last three lookups are
    // skipped.
    missingId: {
      id = R.id.ivHead;
      HeadImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.llCoin;
      LinearLayout llCoin = ViewBindings.findChildViewById(rootView, id);
      if (llCoin == null) {
        break missingId;
      }

      id = R.id.llUser;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeCoin;
      TextView tvTimeCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCoin == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemInvitedBinding((FrameLayout) rootView, ivHead, llCoin, llUser, tvCoin, tvId,
          tvTime, tvTimeCoin);
    }
    // Only reached through break, so id names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
