/*
 * Applies the same pattern to wait_dialog_process, with a LinearLayout root and no id-bound
 * children, so the binding is just a typed handle to that root.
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

public final class WaitDialogProcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private WaitDialogProcessBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaitDialogProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view; the root's XML layout params are not applied because no parent is
    // given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitDialogProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wait_dialog_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaitDialogProcessBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, since the cast below would let it through and leave the binding
    // with no root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView must be a LinearLayout, otherwise ClassCastException is thrown.
    return new WaitDialogProcessBinding((LinearLayout) rootView);
  }
}
