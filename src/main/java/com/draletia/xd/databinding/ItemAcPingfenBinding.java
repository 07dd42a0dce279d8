/*
 * Inflates the item_ac_pingfen layout into a binding for its LinearLayout root. The binding holds
 * a gift ImageView, a HeadImageView, name and time TextViews, and a BaseRatingBar. The inflate
 * overloads inflate without attaching, optionally add the view to parent, then call bind. bind
 * resolves the five views by id in field order and returns a binding only when every one is
 * present.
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
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.willy.ratingbar.BaseRatingBar;

public final class ItemAcPingfenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final HeadImageView ivHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final BaseRatingBar valueStar;

  private ItemAcPingfenBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGift,
      @NonNull HeadImageView ivHead, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull BaseRatingBar valueStar) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.ivHead = ivHead;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.valueStar = valueStar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAcPingfenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAcPingfenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout's root, which bind
    // needs in order to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.item_ac_pingfen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAcPingfenBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. When a view is absent, the break carries
    // that id to the exception below.
    missingId: {
      id = R.id.ivGift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivHead;
      // findChildViewById returns a generic type, so the cast happens at this assignment. If the
      // view with the ivHead id is not a HeadImageView, a ClassCastException is thrown instead of
      // the missing-id message.
      HeadImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.valueStar;
      // The same cast rule applies to the rating bar: the view found must be a BaseRatingBar.
      BaseRatingBar valueStar = ViewBindings.findChildViewById(rootView, id);
      if (valueStar == null) {
        break missingId;
      }

      return new ItemAcPingfenBinding((LinearLayout) rootView, ivGift, ivHead, tvName, tvTime,
          valueStar);
    }
    // Converts the numeric id to its full resource name, so the message names the view rather than
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
