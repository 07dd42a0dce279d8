/*
 * Wraps the item_email_list layout so callers reach its views through typed final fields instead
 * of repeated findViewById calls. Both inflate methods build the view tree and pass it to bind,
 * which can also be called directly on a tree inflated elsewhere. bind looks up each required
 * child by ID and only then calls the private constructor. If any required child is absent,
 * binding stops at the first one and throws with that child's resource name. getRoot hands back
 * the ConstraintLayout at the top of the tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;
import com.draletia.xd.weight.FouceRcyView;
import com.netease.nim.uikit.business.team.ui.RoundImageView;

public final class ItemEmailListBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts the passed view to ConstraintLayout, so a layout with
   * another root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind takes it from the root cast rather than from a child lookup, so
   * it has no missing-ID check of its own.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivGeted;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final ImageView ivRead;

  @NonNull
  public final LinearLayout llExpired;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final ConstraintLayout llLeft;

  /**
   * The lookup is generic, so the cast to FouceRcyView happens at the assignment in bind. A
   * different view class under this ID throws a ClassCastException there, not a missing-view
   * error.
   */
  @NonNull
  public final FouceRcyView rvGift;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, and only after every lookup returned a
   * view. It stores the references without checking them again.
   */
  private ItemEmailListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBg,
      @NonNull ImageView ivGeted, @NonNull RoundImageView ivHead, @NonNull ImageView ivRead,
      @NonNull LinearLayout llExpired, @NonNull LinearLayout llGift,
      @NonNull ConstraintLayout llLeft, @NonNull FouceRcyView rvGift, @NonNull TextView tvContent,
      @NonNull TextView tvDay, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.ivGeted = ivGeted;
    this.ivHead = ivHead;
    this.ivRead = ivRead;
    this.llExpired = llExpired;
    this.llGift = llGift;
    this.llLeft = llLeft;
    this.rvGift = rvGift;
    this.tvContent = tvContent;
    this.tvDay = tvDay;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes are not resolved against any container, and
   * the view comes back detached.
   */
  @NonNull
  public static ItemEmailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when a parent is given, so the parent still supplies
   * LayoutParams. The view is then added by hand only when attachToParent is set, and in that case
   * parent must be non-null or addView is called on null.
   */
  @NonNull
  public static ItemEmailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_email_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmailListBinding bind(@NonNull View rootView) {
    // Holds the ID most recently tried, so when the block is left early it still names the child
    // that was missing.
    int id;
    missingId: {
      // findChildViewById searches only the root's children and their descendants, not the root
      // itself, so the root is used directly as clBg.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      // Lookups run in this fixed order and stop at the first miss. If both ivHead and tvTitle are
      // absent, the error names ivHead and nothing after it is searched.
      id = R.id.ivGeted;
      ImageView ivGeted = ViewBindings.findChildViewById(rootView, id);
      if (ivGeted == null) {
        break missingId;
      }

      id = R.id.ivHead;
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivRead;
      ImageView ivRead = ViewBindings.findChildViewById(rootView, id);
      if (ivRead == null) {
        break missingId;
      }

      id = R.id.llExpired;
      LinearLayout llExpired = ViewBindings.findChildViewById(rootView, id);
      if (llExpired == null) {
        break missingId;
      }

      id = R.id.llGift;
      LinearLayout llGift = ViewBindings.findChildViewById(rootView, id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.llLeft;
      ConstraintLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.rvGift;
      FouceRcyView rvGift = ViewBindings.findChildViewById(rootView, id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new ItemEmailListBinding((ConstraintLayout) rootView, clBg, ivGeted, ivHead, ivRead,
          llExpired, llGift, llLeft, rvGift, tvContent, tvDay, tvTime, tvTitle);
    }
    // Turns the numeric ID into its full package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
