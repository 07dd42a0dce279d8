/*
 * Gives typed access to the dialog_use_exp_prop layout: a LinearLayout root and, beneath it, one
 * ImageView and four TextViews. Callers normally start at an inflate overload, which inflates the
 * layout and delegates to bind. bind resolves the five children by ID in declaration order and
 * only then constructs the binding, so a returned instance has every field set. A layout that
 * lacks one of the IDs makes bind throw instead of returning a partly filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

public final class DialogUseExpPropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView usePropContent;

  private DialogUseExpPropBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull TextView tvClose, @NonNull TextView tvSee, @NonNull TextView tvSize,
      @NonNull TextView usePropContent) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.tvClose = tvClose;
    this.tvSee = tvSee;
    this.tvSize = tvSize;
    this.usePropContent = usePropContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUseExpPropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUseExpPropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a given parent only shapes the layout parameters, and addView
    // attaches the root when asked, so attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.dialog_use_exp_prop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUseExpPropBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_see;
      TextView tvSee = ViewBindings.findChildViewById(rootView, id);
      if (tvSee == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.use_prop_content;
      TextView usePropContent = ViewBindings.findChildViewById(rootView, id);
      if (usePropContent == null) {
        break missingId;
      }

      return new DialogUseExpPropBinding((LinearLayout) rootView, imgBack, tvClose, tvSee, tvSize,
          usePropContent);
    }
    // id still holds the last ID assigned before the break. For example, if img_back, tv_close and
    // tv_see are found but tv_size is not, the message names tv_size and use_prop_content is never
    // searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
