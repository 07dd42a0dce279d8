/*
 * Gives typed access to dialog_paypal_bind_info: a LinearLayout root holding the EditTexts etName,
 * etPaypalId and etPhone, the ImageView ivClose, the SwitchCompat scDefault and the TextView
 * tvSubmit. inflate creates the tree, and bind resolves the six IDs one by one. bind returns the
 * holder only when all six exist; otherwise it throws with the resource name of the first missing
 * ID.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

public final class DialogPaypalBindInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPaypalId;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as SwitchCompat, so the view under sc_default must be that class or a subclass; any
   * other type fails the cast in bind.
   */
  @NonNull
  public final SwitchCompat scDefault;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private; bind is the only caller and passes six views it has found non-null.
   */
  private DialogPaypalBindInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull EditText etPaypalId, @NonNull EditText etPhone, @NonNull ImageView ivClose,
      @NonNull SwitchCompat scDefault, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etName = etName;
    this.etPaypalId = etPaypalId;
    this.etPhone = etPhone;
    this.ivClose = ivClose;
    this.scDefault = scDefault;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaypalBindInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root without parent layout params; the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaypalBindInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach forced false, parent only shapes layout params. Attaching is done below, and a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_paypal_bind_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaypalBindInfoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and its ID is reported below.
    int id;
    // The six lookups run in a fixed order. For example, if et_phone is absent, id holds
    // R.id.et_phone at the break, so it is reported and iv_close, sc_default and tv_submit are not
    // searched.
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_paypal_id;
      EditText etPaypalId = ViewBindings.findChildViewById(rootView, id);
      if (etPaypalId == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.sc_default;
      SwitchCompat scDefault = ViewBindings.findChildViewById(rootView, id);
      if (scDefault == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a LinearLayout.
      return new DialogPaypalBindInfoBinding((LinearLayout) rootView, etName, etPaypalId, etPhone,
          ivClose, scDefault, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
