/*
 * Inflates the item_ac_match layout and exposes its ConstraintLayout root and three TextViews:
 * tvLong, tvTime and tvTitle. Inflation always goes through bind, which resolves each view by id
 * in a fixed order. If all three are found it builds the binding; otherwise it throws a
 * NullPointerException carrying the first missing id's resource name.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

public final class ItemAcMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLong;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemAcMatchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvLong,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvLong = tvLong;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAcMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAcMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; attaching happens just below, and only when
    // asked. A null parent with attachToParent true would throw at addView.
    View root = inflater.inflate(R.layout.item_ac_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAcMatchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run tv_long, then tv_time, then tv_title, and the first miss ends the chain. For
    // example, if tv_time and tv_title are both absent, only tv_time is reported.
    missingId: {
      id = R.id.tv_long;
      TextView tvLong = ViewBindings.findChildViewById(rootView, id);
      if (tvLong == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemAcMatchBinding((ConstraintLayout) rootView, tvLong, tvTime, tvTitle);
    }
    // Only reachable by a break, so id is always the last id that was tried and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
