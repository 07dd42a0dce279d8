/*
 * Binds the dialog_video_time_pay layout, exposing a FormatTextView from the formattextview
 * library and two plain TextViews under a LinearLayout root. inflate produces the view tree and
 * bind resolves the three children in order. bind either returns a fully populated instance or
 * throws.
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

import com.flyjingfish.formattextview.FormatTextView;
import com.draletia.xd.R;

/**
 * Use the {@link #inflate} or
 * {@link #bind} methods included with this class to instantiate or bind an instance of this class with a layout file.
 */
public final class DialogVideoTimePayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormatTextView tvDes;

  @NonNull
  public final TextView tvGree;

  @NonNull
  public final TextView tvTitle;

  private DialogVideoTimePayBinding(@NonNull LinearLayout rootView, @NonNull FormatTextView tvDes,
      @NonNull TextView tvGree, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDes = tvDes;
    this.tvGree = tvGree;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoTimePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoTimePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here. Real attachment, if requested, is done by
    // addView on the next lines, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_video_time_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoTimePayBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block serves as a shared failure exit: any missing child breaks out, and only a
    // complete set reaches the return.
    missingId: {
      id = R.id.tvDes;
      FormatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      // The snake_case resource name tv_gree maps to the camelCase field tvGree. Renaming the ID
      // in the layout changes this constant, and so the field name.
      id = R.id.tv_gree;
      TextView tvGree = ViewBindings.findChildViewById(rootView, id);
      if (tvGree == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a LinearLayout.
      return new DialogVideoTimePayBinding((LinearLayout) rootView, tvDes, tvGree, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
