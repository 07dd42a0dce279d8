/*
 * Inflates or wraps the dialog_svip_buy_prop layout and exposes its LinearLayout root plus two
 * ImageView children and one TextView. bind resolves the three children by id in declaration order
 * and throws on the first one absent, so a returned instance has every field set.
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

public final class DialogSvipBuyPropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGround;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvBuy;

  private DialogSvipBuyPropBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgGround,
      @NonNull ImageView ivClose, @NonNull TextView tvBuy) {
    this.rootView = rootView;
    this.imgGround = imgGround;
    this.ivClose = ivClose;
    this.tvBuy = tvBuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSvipBuyPropBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSvipBuyPropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root instead of parent; the addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.dialog_svip_buy_prop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSvipBuyPropBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // On break, id still holds the last id tried, which is the missing one. With img_ground
    // present and iv_close absent, the message names R.id.iv_close and tv_buy is never looked up.
    missingId: {
      id = R.id.img_ground;
      ImageView imgGround = ViewBindings.findChildViewById(rootView, id);
      if (imgGround == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      // Casting requires the layout's root to be a LinearLayout.
      return new DialogSvipBuyPropBinding((LinearLayout) rootView, imgGround, ivClose, tvBuy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
