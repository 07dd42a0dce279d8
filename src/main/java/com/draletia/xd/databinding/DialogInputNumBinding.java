/*
 * Binds the dialog_input_num layout, which consists of a single EditText. bind requires a non-null
 * root and exposes it both through getRoot and through the etMsg field.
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
 * A view binding class for the layout {@code dialog_input_num}.
 */
public final class DialogInputNumBinding implements ViewBinding {
  @NonNull
  private final EditText rootView;

  /**
   * The same object getRoot returns, since this layout has no children to search.
   */
  @NonNull
  public final EditText etMsg;

  private DialogInputNumBinding(@NonNull EditText rootView, @NonNull EditText etMsg) {
    this.rootView = rootView;
    this.etMsg = etMsg;
  }

  @Override
  @NonNull
  public EditText getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_input_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputNumBinding bind(@NonNull View rootView) {
    // Java allows casting null, so this guard is what keeps a null root from producing a binding
    // with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails this cast with ClassCastException.
    EditText etMsg = (EditText) rootView;
    return new DialogInputNumBinding((EditText) rootView, etMsg);
  }
}
