/*
 * Binds the item_daily_task layout, a LinearLayout root with an ImageView, a ProgressBar and two
 * TextViews, to typed fields. Inflation goes through inflate, which hands the new root to bind;
 * bind finds the four children by id and throws if any of them is absent.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

public final class ItemDailyTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDailyTask;

  /**
   * The ProgressBar is only located here; this binding does not touch its range or value.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvDailyTaskTitle;

  @NonNull
  public final TextView tvRemain;

  private ItemDailyTaskBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDailyTask,
      @NonNull ProgressBar progress, @NonNull TextView tvDailyTaskTitle, @NonNull TextView tvRemain) {
    this.rootView = rootView;
    this.ivDailyTask = ivDailyTask;
    this.progress = progress;
    this.tvDailyTaskTitle = tvDailyTaskTitle;
    this.tvRemain = tvRemain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_daily_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyTaskBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookup order is iv_daily_task, progress, tv_daily_task_title, tv_remain, and the exception
    // names the first of these that is missing.
    missingId: {
      id = R.id.iv_daily_task;
      ImageView ivDailyTask = ViewBindings.findChildViewById(rootView, id);
      if (ivDailyTask == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_daily_task_title;
      TextView tvDailyTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyTaskTitle == null) {
        break missingId;
      }

      id = R.id.tv_remain;
      TextView tvRemain = ViewBindings.findChildViewById(rootView, id);
      if (tvRemain == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException after the children are found.
      return new ItemDailyTaskBinding((LinearLayout) rootView, ivDailyTask, progress,
          tvDailyTaskTitle, tvRemain);
    }
    // Turns the failed id into its resource name, so the message shows which view was absent
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
