/*
 * Inflates the item_ac_timer_rating layout and binds its LinearLayout root to two children: an
 * ImageView, ivPic, and a TextView, tvNum. The single-argument inflate delegates with no parent.
 * The three-argument form inflates, optionally attaches, and calls bind. bind finds ivPic and then
 * tvNum by id, and throws on the first one that is missing.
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

public final class ItemAcTimerRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvNum;

  private ItemAcTimerRatingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAcTimerRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAcTimerRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. That keeps the returned view as the layout root
    // that bind casts.
    View root = inflater.inflate(R.layout.item_ac_timer_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAcTimerRatingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. If ivPic is missing, tvNum is never searched for, and the
    // message names ivPic.
    missingId: {
      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ItemAcTimerRatingBinding((LinearLayout) rootView, ivPic, tvNum);
    }
    // Built from the id left over after the failed lookup, so the exception message names exactly
    // one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
