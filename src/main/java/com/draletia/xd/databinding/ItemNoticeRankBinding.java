/*
 * Binds an inflated item_notice_rank layout, with a FrameLayout root, to six typed child views in
 * a ViewBinding, one of them a FormatTextView. Callers inflate it through either inflate overload,
 * which both finish in bind, or pass an existing root to bind. bind searches for each child ID in
 * a fixed order. It produces a binding only when all six are found, and otherwise throws with the
 * name of the first missing ID.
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

import com.flyjingfish.formattextview.FormatTextView;
import com.draletia.xd.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public final class ItemNoticeRankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HeadImageView ivHead1;

  @NonNull
  public final ImageView ivTagMine;

  @NonNull
  public final LinearLayout llContext;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  /**
   * Typed as the library's FormatTextView, so the tvTitle view in this layout must be that class
   * or a subclass, or bind throws ClassCastException while assigning it.
   */
  @NonNull
  public final FormatTextView tvTitle;

  private ItemNoticeRankBinding(@NonNull FrameLayout rootView, @NonNull HeadImageView ivHead1,
      @NonNull ImageView ivTagMine, @NonNull LinearLayout llContext, @NonNull TextView tvName,
      @NonNull TextView tvTip, @NonNull FormatTextView tvTitle) {
    this.rootView = rootView;
    this.ivHead1 = ivHead1;
    this.ivTagMine = ivTagMine;
    this.llContext = llContext;
    this.tvName = tvName;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the returned view is the layout root that bind needs;
    // parent is used only to build layout parameters.
    View root = inflater.inflate(R.layout.item_notice_rank, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is used directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeRankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break reports precisely the lookup that failed. For
    // example, if tvTip is missing, the message names tvTip, and tvTitle is not searched.
    missingId: {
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

      id = R.id.llContext;
      LinearLayout llContext = ViewBindings.findChildViewById(rootView, id);
      if (llContext == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FormatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast requires the layout root to be a FrameLayout, and throws ClassCastException
      // otherwise.
      return new ItemNoticeRankBinding((FrameLayout) rootView, ivHead1, ivTagMine, llContext, tvName,
          tvTip, tvTitle);
    }
    // This line runs only after a break. The numeric ID left in id becomes a resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
