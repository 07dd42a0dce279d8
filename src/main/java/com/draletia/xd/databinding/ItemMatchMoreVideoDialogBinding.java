/*
 * Holds references to the children of the item_match_more_video_dialog layout, so callers reach
 * them without repeated lookups. Both inflate overloads create the view tree and pass its root to
 * bind. bind finds each required child by id, then either builds the binding or throws, naming the
 * first child that is absent. After construction the object only stores these references and
 * changes no view.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

public final class ItemMatchMoreVideoDialogBinding implements ViewBinding {
  public final FrameLayout flVideo;

  public final ImageView ivPause;

  public final ImageView ivThumb;

  public final LinearLayout llGetVip;

  public final LinearLayout llVague;

  public final TextView tvGetvip;

  private final ConstraintLayout rootView;

  public final View viewClick;

  private ItemMatchMoreVideoDialogBinding(ConstraintLayout rootView, FrameLayout flVideo, ImageView ivPause, ImageView ivThumb, LinearLayout llGetVip, LinearLayout llVague, TextView tvGetvip, View viewClick) {
    this.rootView = rootView;
    this.flVideo = flVideo;
    this.ivPause = ivPause;
    this.ivThumb = ivThumb;
    this.llGetVip = llGetVip;
    this.llVague = llVague;
    this.tvGetvip = tvGetvip;
    this.viewClick = viewClick;
  }

  public static ItemMatchMoreVideoDialogBinding bind(View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed.
    int id;
    // Any missing child ends the lookup and reports its resource name
    missingId: {
      // Lookups run in this order and stop at the first gap: if fl_video is found but iv_pause is
      // not, id ends as R.id.iv_pause and only that name appears in the message.
      id = R.id.fl_video;
      // findChildViewById searches the root's descendants but not the root itself. A child with
      // this id but of another class fails the cast with ClassCastException instead of giving the
      // missing-view message.
      FrameLayout flVideo = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null)
        break missingId;
      id = R.id.iv_pause;
      ImageView ivPause = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null)
        break missingId;
      id = R.id.iv_thumb;
      ImageView ivThumb = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null)
        break missingId;
      id = R.id.llGetVip;
      LinearLayout llGetVip = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llGetVip == null)
        break missingId;
      id = R.id.ll_vague;
      LinearLayout llVague = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVague == null)
        break missingId;
      id = R.id.tv_getvip;
      TextView tvGetvip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGetvip == null)
        break missingId;
      id = R.id.view_click;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null)
        break missingId;
      // The root is cast only after every child is found, so a root that is not a ConstraintLayout
      // fails with ClassCastException rather than the missing-view message.
      return new ItemMatchMoreVideoDialogBinding((ConstraintLayout) rootView, flVideo, ivPause, ivThumb, llGetVip, llVague, tvGetvip, viewClick);
    }
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }

  public static ItemMatchMoreVideoDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMatchMoreVideoDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root, not the parent, which bind
    // needs; a given parent still supplies layout params.
    View view = inflater.inflate(R.layout.item_match_more_video_dialog, parent, false);
    // Attaching requires a non-null parent, otherwise addView throws NullPointerException;
    // inflate(inflater) never attaches.
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }

  public ConstraintLayout getRoot() {
    return this.rootView;
  }
}
