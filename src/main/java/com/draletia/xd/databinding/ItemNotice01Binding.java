/*
 * Gives typed references to the five required children of the item_notice_01 layout under a
 * FrameLayout root, including a HorizontalScrollView and a FormatTextView from the imported
 * formattextview library. inflate builds the tree and passes its root to bind. bind looks each
 * child up by id and either returns an instance or throws, naming the first one absent.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyjingfish.formattextview.FormatTextView;
import com.draletia.xd.R;
import com.netease.nim.uikit.business.team.ui.RoundImageView;

public final class ItemNotice01Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundImageView ivHead1;

  @NonNull
  public final RoundImageView ivHead2;

  @NonNull
  public final LinearLayout llContext;

  @NonNull
  public final HorizontalScrollView sv;

  /**
   * Typed as FormatTextView, so the layout must declare that class or a subclass under tvName; a
   * plain TextView there fails in bind with ClassCastException.
   */
  @NonNull
  public final FormatTextView tvName;

  private ItemNotice01Binding(@NonNull FrameLayout rootView, @NonNull RoundImageView ivHead1,
      @NonNull RoundImageView ivHead2, @NonNull LinearLayout llContext,
      @NonNull HorizontalScrollView sv, @NonNull FormatTextView tvName) {
    this.rootView = rootView;
    this.ivHead1 = ivHead1;
    this.ivHead2 = ivHead2;
    this.llContext = llContext;
    this.sv = sv;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotice01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotice01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent, as the one-argument inflate passes, is allowed only while attachToParent is
    // false, since addView below is called on it.
    View root = inflater.inflate(R.layout.item_notice_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotice01Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // ivHead1 is searched first; if it and ivHead2 are both missing, id still holds R.id.ivHead1
      // at the break, so the message names only ivHead1.
      id = R.id.ivHead1;
      RoundImageView ivHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead1 == null) {
        break missingId;
      }

      id = R.id.ivHead2;
      RoundImageView ivHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead2 == null) {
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
      FormatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the root must itself be a FrameLayout
      // for the cast to succeed.
      return new ItemNotice01Binding((FrameLayout) rootView, ivHead1, ivHead2, llContext, sv,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
