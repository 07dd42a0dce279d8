/*
 * Binds dialog_ac_time_tip to an ImageView and three FormatTextView fields. Inflation goes through
 * bind, the only caller of the private constructor, which checks all four views and the
 * LinearLayout root before it builds the object.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.flyjingfish.formattextview.FormatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

/**
 * View binding for R.layout.dialog_ac_time_tip: a LinearLayout root with the views its users touch.
 */
public final class DialogAcTimeTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * tv1, tv2 and tv3 must each be a FormatTextView; a plain TextView under these ids makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final FormatTextView tv1;

  @NonNull
  public final FormatTextView tv2;

  @NonNull
  public final FormatTextView tv3;

  private DialogAcTimeTipBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose,
      @NonNull FormatTextView tv1,
      @NonNull FormatTextView tv2,
      @NonNull FormatTextView tv3) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAcTimeTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root carries no container layout params until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAcTimeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only a source of layout params here; attaching is left to the check below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_ac_time_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAcTimeTipBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ivClose, tv1, tv2, tv3, and id tracks the current one, so a break reports
    // exactly the first view that is absent.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv1;
      FormatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      FormatTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      FormatTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      // ClassCastException here means the given root is not a LinearLayout.
      return new DialogAcTimeTipBinding((LinearLayout) rootView, ivClose, tv1, tv2, tv3);
    }
    // If tv2 is missing, ivClose and tv1 have already been found, the block breaks with id equal
    // to R.id.tv2, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
