/*
 * Wraps one inflated item_notice_2 layout, whose root is a FrameLayout, in a ViewBinding that
 * exposes six of its descendant views as typed public final fields. Both inflate overloads end in
 * bind, which looks up each child by ID in a fixed order. bind returns a binding only when every
 * child is found, and otherwise throws. A caller that already has an inflated root can call bind
 * directly. After construction the binding keeps the same view references, since every field is
 * final.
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

import com.draletia.xd.R;
import com.netease.nim.uikit.business.team.ui.RoundImageView;

public final class ItemNotice2Binding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which hands it out already typed as FrameLayout.
   */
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

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  private ItemNotice2Binding(@NonNull FrameLayout rootView, @NonNull RoundImageView ivHead1,
      @NonNull LinearLayout llContext, @NonNull HorizontalScrollView sv, @NonNull TextView tvName,
      @NonNull TextView tvTitle, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivHead1 = ivHead1;
    this.llContext = llContext;
    this.sv = sv;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotice2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no container to build parameters for,
    // and the view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotice2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so that inflate returns the layout's own root and not
    // parent. Passing parent still lets the root's layout parameters be built for that container.
    // Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.item_notice_2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotice2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves id holding the first child that was not
    // found. For example, if ivHead1 and llContext resolve but sv does not, the exception names
    // sv, and the later IDs are never searched.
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
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ItemNotice2Binding((FrameLayout) rootView, ivHead1, llContext, sv, tvName, tvTitle,
          tvValue);
    }
    // This point is reached only through a break. The numeric id is turned into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
