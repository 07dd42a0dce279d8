/*
 * Wraps the view tree of R.layout.item_preview_img, holding its FrameLayout root and five children
 * of three view types. Both inflate overloads create the tree and call bind; bind resolves the
 * children by id in declaration order and builds the binding only when all of them exist, throwing
 * for the first absent id otherwise.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

public final class ItemPreviewImgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivPreviewBg;

  @NonNull
  public final LinearLayout llGetVip;

  @NonNull
  public final LinearLayout llVague;

  @NonNull
  public final TextView tvGetvip;

  /**
   * Receives the root plus five children in the order bind looks them up; each is stored unchanged
   * in a final field.
   */
  private ItemPreviewImgBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPreview,
      @NonNull ImageView ivPreviewBg, @NonNull LinearLayout llGetVip,
      @NonNull LinearLayout llVague, @NonNull TextView tvGetvip) {
    this.rootView = rootView;
    this.ivPreview = ivPreview;
    this.ivPreviewBg = ivPreviewBg;
    this.llGetVip = llGetVip;
    this.llVague = llVague;
    this.tvGetvip = tvGetvip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned View is always the layout's own root, which
    // bind needs.
    View root = inflater.inflate(R.layout.item_preview_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewImgBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.iv_preview_bg;
      ImageView ivPreviewBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewBg == null) {
        break missingId;
      }

      // Unlike iv_preview and ll_vague, this id is written llGetVip in the layout, so an error for
      // it names llGetVip.
      id = R.id.llGetVip;
      LinearLayout llGetVip = ViewBindings.findChildViewById(rootView, id);
      if (llGetVip == null) {
        break missingId;
      }

      id = R.id.ll_vague;
      LinearLayout llVague = ViewBindings.findChildViewById(rootView, id);
      if (llVague == null) {
        break missingId;
      }

      id = R.id.tv_getvip;
      TextView tvGetvip = ViewBindings.findChildViewById(rootView, id);
      if (tvGetvip == null) {
        break missingId;
      }

      // A root of any class other than FrameLayout throws ClassCastException here, even if all
      // five children were found.
      return new ItemPreviewImgBinding((FrameLayout) rootView, ivPreview, ivPreviewBg, llGetVip,
          llVague, tvGetvip);
    }
    // If only tv_getvip is absent, the four earlier lookups succeed, id ends as R.id.tv_getvip and
    // the message ends with ":id/tv_getvip".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
