/*
 * Holds typed references to the views of the item_rank_event layout so callers can reach them
 * without their own lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind casts the root, looks up eighteen child views by id, and passes them with the root to
 * the private constructor. A binding therefore exists only when every view was found. The first
 * missing id ends bind with an exception that names that id, and the final fields are set once and
 * never change.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public final class ItemRankEventBinding implements ViewBinding {
  /**
   * Same object as clBg, since bind passes the cast root for both; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind uses the root layout itself here, so clBg and getRoot() are one
   * view, and a change through either reference affects the other.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final FrameLayout flGift;

  @NonNull
  public final FrameLayout flGift1;

  @NonNull
  public final FrameLayout flGift2;

  @NonNull
  public final FrameLayout flGift3;

  @NonNull
  public final ImageView ivGift1;

  @NonNull
  public final ImageView ivGift1Light;

  @NonNull
  public final ImageView ivGift2;

  @NonNull
  public final ImageView ivGift2Light;

  @NonNull
  public final ImageView ivGift3;

  @NonNull
  public final ImageView ivGift3Light;

  @NonNull
  public final HeadImageView ivHead;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvValue;

  /**
   * Private, so instances come only from bind, which calls this after all eighteen lookups
   * returned views; every field is therefore non-null.
   */
  private ItemRankEventBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBg,
      @NonNull FrameLayout flGift, @NonNull FrameLayout flGift1, @NonNull FrameLayout flGift2,
      @NonNull FrameLayout flGift3, @NonNull ImageView ivGift1, @NonNull ImageView ivGift1Light,
      @NonNull ImageView ivGift2, @NonNull ImageView ivGift2Light, @NonNull ImageView ivGift3,
      @NonNull ImageView ivGift3Light, @NonNull HeadImageView ivHead, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llGift, @NonNull RecyclerView rvGift, @NonNull TextView tvBottom,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.flGift = flGift;
    this.flGift1 = flGift1;
    this.flGift2 = flGift2;
    this.flGift3 = flGift3;
    this.ivGift1 = ivGift1;
    this.ivGift1Light = ivGift1Light;
    this.ivGift2 = ivGift2;
    this.ivGift2Light = ivGift2Light;
    this.ivGift3 = ivGift3;
    this.ivGift3Light = ivGift3Light;
    this.ivHead = ivHead;
    this.ivIcon = ivIcon;
    this.llGift = llGift;
    this.rvGift = rvGift;
    this.tvBottom = tvBottom;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach. Without a parent the inflater turns none of the root's
   * layout_ attributes into LayoutParams, so a caller that adds the root elsewhere must supply
   * them.
   */
  @NonNull
  public static ItemRankEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent may be true only with a non-null parent, because the parent is dereferenced to
   * add the view.
   */
  @NonNull
  public static ItemRankEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout root itself rather
    // than parent; parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.item_rank_event, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs, so if bind throws, the new root stays inside
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout holding a view of the field's type for each
   * of the eighteen ids; otherwise bind throws instead of returning a partial binding.
   */
  @NonNull
  public static ItemRankEventBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break from any check below skips the return and lands on the throw after the block, with
    // id still naming the view that was not found.
    missingId: {
      // The cast comes before any lookup, so a root of another type fails at once with
      // ClassCastException.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      // id is stored before each lookup so the failure path can report it. For example, if flGift
      // exists but flGift1 does not, the break leaves id equal to R.id.flGift1 and the message
      // names flGift1.
      id = R.id.flGift;
      // Returns null when no view with this id sits under the root. A view with the id but of
      // another class fails the typed assignment with ClassCastException and never reaches the
      // null check.
      FrameLayout flGift = ViewBindings.findChildViewById(rootView, id);
      if (flGift == null) {
        break missingId;
      }

      id = R.id.flGift1;
      FrameLayout flGift1 = ViewBindings.findChildViewById(rootView, id);
      if (flGift1 == null) {
        break missingId;
      }

      id = R.id.flGift2;
      FrameLayout flGift2 = ViewBindings.findChildViewById(rootView, id);
      if (flGift2 == null) {
        break missingId;
      }

      id = R.id.flGift3;
      FrameLayout flGift3 = ViewBindings.findChildViewById(rootView, id);
      if (flGift3 == null) {
        break missingId;
      }

      id = R.id.ivGift1;
      ImageView ivGift1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift1 == null) {
        break missingId;
      }

      id = R.id.ivGift1Light;
      ImageView ivGift1Light = ViewBindings.findChildViewById(rootView, id);
      if (ivGift1Light == null) {
        break missingId;
      }

      id = R.id.ivGift2;
      ImageView ivGift2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift2 == null) {
        break missingId;
      }

      id = R.id.ivGift2Light;
      ImageView ivGift2Light = ViewBindings.findChildViewById(rootView, id);
      if (ivGift2Light == null) {
        break missingId;
      }

      id = R.id.ivGift3;
      ImageView ivGift3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift3 == null) {
        break missingId;
      }

      id = R.id.ivGift3Light;
      ImageView ivGift3Light = ViewBindings.findChildViewById(rootView, id);
      if (ivGift3Light == null) {
        break missingId;
      }

      id = R.id.ivHead;
      // For the same reason, the view with this id must be a HeadImageView or a subclass, not a
      // plain ImageView.
      HeadImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llGift;
      LinearLayout llGift = ViewBindings.findChildViewById(rootView, id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.rvGift;
      RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.tvBottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as clBg.
      return new ItemRankEventBinding((ConstraintLayout) rootView, clBg, flGift, flGift1, flGift2,
          flGift3, ivGift1, ivGift1Light, ivGift2, ivGift2Light, ivGift3, ivGift3Light, ivHead,
          ivIcon, llGift, rvGift, tvBottom, tvName, tvNum, tvValue);
    }
    // getResourceName gives the full resource name, ending in id/ and the entry name, so the
    // message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // This is a NullPointerException whichever id was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
