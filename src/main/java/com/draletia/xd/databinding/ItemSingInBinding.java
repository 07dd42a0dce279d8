/*
 * Binds the item_sing_in layout, a LinearLayout root holding thirteen children: six ImageViews,
 * four LinearLayouts and three TextViews. Both inflate overloads end in bind. bind searches for
 * the children one by one in a fixed order and builds the binding only when all thirteen are
 * present. A single missing child makes the whole bind fail with an exception naming it. The
 * object adds no state beyond its final view references.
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

public final class ItemSingInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFreeBg;

  @NonNull
  public final ImageView ivFreeImg;

  @NonNull
  public final ImageView ivFreeState;

  @NonNull
  public final ImageView ivVip3Bg;

  @NonNull
  public final ImageView ivVip3Img;

  @NonNull
  public final ImageView ivVip3State;

  @NonNull
  public final LinearLayout llFree;

  @NonNull
  public final LinearLayout llLock;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final LinearLayout llVip3;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvFreeName;

  @NonNull
  public final TextView tvVip3Name;

  /**
   * Private so instances come only from bind, which guarantees every argument was found and is
   * non-null.
   */
  private ItemSingInBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFreeBg,
      @NonNull ImageView ivFreeImg, @NonNull ImageView ivFreeState, @NonNull ImageView ivVip3Bg,
      @NonNull ImageView ivVip3Img, @NonNull ImageView ivVip3State, @NonNull LinearLayout llFree,
      @NonNull LinearLayout llLock, @NonNull LinearLayout llNumber, @NonNull LinearLayout llVip3,
      @NonNull TextView tvDay, @NonNull TextView tvFreeName, @NonNull TextView tvVip3Name) {
    this.rootView = rootView;
    this.ivFreeBg = ivFreeBg;
    this.ivFreeImg = ivFreeImg;
    this.ivFreeState = ivFreeState;
    this.ivVip3Bg = ivVip3Bg;
    this.ivVip3Img = ivVip3Img;
    this.ivVip3State = ivVip3State;
    this.llFree = llFree;
    this.llLock = llLock;
    this.llNumber = llNumber;
    this.llVip3 = llVip3;
    this.tvDay = tvDay;
    this.tvFreeName = tvFreeName;
    this.tvVip3Name = tvVip3Name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingInBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached and its XML layout attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below is the only place the root is attached. Passing parent here just lets the
    // inflater create matching layout params, and attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.item_sing_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingInBinding bind(@NonNull View rootView) {
    int id;
    // The thirteen lookups run in constructor-argument order: image views first, then the four
    // LinearLayouts, then the text views. id is overwritten before each search, so a break reports
    // the earliest missing child in that order.
    missingId: {
      id = R.id.iv_free_bg;
      ImageView ivFreeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeBg == null) {
        break missingId;
      }

      id = R.id.iv_free_img;
      ImageView ivFreeImg = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeImg == null) {
        break missingId;
      }

      id = R.id.iv_free_state;
      ImageView ivFreeState = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeState == null) {
        break missingId;
      }

      id = R.id.iv_vip3_bg;
      ImageView ivVip3Bg = ViewBindings.findChildViewById(rootView, id);
      if (ivVip3Bg == null) {
        break missingId;
      }

      id = R.id.iv_vip3_img;
      ImageView ivVip3Img = ViewBindings.findChildViewById(rootView, id);
      if (ivVip3Img == null) {
        break missingId;
      }

      id = R.id.iv_vip3_state;
      ImageView ivVip3State = ViewBindings.findChildViewById(rootView, id);
      if (ivVip3State == null) {
        break missingId;
      }

      id = R.id.ll_free;
      // The lookup result is cast to LinearLayout at this assignment; a view of another class
      // under ll_free throws ClassCastException instead of the missing-view exception.
      LinearLayout llFree = ViewBindings.findChildViewById(rootView, id);
      if (llFree == null) {
        break missingId;
      }

      id = R.id.ll_lock;
      LinearLayout llLock = ViewBindings.findChildViewById(rootView, id);
      if (llLock == null) {
        break missingId;
      }

      id = R.id.ll_number;
      LinearLayout llNumber = ViewBindings.findChildViewById(rootView, id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.ll_vip3;
      LinearLayout llVip3 = ViewBindings.findChildViewById(rootView, id);
      if (llVip3 == null) {
        break missingId;
      }

      // If ll_vip3 were present but tv_day and tv_vip3_name were both absent, the break here would
      // report tv_day, and tv_vip3_name would never be searched.
      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_free_name;
      TextView tvFreeName = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeName == null) {
        break missingId;
      }

      id = R.id.tv_vip3_name;
      TextView tvVip3Name = ViewBindings.findChildViewById(rootView, id);
      if (tvVip3Name == null) {
        break missingId;
      }

      // Every child is non-null by now. The root is cast to LinearLayout only after all lookups,
      // so a missing child is reported before a wrong root type.
      return new ItemSingInBinding((LinearLayout) rootView, ivFreeBg, ivFreeImg, ivFreeState,
          ivVip3Bg, ivVip3Img, ivVip3State, llFree, llLock, llNumber, llVip3, tvDay, tvFreeName,
          tvVip3Name);
    }
    // getResourceName gives the package:type/name form of the failing id, so the exception message
    // is readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
