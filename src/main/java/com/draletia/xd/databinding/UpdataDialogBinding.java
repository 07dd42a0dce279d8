/*
 * Wraps the updata_dialog layout, a LinearLayout with no id-bound children, so the binding carries
 * only its root. inflate routes through bind, which checks for null and casts.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draletia.xd.R;

public final class UpdataDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private UpdataDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdataDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdataDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.updata_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdataDialogBinding bind(@NonNull View rootView) {
    // No child lookups run here, and casting null succeeds in Java, so this check is the only
    // thing keeping a null root out of the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when rootView is not a LinearLayout.
    return new UpdataDialogBinding((LinearLayout) rootView);
  }
}
