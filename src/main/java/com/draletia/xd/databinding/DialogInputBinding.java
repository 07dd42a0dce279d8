/*
 * Binds the dialog_input layout, whose only view is an EditText root, so the binding holds that
 * one view twice: as rootView and as etMsg.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draletia.xd.R;

/**
 * A view binding class for the layout {@code dialog_input}.
 */
public final class DialogInputBinding implements ViewBinding {
  @NonNull
  private final EditText rootView;

  /**
   * Refers to the same EditText as rootView; bind sets both from the one argument.
   */
  @NonNull
  public final EditText etMsg;

  private DialogInputBinding(@NonNull EditText rootView, @NonNull EditText etMsg) {
    this.rootView = rootView;
    this.etMsg = etMsg;
  }

  @Override
  @NonNull
  public EditText getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would yield a binding whose
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup happens: the root must itself be an EditText, or this cast throws
    // ClassCastException.
    EditText etMsg = (EditText) rootView;
    return new DialogInputBinding((EditText) rootView, etMsg);
  }
}
