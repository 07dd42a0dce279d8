/*
 * Binds the four children of the item_member_data layout, which has a LinearLayout root, to final
 * fields. inflate creates the tree and passes its root to bind, which finds each child by id and
 * throws naming the first one missing.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;
import com.netease.nim.uikit.business.team.ui.RoundImageView;

public final class ItemMemberDataBinding implements ViewBinding {
  /**
   * Declared with the imported uikit RoundImageView type, so the layout's iv_header view must be
   * that class or bind fails the cast.
   */
  public final RoundImageView ivHeader;

  public final TextView tvId;

  public final TextView tvTime1;

  public final TextView tvTime2;

  private final LinearLayout rootView;

  private ItemMemberDataBinding(LinearLayout rootView, RoundImageView ivHeader, TextView tvId, TextView tvTime1, TextView tvTime2) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.tvId = tvId;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
  }

  public static ItemMemberDataBinding bind(View rootView) {
    int id;
    // Any missing child ends the lookup and reports its resource name
    missingId: {
      // Order sets what is reported: with iv_header and tv_id present but tv_time1 absent, id
      // stays R.id.tv_time1 for the message.
      id = R.id.iv_header;
      RoundImageView ivHeader = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null)
        break missingId;
      id = R.id.tv_id;
      TextView tvId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvId == null)
        break missingId;
      id = R.id.tv_time1;
      TextView tvTime1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null)
        break missingId;
      id = R.id.tv_time2;
      TextView tvTime2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null)
        break missingId;
      // The root cast comes after all lookups, so a root that is not a LinearLayout throws
      // ClassCastException only once every child has been found.
      return new ItemMemberDataBinding((LinearLayout) rootView, ivHeader, tvId, tvTime1, tvTime2);
    }
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }

  public static ItemMemberDataBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMemberDataBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; bind needs the inflated root, which
    // attachToRoot=false returns.
    View view = inflater.inflate(R.layout.item_member_data, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }

  public LinearLayout getRoot() {
    return this.rootView;
  }
}
