/*
 * Binds the item_rank_guard layout. inflate creates the tree, bind resolves ten child views by id
 * beneath the ConstraintLayout root, and the private constructor stores them with the root in
 * final fields. The root doubles as clBg, so both names refer to the same view. Lookups run in a
 * fixed order and stop at the first absent id; that id's resource name goes into the exception and
 * no binding is returned. Callers use getRoot for the view to show and the public fields to fill
 * it.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public final class ItemRankGuardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same view as the root: bind never looks it up by id.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivCaifu;

  @NonNull
  public final HeadImageView ivHead;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvValue;

  /**
   * Reached only from bind once all ten lookups succeeded, so no field is null.
   */
  private ItemRankGuardBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBg,
      @NonNull ImageView ivCaifu, @NonNull HeadImageView ivHead, @NonNull ImageView ivIcon,
      @NonNull ImageView ivVip, @NonNull RecyclerView rv, @NonNull TextView tv1,
      @NonNull TextView tvLine, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.ivCaifu = ivCaifu;
    this.ivHead = ivHead;
    this.ivIcon = ivIcon;
    this.ivVip = ivVip;
    this.rv = rv;
    this.tv1 = tv1;
    this.tvLine = tvLine;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes produce no LayoutParams.
   */
  @NonNull
  public static ItemRankGuardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, which the addView call dereferences.
   */
  @NonNull
  public static ItemRankGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so this returns the layout root that bind needs instead of
    // parent.
    View root = inflater.inflate(R.layout.item_rank_guard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws rather than returning a partial binding when the root is not a ConstraintLayout or any
   * of the ten ids is missing.
   */
  @NonNull
  public static ItemRankGuardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each break jumps past the return to the throw below the block.
    missingId: {
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      // id is assigned before each lookup so the throw can name it. With ivCaifu and ivHead
      // present and ivIcon missing, id ends as R.id.ivIcon.
      id = R.id.ivCaifu;
      ImageView ivCaifu = ViewBindings.findChildViewById(rootView, id);
      if (ivCaifu == null) {
        break missingId;
      }

      id = R.id.ivHead;
      // The typed assignment requires a HeadImageView at this id; any other view class throws
      // ClassCastException before the null check.
      HeadImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvLine;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root is given twice, as rootView and as clBg.
      return new ItemRankGuardBinding((ConstraintLayout) rootView, clBg, ivCaifu, ivHead, ivIcon,
          ivVip, rv, tv1, tvLine, tvName, tvNum, tvValue);
    }
    // Converted to its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
