/*
 * Binds an inflated item_notice_3 layout, with a FrameLayout root, to five typed child fields
 * through a ViewBinding. Both inflate overloads route into bind, and bind can also take a root the
 * caller inflated elsewhere. bind resolves the children in a fixed order. It fails with an
 * exception that names the first absent ID, so a binding exists only when all five views are
 * present.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyjingfish.formattextview.FormatTextView;
import com.draletia.xd.R;
import com.netease.nim.uikit.business.team.ui.RoundImageView;

public final class ItemNotice3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundImageView ivHead1;

  @NonNull
  public final LinearLayout llContext;

  @NonNull
  public final HorizontalScrollView sv;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as FormatTextView, so the view with this ID must be that class or a subclass. Otherwise
   * the implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final FormatTextView tvTitle;

  private ItemNotice3Binding(@NonNull FrameLayout rootView, @NonNull RoundImageView ivHead1,
      @NonNull LinearLayout llContext, @NonNull HorizontalScrollView sv, @NonNull TextView tvName,
      @NonNull FormatTextView tvTitle) {
    this.rootView = rootView;
    this.ivHead1 = ivHead1;
    this.llContext = llContext;
    this.sv = sv;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotice3Binding inflate(@NonNull LayoutInflater inflater) {
    // This overload delegates with no parent and no attaching, so the result is a free-standing
    // view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotice3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the inflated root rather than parent, which
    // bind needs. parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_notice_3, parent, false);
    // With attachToParent set, parent must not be null, because it is dereferenced directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotice3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its ID in id before looking it up. Breaking out therefore reports exactly
    // the lookup that failed, and the steps after it never run.
    missingId: {
      id = R.id.ivHead1;
      RoundImageView ivHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead1 == null) {
        break missingId;
      }

      id = R.id.llContext;
      LinearLayout llContext = ViewBindings.findChildViewById(rootView, id);
      if (llContext == null) {
        break missingId;
      }

      id = R.id.sv;
      HorizontalScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // findChildViewById infers its return type from this variable. A tvTitle view of another
      // class fails here with ClassCastException, not with the missing-view exception.
      FormatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with another root type throws at this point.
      return new ItemNotice3Binding((FrameLayout) rootView, ivHead1, llContext, sv, tvName, tvTitle);
    }
    // Only a break reaches this line. It converts the last id tried into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
