/*
 * Binds dialog_open_suspension to a typed holder with a LinearLayout root and the TextViews tvNot,
 * tvOpen and tvText. Both inflate variants inflate the layout and defer to bind, which resolves
 * the three IDs in declaration order and throws on the first missing one.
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

public final class DialogOpenSuspensionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNot;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvText;

  /**
   * Reached only from bind, so all three TextViews are non-null here.
   */
  private DialogOpenSuspensionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNot,
      @NonNull TextView tvOpen, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvNot = tvNot;
    this.tvOpen = tvOpen;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenSuspensionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenSuspensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false takes layout params from parent without attaching. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_open_suspension, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenSuspensionBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and its ID is reported below.
    int id;
    // id is reassigned before each lookup so that, after a break, it names exactly the view not
    // found. For example, a missing tvText leaves id equal to R.id.tvText.
    missingId: {
      id = R.id.tv_not;
      TextView tvNot = ViewBindings.findChildViewById(rootView, id);
      if (tvNot == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here.
      return new DialogOpenSuspensionBinding((LinearLayout) rootView, tvNot, tvOpen, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
