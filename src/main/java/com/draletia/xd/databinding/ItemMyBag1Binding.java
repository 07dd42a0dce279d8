/*
 * Binds six children of the item_my_bag_1 layout, whose root is a ConstraintLayout, to final
 * fields. inflate builds the view tree and hands its root to bind. bind resolves every child by id
 * in order and throws with the resource name of the first one absent.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

public final class ItemMyBag1Binding implements ViewBinding {
  /**
   * A ConstraintLayout inside the root, separate from the root field of the same type.
   */
  public final ConstraintLayout clTop;

  public final ImageView ivProp;

  public final ImageView ivTag;

  public final TextView tvName;

  public final TextView tvNum;

  public final TextView tvRemark;

  private final ConstraintLayout rootView;

  private ItemMyBag1Binding(ConstraintLayout rootView, ConstraintLayout clTop, ImageView ivProp, ImageView ivTag, TextView tvName, TextView tvNum, TextView tvRemark) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivProp = ivProp;
    this.ivTag = ivTag;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvRemark = tvRemark;
  }

  public static ItemMyBag1Binding bind(View rootView) {
    // Declared before the block so its last value survives a break and names the missing child.
    int id;
    // Any missing child ends the lookup and reports its resource name
    missingId: {
      // First lookup: if clTop is missing, the message names it even when later children are
      // missing too.
      id = R.id.clTop;
      ConstraintLayout clTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTop == null)
        break missingId;
      id = R.id.iv_prop;
      ImageView ivProp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProp == null)
        break missingId;
      id = R.id.ivTag;
      ImageView ivTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null)
        break missingId;
      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null)
        break missingId;
      id = R.id.tv_num;
      TextView tvNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null)
        break missingId;
      id = R.id.tv_remark;
      TextView tvRemark = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null)
        break missingId;
      // The root cast is last, so a root of another type fails with ClassCastException only after
      // all six children are found.
      return new ItemMyBag1Binding((ConstraintLayout) rootView, clTop, ivProp, ivTag, tvName, tvNum, tvRemark);
    }
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }

  public static ItemMyBag1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMyBag1Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the new root for bind; the parent, if any, only provides layout
    // params, and inflate(inflater) passes none.
    View view = inflater.inflate(R.layout.item_my_bag_1, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }

  public ConstraintLayout getRoot() {
    return this.rootView;
  }
}
