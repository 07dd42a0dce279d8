/*
 * Holds the ProgressBar and three TextViews of the item_host_task layout, whose root is a
 * LinearLayout rather than a ConstraintLayout. inflate creates the view tree and forwards it to
 * bind; bind resolves each child id, then the private constructor stores the typed references.
 * getRoot is declared to return LinearLayout, which matches the cast in bind.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

public final class ItemHostTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvLeveal;

  @NonNull
  public final TextView tvRemain;

  @NonNull
  public final TextView tvRemak;

  private ItemHostTaskBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progress,
      @NonNull TextView tvLeveal, @NonNull TextView tvRemain, @NonNull TextView tvRemak) {
    this.rootView = rootView;
    this.progress = progress;
    this.tvLeveal = tvLeveal;
    this.tvRemain = tvRemain;
    this.tvRemak = tvRemak;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHostTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHostTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item view rather than the parent; attaching, if
    // requested, happens through addView below.
    View root = inflater.inflate(R.layout.item_host_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHostTaskBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // progress is checked first, so a layout lacking it reports that id before any of the text
      // views is examined.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_leveal;
      TextView tvLeveal = ViewBindings.findChildViewById(rootView, id);
      if (tvLeveal == null) {
        break missingId;
      }

      id = R.id.tv_remain;
      TextView tvRemain = ViewBindings.findChildViewById(rootView, id);
      if (tvRemain == null) {
        break missingId;
      }

      id = R.id.tv_remak;
      TextView tvRemak = ViewBindings.findChildViewById(rootView, id);
      if (tvRemak == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException even when all
      // four children exist.
      return new ItemHostTaskBinding((LinearLayout) rootView, progress, tvLeveal, tvRemain,
          tvRemak);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
