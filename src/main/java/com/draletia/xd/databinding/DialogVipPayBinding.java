/*
 * Gives typed access to the dialog_vip_pay layout. Under a ConstraintLayout root it exposes a
 * nested ConstraintLayout, two images, seven TextViews and a FormatTextView from the
 * formattextview library. The inflate overloads build the tree and delegate to bind. bind looks up
 * all ten children by ID in a fixed sequence and exits on the first absent one. Construction is
 * all or nothing: the private constructor runs only once every lookup has produced a view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyjingfish.formattextview.FormatTextView;
import com.draletia.xd.R;

/**
 * Use the {@link #inflate} or
 * {@link #bind} methods included with this class to instantiate or bind an instance of this class with a layout file.
 */
public final class DialogVipPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clPrice is a nested container found by ID, and its own children are reached through the
   * sibling fields.
   */
  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip1;

  /**
   * tvTip2 is declared as FormatTextView, unlike tvTip1, so the layout must use that class for
   * this ID.
   */
  @NonNull
  public final FormatTextView tvTip2;

  private DialogVipPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPrice, @NonNull ImageView ivIcon, @NonNull ImageView ivOpen,
      @NonNull TextView tvLine, @NonNull TextView tvName, @NonNull TextView tvOpen,
      @NonNull TextView tvPrice, @NonNull TextView tvTime, @NonNull TextView tvTip1,
      @NonNull FormatTextView tvTip2) {
    this.rootView = rootView;
    this.clPrice = clPrice;
    this.ivIcon = ivIcon;
    this.ivOpen = ivOpen;
    this.tvLine = tvLine;
    this.tvName = tvName;
    this.tvOpen = tvOpen;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipPayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so LayoutParams from the root's layout_ attributes are not created and
    // the caller must size and place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the returned root is always the layout itself. The
    // addView below attaches it only on request, and it requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.dialog_vip_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipPayBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups share one exit. Whichever lookup returns null first leaves id pointing at
    // it, and later IDs are never checked. If both tvTime and tvTip2 were missing, only tvTime
    // would appear in the message.
    missingId: {
      id = R.id.clPrice;
      ConstraintLayout clPrice = ViewBindings.findChildViewById(rootView, id);
      if (clPrice == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivOpen;
      ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.tvLine;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tvTip2;
      // The generic lookup result is cast to FormatTextView on assignment, so a plain TextView
      // with ID tvTip2 throws ClassCastException instead of reaching the missing-view path.
      FormatTextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and the arguments follow field declaration order.
      return new DialogVipPayBinding((ConstraintLayout) rootView, clPrice, ivIcon, ivOpen, tvLine,
          tvName, tvOpen, tvPrice, tvTime, tvTip1, tvTip2);
    }
    // The thrown message is the fixed prefix concatenated with the resource name of the first
    // missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
