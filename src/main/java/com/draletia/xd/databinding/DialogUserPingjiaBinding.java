/*
 * Binds the dialog_user_pingjia layout, whose root is a ConstraintLayout, to thirteen final
 * fields. These cover layouts, image views, a RecyclerView, an EditText and two library view
 * types, HeadImageView and BaseRatingBar. An inflate overload inflates the layout and passes the
 * root to bind, which resolves each child by ID in field order and only then calls the private
 * constructor. If any ID is absent, bind throws, so callers never receive a binding with a null
 * field. The binding only stores references; it sets no listeners, text, rating or adapter itself.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.willy.ratingbar.BaseRatingBar;

public final class DialogUserPingjiaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flInfo;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final HeadImageView ivHead;

  @NonNull
  public final ImageView ivPopular;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llInfo;

  /**
   * Only held here; this class attaches no adapter, so the RecyclerView shows no rows until its
   * user supplies one.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final BaseRatingBar star;

  /**
   * Typed EditText rather than TextView, so the view under this ID must be editable or bind fails
   * on the type check.
   */
  @NonNull
  public final EditText tvDes;

  @NonNull
  public final TextView tvGive;

  @NonNull
  public final TextView tvNameSex;

  @NonNull
  public final TextView tvSub;

  private DialogUserPingjiaBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flInfo, @NonNull ImageView icClose, @NonNull ImageView ivClean,
      @NonNull HeadImageView ivHead, @NonNull ImageView ivPopular, @NonNull LinearLayout llGift,
      @NonNull LinearLayout llInfo, @NonNull RecyclerView rv, @NonNull BaseRatingBar star,
      @NonNull EditText tvDes, @NonNull TextView tvGive, @NonNull TextView tvNameSex,
      @NonNull TextView tvSub) {
    this.rootView = rootView;
    this.flInfo = flInfo;
    this.icClose = icClose;
    this.ivClean = ivClean;
    this.ivHead = ivHead;
    this.ivPopular = ivPopular;
    this.llGift = llGift;
    this.llInfo = llInfo;
    this.rv = rv;
    this.star = star;
    this.tvDes = tvDes;
    this.tvGive = tvGive;
    this.tvNameSex = tvNameSex;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserPingjiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserPingjiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only supplies layout parameters; attaching goes
    // through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_user_pingjia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserPingjiaBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.flInfo;
      FrameLayout flInfo = ViewBindings.findChildViewById(rootView, id);
      if (flInfo == null) {
        break missingId;
      }

      id = R.id.icClose;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.ivClean;
      ImageView ivClean = ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // findChildViewById is generic, so a view with this ID that is not a HeadImageView throws
      // ClassCastException here instead of reaching the missing-ID path.
      HeadImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_popular;
      ImageView ivPopular = ViewBindings.findChildViewById(rootView, id);
      if (ivPopular == null) {
        break missingId;
      }

      id = R.id.llGift;
      LinearLayout llGift = ViewBindings.findChildViewById(rootView, id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.star;
      BaseRatingBar star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.tvDes;
      EditText tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvGive;
      TextView tvGive = ViewBindings.findChildViewById(rootView, id);
      if (tvGive == null) {
        break missingId;
      }

      id = R.id.tv_name_sex;
      TextView tvNameSex = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSex == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type fails
      // here even though all thirteen children were found.
      return new DialogUserPingjiaBinding((ConstraintLayout) rootView, flInfo, icClose, ivClean,
          ivHead, ivPopular, llGift, llInfo, rv, star, tvDes, tvGive, tvNameSex, tvSub);
    }
    // For example, if the first eight lookups succeed but star is missing, id equals R.id.star at
    // the break, so the message names star and the last four IDs are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
