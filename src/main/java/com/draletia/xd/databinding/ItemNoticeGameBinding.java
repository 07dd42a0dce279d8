/*
 * Binds an inflated item_notice_game layout, rooted in a FrameLayout, to nine typed child views
 * through a ViewBinding. The children include a ConstraintLayout, two LinearLayouts, image views
 * and text views. Either inflate overload inflates the layout and passes the root to bind. bind
 * searches for each child ID in a fixed sequence, and builds the binding only if all nine searches
 * succeed. If any search fails, bind throws an exception carrying the resource name of the first
 * ID that failed, and the remaining IDs are not examined.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public final class ItemNoticeGameBinding implements ViewBinding {
  /**
   * Returned by getRoot, which hands it out already typed as FrameLayout, so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clGame;

  @NonNull
  public final ImageView ivGame;

  /**
   * This head image is a HeadImageView from the NIM UI kit, so the layout's ivHead1 must be that
   * class or a subclass, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final HeadImageView ivHead1;

  @NonNull
  public final ImageView ivTagMine;

  @NonNull
  public final LinearLayout llContext;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  private ItemNoticeGameBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clGame, @NonNull ImageView ivGame, @NonNull HeadImageView ivHead1,
      @NonNull ImageView ivTagMine, @NonNull LinearLayout llContext, @NonNull LinearLayout llTip,
      @NonNull TextView tvName, @NonNull TextView tvTitle, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.clGame = clGame;
    this.ivGame = ivGame;
    this.ivHead1 = ivHead1;
    this.ivTagMine = ivTagMine;
    this.llContext = llContext;
    this.llTip = llTip;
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
  public static ItemNoticeGameBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload forwards with no parent and no attaching, giving a detached view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the inflated root and not parent.
    // The caller's attachToParent flag is applied on the next lines instead.
    View root = inflater.inflate(R.layout.item_notice_game, parent, false);
    // When attachToParent is true, parent must be non-null; the null case would fail inside this
    // branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeGameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID to id before searching, so a break leaves id on the child that was
    // not found. For example, if clGame and ivGame resolve but ivHead1 does not, the message names
    // ivHead1, and ivTagMine through tvValue are never searched.
    missingId: {
      id = R.id.clGame;
      ConstraintLayout clGame = ViewBindings.findChildViewById(rootView, id);
      if (clGame == null) {
        break missingId;
      }

      id = R.id.ivGame;
      ImageView ivGame = ViewBindings.findChildViewById(rootView, id);
      if (ivGame == null) {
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

      id = R.id.llContext;
      LinearLayout llContext = ViewBindings.findChildViewById(rootView, id);
      if (llContext == null) {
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

      // The cast to FrameLayout is unchecked apart from the language's own cast check, so a layout
      // with a different root class throws ClassCastException here.
      return new ItemNoticeGameBinding((FrameLayout) rootView, clGame, ivGame, ivHead1, ivTagMine,
          llContext, llTip, tvName, tvTitle, tvValue);
    }
    // This line runs only after a break. The failing numeric ID is resolved to its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
