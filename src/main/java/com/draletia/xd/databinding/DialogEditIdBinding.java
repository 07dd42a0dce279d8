/*
 * Binds the dialog_edit_id layout, a LinearLayout root holding an EditText, a close ImageView and
 * two TextViews, to final fields. The inflate methods inflate the layout and delegate to bind.
 * bind resolves the four children in order and throws a NullPointerException that names the first
 * one that is absent.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

public final class DialogEditIdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only editable view in this binding; no listener or text is set on it here.
   */
  @NonNull
  public final EditText etId;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvStateSubmit;

  @NonNull
  public final TextView tvTipMsg;

  private DialogEditIdBinding(@NonNull LinearLayout rootView, @NonNull EditText etId,
      @NonNull ImageView ivClose, @NonNull TextView tvStateSubmit, @NonNull TextView tvTipMsg) {
    this.rootView = rootView;
    this.etId = etId;
    this.ivClose = ivClose;
    this.tvStateSubmit = tvStateSubmit;
    this.tvTipMsg = tvTipMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses attachToRoot false even when attaching, so the returned root is the layout's
   * LinearLayout, which bind then casts.
   */
  @NonNull
  public static DialogEditIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_edit_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditIdBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a failed lookup leaves the missing view's ID here for the error
    // message.
    int id;
    missingId: {
      id = R.id.et_id;
      EditText etId = ViewBindings.findChildViewById(rootView, id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_state_submit;
      TextView tvStateSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvStateSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tip_msg;
      TextView tvTipMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTipMsg == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root is a LinearLayout; calling bind on another
      // root type throws ClassCastException.
      return new DialogEditIdBinding((LinearLayout) rootView, etId, ivClose, tvStateSubmit,
          tvTipMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
