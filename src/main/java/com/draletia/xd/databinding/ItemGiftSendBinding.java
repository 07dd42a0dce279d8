/*
 * Wraps the item_gift_send layout, exposing eight child views and the ConstraintLayout root as
 * final fields. Control runs one way: inflate creates the tree, optionally attaches it to a
 * parent, then calls bind, which resolves every child by id before constructing the object.
 * Because the constructor is private and bind throws on the first absent child, every instance
 * holds non-null references that never change afterwards.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

public final class ItemGiftSendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView giftSendGiftImage;

  @NonNull
  public final TextView giftSendGiftName;

  @NonNull
  public final ImageView giftSendImage;

  @NonNull
  public final TextView giftSendName;

  @NonNull
  public final TextView giftSendNumber;

  /**
   * Typed only as View, so any widget class in the layout satisfies this field; callers get no
   * widget-specific methods through it without a cast.
   */
  @NonNull
  public final View giftSendOtherClick;

  @NonNull
  public final TextView giftSendText;

  @NonNull
  public final TextView giftSendTime;

  private ItemGiftSendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView giftSendGiftImage, @NonNull TextView giftSendGiftName,
      @NonNull ImageView giftSendImage, @NonNull TextView giftSendName,
      @NonNull TextView giftSendNumber, @NonNull View giftSendOtherClick,
      @NonNull TextView giftSendText, @NonNull TextView giftSendTime) {
    this.rootView = rootView;
    this.giftSendGiftImage = giftSendGiftImage;
    this.giftSendGiftName = giftSendGiftName;
    this.giftSendImage = giftSendImage;
    this.giftSendName = giftSendName;
    this.giftSendNumber = giftSendNumber;
    this.giftSendOtherClick = giftSendOtherClick;
    this.giftSendText = giftSendText;
    this.giftSendTime = giftSendTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the inflater ignores the root element's layout_ attributes, so a parent that
   * later adds this view supplies default layout params instead.
   */
  @NonNull
  public static ItemGiftSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the returned view is the item itself and
    // the explicit addView below performs the attach.
    View root = inflater.inflate(R.layout.item_gift_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftSendBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.gift_send_gift_image;
      ImageView giftSendGiftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftSendGiftImage == null) {
        break missingId;
      }

      id = R.id.gift_send_gift_name;
      TextView giftSendGiftName = ViewBindings.findChildViewById(rootView, id);
      if (giftSendGiftName == null) {
        break missingId;
      }

      id = R.id.gift_send_image;
      ImageView giftSendImage = ViewBindings.findChildViewById(rootView, id);
      if (giftSendImage == null) {
        break missingId;
      }

      id = R.id.gift_send_name;
      TextView giftSendName = ViewBindings.findChildViewById(rootView, id);
      if (giftSendName == null) {
        break missingId;
      }

      id = R.id.gift_send_number;
      TextView giftSendNumber = ViewBindings.findChildViewById(rootView, id);
      if (giftSendNumber == null) {
        break missingId;
      }

      // Needs no cast beyond View, so this lookup can fail only through absence, never because the
      // layout uses a different widget class.
      id = R.id.gift_send_other_click;
      View giftSendOtherClick = ViewBindings.findChildViewById(rootView, id);
      if (giftSendOtherClick == null) {
        break missingId;
      }

      id = R.id.gift_send_text;
      TextView giftSendText = ViewBindings.findChildViewById(rootView, id);
      if (giftSendText == null) {
        break missingId;
      }

      // The last of the eight lookups; reaching the constructor below means every id was found.
      id = R.id.gift_send_time;
      TextView giftSendTime = ViewBindings.findChildViewById(rootView, id);
      if (giftSendTime == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; several share the ImageView or
      // TextView type, so swapping two would compile but bind the wrong views.
      return new ItemGiftSendBinding((ConstraintLayout) rootView, giftSendGiftImage,
          giftSendGiftName, giftSendImage, giftSendName, giftSendNumber, giftSendOtherClick,
          giftSendText, giftSendTime);
    }
    // Checks run in declaration order, so if both gift_send_number and gift_send_time are absent,
    // only gift_send_number is reported; once it is present, the next run reports gift_send_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
