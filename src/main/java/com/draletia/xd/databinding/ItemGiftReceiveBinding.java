/*
 * Binds the five views of the item_gift_receive layout, including a HeadImageView, to final fields
 * under a ConstraintLayout root. Both inflate overloads create the view tree and hand it to bind;
 * the one-argument form uses no parent and never attaches. bind looks up each child in a fixed
 * order and either builds a fully populated instance through the private constructor or throws, so
 * a caller never receives a partly filled binding. getRoot returns the same root view that bind
 * was given.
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
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public final class ItemGiftReceiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView giftReceiveGiftImage;

  @NonNull
  public final HeadImageView giftReceiveImage;

  @NonNull
  public final TextView giftReceiveName;

  @NonNull
  public final TextView giftReceiveText;

  @NonNull
  public final TextView giftReceiveTime;

  private ItemGiftReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView giftReceiveGiftImage, @NonNull HeadImageView giftReceiveImage,
      @NonNull TextView giftReceiveName, @NonNull TextView giftReceiveText,
      @NonNull TextView giftReceiveTime) {
    this.rootView = rootView;
    this.giftReceiveGiftImage = giftReceiveGiftImage;
    this.giftReceiveImage = giftReceiveImage;
    this.giftReceiveName = giftReceiveName;
    this.giftReceiveText = giftReceiveText;
    this.giftReceiveTime = giftReceiveTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the new item view itself rather than the
    // parent, which bind needs as its root.
    View root = inflater.inflate(R.layout.item_gift_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftReceiveBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.gift_receive_gift_image;
      ImageView giftReceiveGiftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftReceiveGiftImage == null) {
        break missingId;
      }

      id = R.id.gift_receive_image;
      // This lookup assigns to a HeadImageView, so if the layout uses another widget class for
      // this id, the failure here is a ClassCastException rather than the missing-view message.
      HeadImageView giftReceiveImage = ViewBindings.findChildViewById(rootView, id);
      if (giftReceiveImage == null) {
        break missingId;
      }

      id = R.id.gift_receive_name;
      TextView giftReceiveName = ViewBindings.findChildViewById(rootView, id);
      if (giftReceiveName == null) {
        break missingId;
      }

      id = R.id.gift_receive_text;
      TextView giftReceiveText = ViewBindings.findChildViewById(rootView, id);
      if (giftReceiveText == null) {
        break missingId;
      }

      id = R.id.gift_receive_time;
      TextView giftReceiveTime = ViewBindings.findChildViewById(rootView, id);
      if (giftReceiveTime == null) {
        break missingId;
      }

      // Reached only once all five lookups succeed; the cast requires the layout's root element to
      // be a ConstraintLayout.
      return new ItemGiftReceiveBinding((ConstraintLayout) rootView, giftReceiveGiftImage,
          giftReceiveImage, giftReceiveName, giftReceiveText, giftReceiveTime);
    }
    // getResourceName turns the numeric id into its package:type/name form, for example the name
    // of gift_receive_time when that is the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
