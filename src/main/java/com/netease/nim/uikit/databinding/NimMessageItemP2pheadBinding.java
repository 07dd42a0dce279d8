/*
 * Binds the views of the nim_message_item_p2phead layout to typed final fields, so callers reach
 * them without repeated id lookups. inflate builds the view tree and hands its root to bind. bind
 * finds 25 required descendants by id, casts the root to FrameLayout and passes everything to the
 * private constructor. Instances come only from inflate or bind, so each field is set once and is
 * non-null after a successful bind. A missing view stops binding with a NullPointerException
 * naming that view's resource.
 */
package com.netease.nim.uikit.databinding;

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

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.team.ui.RoundImageView;

public final class NimMessageItemP2pheadBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot(); it is the very view passed to bind, typed as
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout cardFriendship;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final FrameLayout flSign;

  @NonNull
  public final RoundImageView head1;

  @NonNull
  public final RoundImageView head2;

  @NonNull
  public final ImageView headMid;

  @NonNull
  public final RoundImageView iv1;

  @NonNull
  public final RoundImageView iv2;

  @NonNull
  public final RoundImageView iv3;

  @NonNull
  public final RoundImageView iv4;

  @NonNull
  public final ImageView ivCaifu;

  @NonNull
  public final ImageView ivPopular;

  @NonNull
  public final ImageView ivValueIcon;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final LinearLayout llp2pAdd;

  /**
   * Typed as ImageView even though llp2pAdd is a LinearLayout; the type each lookup in bind is
   * cast to comes from the declared type of its local variable, so the two must match the layout.
   */
  @NonNull
  public final ImageView llp2pAdded;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMid;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvValueName;

  /**
   * Private, so it runs only from bind after every lookup has succeeded; it stores references and
   * does no checks of its own.
   */
  private NimMessageItemP2pheadBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout cardFriendship, @NonNull ConstraintLayout clHead,
      @NonNull ConstraintLayout clTop, @NonNull FrameLayout flSign,
      @NonNull RoundImageView head1, @NonNull RoundImageView head2, @NonNull ImageView headMid,
      @NonNull RoundImageView iv1, @NonNull RoundImageView iv2, @NonNull RoundImageView iv3,
      @NonNull RoundImageView iv4, @NonNull ImageView ivCaifu, @NonNull ImageView ivPopular,
      @NonNull ImageView ivValueIcon, @NonNull ImageView ivVip, @NonNull LinearLayout llPhoto,
      @NonNull LinearLayout llp2pAdd, @NonNull ImageView llp2pAdded, @NonNull TextView tvInfo,
      @NonNull TextView tvMid, @NonNull TextView tvMore, @NonNull TextView tvName,
      @NonNull TextView tvSign, @NonNull TextView tvValue, @NonNull TextView tvValueName) {
    this.rootView = rootView;
    this.cardFriendship = cardFriendship;
    this.clHead = clHead;
    this.clTop = clTop;
    this.flSign = flSign;
    this.head1 = head1;
    this.head2 = head2;
    this.headMid = headMid;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.ivCaifu = ivCaifu;
    this.ivPopular = ivPopular;
    this.ivValueIcon = ivValueIcon;
    this.ivVip = ivVip;
    this.llPhoto = llPhoto;
    this.llp2pAdd = llp2pAdd;
    this.llp2pAdded = llp2pAdded;
    this.tvInfo = tvInfo;
    this.tvMid = tvMid;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvSign = tvSign;
    this.tvValue = tvValue;
    this.tvValueName = tvValueName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageItemP2pheadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so LayoutInflater ignores the root's layout_* attributes; use the
    // three-argument form when the view goes into a container whose layout params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageItemP2pheadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params. Attaching is done
    // by hand below, because an attaching inflate would return the parent, not the new root that
    // bind needs. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.nim_message_item_p2phead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageItemP2pheadBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when a lookup fails and the block is left, id still holds
    // that view's id for the error message.
    int id;
    // Each break leaves this labeled block and skips the return, dropping to the throw after it.
    // Lookups run in field order and stop at the first miss: with both clTop and tvName absent,
    // only clTop is reported.
    missingId: {
      id = R.id.card_friendship;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has the id. A view found with the wrong class fails with ClassCastException
      // at this assignment, not with null.
      LinearLayout cardFriendship = ViewBindings.findChildViewById(rootView, id);
      if (cardFriendship == null) {
        break missingId;
      }

      id = R.id.clHead;
      ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.flSign;
      FrameLayout flSign = ViewBindings.findChildViewById(rootView, id);
      if (flSign == null) {
        break missingId;
      }

      id = R.id.head1;
      RoundImageView head1 = ViewBindings.findChildViewById(rootView, id);
      if (head1 == null) {
        break missingId;
      }

      id = R.id.head2;
      RoundImageView head2 = ViewBindings.findChildViewById(rootView, id);
      if (head2 == null) {
        break missingId;
      }

      id = R.id.headMid;
      ImageView headMid = ViewBindings.findChildViewById(rootView, id);
      if (headMid == null) {
        break missingId;
      }

      id = R.id.iv1;
      RoundImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      RoundImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      RoundImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      RoundImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.ivCaifu;
      ImageView ivCaifu = ViewBindings.findChildViewById(rootView, id);
      if (ivCaifu == null) {
        break missingId;
      }

      id = R.id.ivPopular;
      ImageView ivPopular = ViewBindings.findChildViewById(rootView, id);
      if (ivPopular == null) {
        break missingId;
      }

      id = R.id.ivValueIcon;
      ImageView ivValueIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivValueIcon == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.llPhoto;
      LinearLayout llPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.llp2pAdd;
      LinearLayout llp2pAdd = ViewBindings.findChildViewById(rootView, id);
      if (llp2pAdd == null) {
        break missingId;
      }

      id = R.id.llp2pAdded;
      ImageView llp2pAdded = ViewBindings.findChildViewById(rootView, id);
      if (llp2pAdded == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvMid;
      TextView tvMid = ViewBindings.findChildViewById(rootView, id);
      if (tvMid == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tvValueName;
      TextView tvValueName = ViewBindings.findChildViewById(rootView, id);
      if (tvValueName == null) {
        break missingId;
      }

      // The root is cast only here, after all 25 lookups succeed, so a root that is not a
      // FrameLayout throws ClassCastException only once every child has been found.
      return new NimMessageItemP2pheadBinding((FrameLayout) rootView, cardFriendship, clHead, clTop,
          flSign, head1, head2, headMid, iv1, iv2, iv3, iv4, ivCaifu, ivPopular, ivValueIcon,
          ivVip, llPhoto, llp2pAdd, llp2pAdded, tvInfo, tvMid, tvMore, tvName, tvSign, tvValue,
          tvValueName);
    }
    // Reached only through a break, so id is the first missing view's id; getResourceName turns it
    // into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
