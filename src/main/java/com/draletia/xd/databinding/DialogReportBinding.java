/*
 * Binds the dialog_report layout: a RadioGroup with two RadioButtons, cancel and submit TextViews
 * and a title, all under a ConstraintLayout root. inflate turns the layout into views and hands
 * the root to bind, which checks six ids in a fixed order. It builds the binding only when every
 * one resolves. The first unresolved id ends the search and is reported by name in a
 * NullPointerException; later ids are not checked.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

public final class DialogReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton dialogReport1;

  @NonNull
  public final RadioButton dialogReport2;

  @NonNull
  public final TextView dialogReportCancel;

  @NonNull
  public final RadioGroup dialogReportRadio;

  @NonNull
  public final TextView dialogReportSubmit;

  @NonNull
  public final TextView dialogReportTitle;

  private DialogReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton dialogReport1, @NonNull RadioButton dialogReport2,
      @NonNull TextView dialogReportCancel, @NonNull RadioGroup dialogReportRadio,
      @NonNull TextView dialogReportSubmit, @NonNull TextView dialogReportTitle) {
    this.rootView = rootView;
    this.dialogReport1 = dialogReport1;
    this.dialogReport2 = dialogReport2;
    this.dialogReportCancel = dialogReportCancel;
    this.dialogReportRadio = dialogReportRadio;
    this.dialogReportSubmit = dialogReportSubmit;
    this.dialogReportTitle = dialogReportTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent for layout params while still returning the
    // layout's own root, which is what bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.dialog_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in declaration order, so a layout missing both dialog_report1 and
      // dialog_report_title reports only dialog_report1.
      id = R.id.dialog_report1;
      RadioButton dialogReport1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogReport1 == null) {
        break missingId;
      }

      id = R.id.dialog_report2;
      RadioButton dialogReport2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogReport2 == null) {
        break missingId;
      }

      id = R.id.dialog_report_cancel;
      TextView dialogReportCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogReportCancel == null) {
        break missingId;
      }

      id = R.id.dialog_report_radio;
      RadioGroup dialogReportRadio = ViewBindings.findChildViewById(rootView, id);
      if (dialogReportRadio == null) {
        break missingId;
      }

      id = R.id.dialog_report_submit;
      TextView dialogReportSubmit = ViewBindings.findChildViewById(rootView, id);
      if (dialogReportSubmit == null) {
        break missingId;
      }

      id = R.id.dialog_report_title;
      TextView dialogReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogReportTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here, after all six lookups have succeeded.
      return new DialogReportBinding((ConstraintLayout) rootView, dialogReport1, dialogReport2,
          dialogReportCancel, dialogReportRadio, dialogReportSubmit, dialogReportTitle);
    }
    // Control reaches this line only through a break. A complete layout returns above, so the
    // exception is never built for one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
