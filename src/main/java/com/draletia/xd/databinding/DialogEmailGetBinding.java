/*
 * Provides fields for the four views of the dialog_email_get layout, under a ConstraintLayout
 * root: a close ImageView, a PAGView, a RecyclerView and a TextView. inflate creates the tree and
 * calls bind. bind resolves ivClose, pagBg, rvGift and tvTitle in order and throws a
 * NullPointerException naming the first missing one.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

import org.libpag.PAGView;

public final class DialogEmailGetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * A libpag PAGView; this class only finds it, and nothing here loads or plays an animation in
   * it.
   */
  @NonNull
  public final PAGView pagBg;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final TextView tvTitle;

  private DialogEmailGetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull PAGView pagBg, @NonNull RecyclerView rvGift, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.pagBg = pagBg;
    this.rvGift = rvGift;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmailGetBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned detached and without LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmailGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_email_get, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmailGetBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block, skipping the constructor and reaching the
    // resource-name lookup below with id still set.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pagBg;
      PAGView pagBg = ViewBindings.findChildViewById(rootView, id);
      if (pagBg == null) {
        break missingId;
      }

      id = R.id.rvGift;
      RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // ClassCastException results if bind receives a root that is not a ConstraintLayout.
      return new DialogEmailGetBinding((ConstraintLayout) rootView, ivClose, pagBg, rvGift,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
