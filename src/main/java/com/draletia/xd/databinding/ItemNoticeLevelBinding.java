/*
 * Maps eight child views of an inflated item_notice_level layout, whose root is a FrameLayout, to
 * typed public final fields of a ViewBinding. The children include three LinearLayouts, several
 * ImageViews, a HeadImageView and a TextView. Both inflate overloads feed the inflated root to
 * bind, the only place a binding is constructed. bind looks up the children one by one in a fixed
 * order. It throws as soon as one cannot be found, so no binding is ever returned with a missing
 * view.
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
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public final class ItemNoticeLevelBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final HeadImageView ivHead1;

  @NonNull
  public final ImageView ivTagMine;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llContext;

  @NonNull
  public final LinearLayout llLv;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final TextView tvName;

  private ItemNoticeLevelBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivGift,
      @NonNull HeadImageView ivHead1, @NonNull ImageView ivTagMine, @NonNull ImageView ivTitle,
      @NonNull LinearLayout llContext, @NonNull LinearLayout llLv, @NonNull LinearLayout llTip,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.ivHead1 = ivHead1;
    this.ivTagMine = ivTagMine;
    this.ivTitle = ivTitle;
    this.llContext = llContext;
    this.llLv = llLv;
    this.llTip = llTip;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload delegates with a null parent and attachToParent false, so the result is not
    // attached and its layout parameters are not built for a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate must not attach here, or it would return parent instead of the inflated root and
    // bind would search the wrong tree. Attaching, if requested, follows manually.
    View root = inflater.inflate(R.layout.item_notice_level, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeLevelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is assigned before each search, a break carries out the ID of the child that was
    // not found. For example, with llLv absent, the message names llLv, and llTip and tvName are
    // never searched.
    missingId: {
      id = R.id.ivGift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivHead1;
      HeadImageView ivHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead1 == null) {
        break missingId;
      }

      id = R.id.ivTagMine;
      ImageView ivTagMine = ViewBindings.findChildViewById(rootView, id);
      if (ivTagMine == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.llContext;
      LinearLayout llContext = ViewBindings.findChildViewById(rootView, id);
      if (llContext == null) {
        break missingId;
      }

      id = R.id.llLv;
      LinearLayout llLv = ViewBindings.findChildViewById(rootView, id);
      if (llLv == null) {
        break missingId;
      }

      id = R.id.llTip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with another root class throws
      // ClassCastException here, after all eight lookups have succeeded.
      return new ItemNoticeLevelBinding((FrameLayout) rootView, ivGift, ivHead1, ivTagMine, ivTitle,
          llContext, llLv, llTip, tvName);
    }
    // This is the only path out of the labeled block other than the return. It turns the failed
    // numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
