/*
 * Binds the dialog_ac_open_error layout, a LinearLayout root with three text views and a
 * FormatTextView. inflate creates the layout and calls bind. bind looks up tv_back, tv_confirm,
 * tv_source and tvTitle in that order and returns the binding only if none is missing; otherwise
 * it throws a NullPointerException with the first missing id's resource name.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.flyjingfish.formattextview.FormatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

/**
 * View binding for R.layout.dialog_ac_open_error: a LinearLayout root with the views its users touch.
 */
public final class DialogAcOpenErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBack;

  /**
   * Here tv_confirm is a TextView, while the dialog_ac_open binding looks up the same id name as a
   * LinearLayout; each layout fixes the type separately.
   */
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final FormatTextView tvSource;

  @NonNull
  public final TextView tvTitle;

  private DialogAcOpenErrorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBack,
      @NonNull TextView tvConfirm,
      @NonNull FormatTextView tvSource,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvBack = tvBack;
    this.tvConfirm = tvConfirm;
    this.tvSource = tvSource;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAcOpenErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAcOpenErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attachment is a separate addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_ac_open_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAcOpenErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_source;
      // Cast to FormatTextView on assignment, so the view at tv_source must be of that class.
      FormatTextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogAcOpenErrorBinding((LinearLayout) rootView, tvBack, tvConfirm, tvSource, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
