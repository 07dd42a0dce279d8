/*
 * Wraps the view tree of R.layout.item_notice_rank_couple, keeping typed references to its
 * FrameLayout root and seven child views so callers skip repeated lookups. Both inflate overloads
 * build the tree and pass it to bind, which can also take a tree inflated elsewhere. bind looks up
 * each child by id in a fixed order and builds the binding only when every lookup succeeds;
 * otherwise it throws naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyjingfish.formattextview.FormatTextView;
import com.draletia.xd.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public final class ItemNoticeRankCoupleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HeadImageView ivHead1;

  @NonNull
  public final HeadImageView ivHead2;

  @NonNull
  public final ImageView ivTagMine;

  @NonNull
  public final LinearLayout llContext;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final FormatTextView tvTitle;

  private ItemNoticeRankCoupleBinding(@NonNull FrameLayout rootView, @NonNull HeadImageView ivHead1,
      @NonNull HeadImageView ivHead2, @NonNull ImageView ivTagMine,
      @NonNull LinearLayout llContext, @NonNull TextView tvName, @NonNull TextView tvTip,
      @NonNull FormatTextView tvTitle) {
    this.rootView = rootView;
    this.ivHead1 = ivHead1;
    this.ivHead2 = ivHead2;
    this.ivTagMine = ivTagMine;
    this.llContext = llContext;
    this.tvName = tvName;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeRankCoupleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeRankCoupleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater returns the parent rather than the
    // new root, and bind would then receive the wrong view; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.item_notice_rank_couple, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeRankCoupleBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ivHead1;
      HeadImageView ivHead1 = ViewBindings.findChildViewById(rootView, id);
      // Lookup stops at the first missing view, so a layout lacking both ivHead1 and tvTip reports
      // only ivHead1.
      if (ivHead1 == null) {
        break missingId;
      }

      id = R.id.ivHead2;
      HeadImageView ivHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead2 == null) {
        break missingId;
      }

      id = R.id.ivTagMine;
      ImageView ivTagMine = ViewBindings.findChildViewById(rootView, id);
      if (ivTagMine == null) {
        break missingId;
      }

      id = R.id.llContext;
      LinearLayout llContext = ViewBindings.findChildViewById(rootView, id);
      if (llContext == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FormatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new ItemNoticeRankCoupleBinding((FrameLayout) rootView, ivHead1, ivHead2, ivTagMine,
          llContext, tvName, tvTip, tvTitle);
    }
    // getResourceName returns the package:type/entry form, so if tvName is missing the message
    // ends with ":id/tvName" after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
