/*
 * Binds the dialog_vip3_power layout. Under a LinearLayout root it exposes a nested
 * ConstraintLayout, a close image and a text view. The inflate overloads delegate to bind, which
 * resolves the three children by ID in sequence. Either every field is non-null or construction
 * throws.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

/**
 * Use the {@link #inflate} or
 * {@link #bind} methods included with this class to instantiate or bind an instance of this class with a layout file.
 */
public final class DialogVip3PowerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvGo;

  private DialogVip3PowerBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivClose, @NonNull TextView tvGo) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.tvGo = tvGo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVip3PowerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form equal to inflating with no parent and no attachment. The caller is
    // responsible for placing getRoot() into a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVip3PowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is hard-coded to false so the same root object reaches bind whether or not
    // the caller asked to attach.
    View root = inflater.inflate(R.layout.dialog_vip3_power, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVip3PowerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clContent is itself a container, but it is still found by ID beneath the root like any
      // leaf view.
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. Any null breaks out earlier to the exception
      // path.
      return new DialogVip3PowerBinding((LinearLayout) rootView, clContent, ivClose, tvGo);
    }
    // The exception reports the ID held in id, which is the first child whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
