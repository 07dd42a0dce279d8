/*
 * Binds the dialog_audit layout, pairing a WebView with a title, a cancel and a submit text view
 * under a ConstraintLayout root. Either inflate method ends in bind, which finds the four children
 * by id; bind also serves views inflated by other code. Only references are kept, so the WebView
 * is neither configured nor loaded here.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

public final class DialogAuditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView dialogAuditWeb;

  @NonNull
  public final TextView dialogReportCancel;

  @NonNull
  public final TextView dialogReportSubmit;

  @NonNull
  public final TextView dialogReportTitle;

  /**
   * The parameter order follows bind's lookup order, with the root first.
   */
  private DialogAuditBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView dialogAuditWeb, @NonNull TextView dialogReportCancel,
      @NonNull TextView dialogReportSubmit, @NonNull TextView dialogReportTitle) {
    this.rootView = rootView;
    this.dialogAuditWeb = dialogAuditWeb;
    this.dialogReportCancel = dialogReportCancel;
    this.dialogReportSubmit = dialogReportSubmit;
    this.dialogReportTitle = dialogReportTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's own layout_ attributes are not applied at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_audit, parent, false);
    // With attachToParent false, a given parent is left unchanged and only lends its layout
    // params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuditBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    missingId: {
      // A WebView is required. A layout without dialog_audit_web fails at this first step, before
      // any text view is searched.
      id = R.id.dialog_audit_web;
      WebView dialogAuditWeb = ViewBindings.findChildViewById(rootView, id);
      if (dialogAuditWeb == null) {
        break missingId;
      }

      id = R.id.dialog_report_cancel;
      TextView dialogReportCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogReportCancel == null) {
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

      // Fails with ClassCastException if the root is anything other than a ConstraintLayout.
      return new DialogAuditBinding((ConstraintLayout) rootView, dialogAuditWeb,
          dialogReportCancel, dialogReportSubmit, dialogReportTitle);
    }
    // The full resource name, in the form package:id/dialog_report_submit, is what appears in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
