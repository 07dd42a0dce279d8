/*
 * Binds the ten child views of the item_meet_user layout, rooted in a ConstraintLayout, to final
 * fields for code that shows one user entry. inflate builds the tree and hands its root to bind.
 * bind resolves each child by id in a fixed order and throws with the resource name of the first
 * one absent. The object keeps only these references.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

public final class ItemMeetUserBinding implements ViewBinding {
  public final ImageView itemMeetFriend;

  public final ImageView itemMeetImage;

  /**
   * A CardView nested inside the root, separate from the root itself, which is a ConstraintLayout.
   */
  public final CardView itemMeetImageLayout;

  public final TextView itemMeetName;

  public final TextView itemMeetOnline;

  public final TextView itemMeetRegionName;

  public final ImageView itemMeetState;

  public final ImageView ivAddSucess;

  public final ImageView ivSex;

  public final ImageView ivSvipLogo;

  /**
   * Exposed through getRoot; the final cast in bind ensures it is a ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  private ItemMeetUserBinding(ConstraintLayout rootView, ImageView itemMeetFriend, ImageView itemMeetImage, CardView itemMeetImageLayout, TextView itemMeetName, TextView itemMeetOnline, TextView itemMeetRegionName, ImageView itemMeetState, ImageView ivAddSucess, ImageView ivSex, ImageView ivSvipLogo) {
    this.rootView = rootView;
    this.itemMeetFriend = itemMeetFriend;
    this.itemMeetImage = itemMeetImage;
    this.itemMeetImageLayout = itemMeetImageLayout;
    this.itemMeetName = itemMeetName;
    this.itemMeetOnline = itemMeetOnline;
    this.itemMeetRegionName = itemMeetRegionName;
    this.itemMeetState = itemMeetState;
    this.ivAddSucess = ivAddSucess;
    this.ivSex = ivSex;
    this.ivSvipLogo = ivSvipLogo;
  }

  public static ItemMeetUserBinding bind(View rootView) {
    // Kept outside the block so the code after it can report the id that failed.
    int id;
    // Any missing child ends the lookup and reports its resource name
    missingId: {
      // Checked first, so if item_meet_friend is missing the message names it even when other
      // children are missing too.
      id = R.id.item_meet_friend;
      ImageView itemMeetFriend = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemMeetFriend == null)
        break missingId;
      id = R.id.item_meet_image;
      ImageView itemMeetImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemMeetImage == null)
        break missingId;
      id = R.id.item_meet_image_layout;
      // A view with this id that is not a CardView fails here with ClassCastException, not the
      // missing-view message.
      CardView itemMeetImageLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (itemMeetImageLayout == null)
        break missingId;
      id = R.id.item_meet_name;
      TextView itemMeetName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemMeetName == null)
        break missingId;
      id = R.id.item_meet_online;
      TextView itemMeetOnline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemMeetOnline == null)
        break missingId;
      id = R.id.item_meet_region_name;
      TextView itemMeetRegionName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemMeetRegionName == null)
        break missingId;
      id = R.id.item_meet_state;
      ImageView itemMeetState = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemMeetState == null)
        break missingId;
      id = R.id.iv_add_sucess;
      ImageView ivAddSucess = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAddSucess == null)
        break missingId;
      id = R.id.iv_sex;
      ImageView ivSex = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null)
        break missingId;
      id = R.id.iv_svip_logo;
      ImageView ivSvipLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSvipLogo == null)
        break missingId;
      // Reached only when all ten lookups succeed; the root cast comes last, so a wrong root type
      // is reported only when no child is missing.
      return new ItemMeetUserBinding((ConstraintLayout) rootView, itemMeetFriend, itemMeetImage, itemMeetImageLayout, itemMeetName, itemMeetOnline, itemMeetRegionName, itemMeetState, ivAddSucess, ivSex, ivSvipLogo);
    }
    String missingName = rootView.getResources().getResourceName(id);
    // Throwing keeps callers from ever getting a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }

  public static ItemMeetUserBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMeetUserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the inflated root rather than the parent; attaching,
    // if asked for, happens by hand below.
    View view = inflater.inflate(R.layout.item_meet_user, parent, false);
    // Requires a non-null parent when true, otherwise addView throws NullPointerException.
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }

  public ConstraintLayout getRoot() {
    return this.rootView;
  }
}
