/*
 * Gives typed access to nine child views of an inflated item_notice_gift layout, with a
 * FrameLayout root, through a ViewBinding. The children include two HeadImageViews, two ImageViews
 * and four TextViews. Both inflate overloads inflate the layout and hand its root to bind, and
 * bind also accepts a root inflated by the caller. bind resolves every ID in a fixed order. It
 * returns a binding only when none is missing, and otherwise throws with the name of the first
 * missing ID.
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

public final class ItemNoticeGiftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final HeadImageView ivHead1;

  /**
   * A second HeadImageView next to ivHead1; bind requires both IDs to be present and of that class
   * before a binding is created.
   */
  @NonNull
  public final HeadImageView ivHead2;

  @NonNull
  public final ImageView ivTagMine;

  @NonNull
  public final LinearLayout llContext;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvValue;

  private ItemNoticeGiftBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivGift,
      @NonNull HeadImageView ivHead1, @NonNull HeadImageView ivHead2, @NonNull ImageView ivTagMine,
      @NonNull LinearLayout llContext, @NonNull TextView tvGiftName, @NonNull TextView tvName1,
      @NonNull TextView tvName2, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.ivHead1 = ivHead1;
    this.ivHead2 = ivHead2;
    this.ivTagMine = ivTagMine;
    this.llContext = llContext;
    this.tvGiftName = tvGiftName;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters are not generated for any container and the
    // view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root, which bind
    // expects. parent is passed only so that layout parameters can be built.
    View root = inflater.inflate(R.layout.item_notice_gift, parent, false);
    // The caller's flag decides attachment here, and parent must not be null when it is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeGiftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID currently being searched, so breaking out leaves it on the failed
    // lookup. For example, a layout lacking ivHead2 and tvName1 reports ivHead2, because it is
    // checked first.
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

      id = R.id.ivHead2;
      HeadImageView ivHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead2 == null) {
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

      id = R.id.tvGiftName;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tvName1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tvName2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed. The children are passed to the
      // constructor in the same order as its parameters.
      return new ItemNoticeGiftBinding((FrameLayout) rootView, ivGift, ivHead1, ivHead2, ivTagMine,
          llContext, tvGiftName, tvName1, tvName2, tvValue);
    }
    // This line is reached only by a break. getResourceName converts the failed ID into a full
    // name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
