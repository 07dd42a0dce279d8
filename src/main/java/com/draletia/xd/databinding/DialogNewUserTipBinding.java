/*
 * Turns the dialog_new_user_tip layout into a typed holder: a LinearLayout root plus the TextView
 * tvGree. Both inflate overloads end in bind, which finds tvGree under the root or throws an
 * exception naming the missing ID.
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

import com.draletia.xd.R;

public final class DialogNewUserTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGree;

  /**
   * Private, so each instance comes from bind after tvGree was found.
   */
  private DialogNewUserTipBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGree) {
    this.rootView = rootView;
    this.tvGree = tvGree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewUserTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewUserTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false, so parent only supplies layout params. Adding happens below, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_new_user_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewUserTipBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and its ID is reported below.
    int id;
    missingId: {
      id = R.id.tv_gree;
      TextView tvGree = ViewBindings.findChildViewById(rootView, id);
      if (tvGree == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogNewUserTipBinding((LinearLayout) rootView, tvGree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with tv_gree absent the message ends in "id/tv_gree".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
