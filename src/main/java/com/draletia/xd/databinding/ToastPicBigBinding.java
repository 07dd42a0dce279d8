/*
 * Binds the toast_pic_big layout: a ConstraintLayout root holding a PAG animation view and a days
 * TextView. inflate builds the tree and passes its root to bind. bind finds both children by id in
 * turn and throws, naming the first missing one, if either is absent.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

import org.libpag.PAGView;

public final class ToastPicBigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PAGView pagTop;

  @NonNull
  public final TextView tvDays;

  private ToastPicBigBinding(@NonNull ConstraintLayout rootView, @NonNull PAGView pagTop,
      @NonNull TextView tvDays) {
    this.rootView = rootView;
    this.pagTop = pagTop;
    this.tvDays = tvDays;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastPicBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastPicBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attachment happens below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.toast_pic_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastPicBigBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so the error message can name it after a break.
    int id;
    // A failed lookup breaks to the throw below with id still set; for example, if pagTop is found
    // but tvDays is not, the message carries the resource name of tvDays.
    missingId: {
      id = R.id.pagTop;
      PAGView pagTop = ViewBindings.findChildViewById(rootView, id);
      if (pagTop == null) {
        break missingId;
      }

      id = R.id.tvDays;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      return new ToastPicBigBinding((ConstraintLayout) rootView, pagTop, tvDays);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
