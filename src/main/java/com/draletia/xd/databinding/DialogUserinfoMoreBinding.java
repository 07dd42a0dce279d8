/*
 * Binds the dialog_userinfo_more layout, a LinearLayout root with four TextViews beneath it, to
 * final fields. An inflate overload inflates the layout and hands the root to bind. bind looks up
 * tv_cancel, tv_prevent, tv_remove and tv_report in that order and builds the binding only when
 * all four are present; otherwise it throws, naming the first missing ID.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

public final class DialogUserinfoMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPrevent;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvReport;

  private DialogUserinfoMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvPrevent, @NonNull TextView tvRemove, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvPrevent = tvPrevent;
    this.tvRemove = tvRemove;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserinfoMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserinfoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; a non-null parent then only supplies layout
    // parameters, and addView attaches when asked, so attachToParent true needs a parent.
    View root = inflater.inflate(R.layout.dialog_userinfo_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserinfoMoreBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_prevent;
      TextView tvPrevent = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevent == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      // Requires the layout's top view to be a LinearLayout, or the cast throws.
      return new DialogUserinfoMoreBinding((LinearLayout) rootView, tvCancel, tvPrevent, tvRemove,
          tvReport);
    }
    // id keeps the value from the failed step. With tv_cancel and tv_prevent present but tv_remove
    // absent, the message names tv_remove and tv_report is skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
