/*
 * Gives typed references to the six required children of the item_notice_1 layout under a
 * FrameLayout root: a gift image, two round head images, a LinearLayout, a HorizontalScrollView
 * and a TextView name. The inflate overloads build the tree and pass its root to bind. bind
 * resolves each child by id and either returns an instance or throws, naming the first absent one.
 * Unlike ItemNotice01Binding, tvName here is typed TextView and ivGift is also required.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;
import com.netease.nim.uikit.business.team.ui.RoundImageView;

public final class ItemNotice1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final RoundImageView ivHead1;

  @NonNull
  public final RoundImageView ivHead2;

  @NonNull
  public final LinearLayout llContext;

  @NonNull
  public final HorizontalScrollView sv;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so the only instances are those bind builds after checking every view.
   */
  private ItemNotice1Binding(@NonNull FrameLayout rootView, @NonNull ImageView ivGift,
      @NonNull RoundImageView ivHead1, @NonNull RoundImageView ivHead2,
      @NonNull LinearLayout llContext, @NonNull HorizontalScrollView sv,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivGift = ivGift;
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
  public static ItemNotice1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotice1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps bind working on the layout's own root; addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_notice_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotice1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // ivGift is looked up first, so a layout lacking it fails at once with ivGift named,
      // whatever else is missing.
      id = R.id.ivGift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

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
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemNotice1Binding((FrameLayout) rootView, ivGift, ivHead1, ivHead2, llContext, sv,
          tvName);
    }
    // id is the first id whose lookup returned null; getResourceName gives its package:type/entry
    // name, and the failure is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
