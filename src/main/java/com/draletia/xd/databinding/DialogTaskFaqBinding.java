/*
 * Inflates or wraps the dialog_task_faq layout and exposes two FormatTextView children and a
 * TextView under a LinearLayout root. inflate builds the tree, and bind resolves each child by id
 * in the order tv1, tv2, tv_ok. The first absent one ends binding with a NullPointerException
 * naming it.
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

public final class DialogTaskFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as FormatTextView, so the layout's view with id tv1 must be that class. The generic
   * lookup in bind casts without checking first.
   */
  @NonNull
  public final FormatTextView tv1;

  @NonNull
  public final FormatTextView tv2;

  @NonNull
  public final TextView tvOk;

  private DialogTaskFaqBinding(@NonNull LinearLayout rootView, @NonNull FormatTextView tv1,
      @NonNull FormatTextView tv2, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the inflated root itself is returned for bind.
    View root = inflater.inflate(R.layout.dialog_task_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskFaqBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If tv1 resolves but tv2 does not, id still equals R.id.tv2 when the block is left, and that
    // is the name reported.
    missingId: {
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

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new DialogTaskFaqBinding((LinearLayout) rootView, tv1, tv2, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
