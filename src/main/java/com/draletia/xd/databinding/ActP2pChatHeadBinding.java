/*
 * Gives typed handles to nine views of the act_p2p_chat_head layout, including its root, plus
 * static calls that inflate that layout or attach to a view already holding it. The inflate
 * overloads end in inflateInternal with R.layout.act_p2p_chat_head, and they supply the default
 * component when none is given. The bind overloads end in the library's bind with the same id. All
 * fields are final and set once in the constructor, so a binding keeps the same view objects for
 * its whole life.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;
import com.netease.nim.uikit.business.team.ui.RoundImageView;

public abstract class ActP2pChatHeadBinding extends ViewDataBinding {
  /**
   * The concrete subclass fills this field with slot 0, the layout's root view, so it is the same
   * view as getRoot().
   */
  @NonNull
  public final LinearLayout cardFriendship;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final RoundImageView head1;

  @NonNull
  public final RoundImageView head2;

  @NonNull
  public final ImageView headMid;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final ImageView llAdded;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  /**
   * Stores each view as passed. head1 and head2, and likewise tvInfo and tvName, share types, so
   * their order here is all that keeps each name on the right view.
   */
  protected ActP2pChatHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardFriendship, ConstraintLayout clHead, RoundImageView head1,
      RoundImageView head2, ImageView headMid, LinearLayout llAdd, ImageView llAdded,
      TextView tvInfo, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardFriendship = cardFriendship;
    this.clHead = clHead;
    this.head1 = head1;
    this.head2 = head2;
    this.headMid = headMid;
    this.llAdd = llAdd;
    this.llAdded = llAdded;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  @NonNull
  public static ActP2pChatHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with the default component, leaving placement of the root to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActP2pChatHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActP2pChatHeadBinding>inflateInternal(inflater, R.layout.act_p2p_chat_head, null, false, component);
  }

  @NonNull
  public static ActP2pChatHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root supplies the parent during inflation, and attachToRoot true
    // also adds the tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActP2pChatHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActP2pChatHeadBinding>inflateInternal(inflater, R.layout.act_p2p_chat_head, root, attachToRoot, component);
  }

  public static ActP2pChatHeadBinding bind(@NonNull View view) {
    // Attaches to an existing act_p2p_chat_head tree rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActP2pChatHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id steers the library to this layout's binding, and the cast relies on that.
    return (ActP2pChatHeadBinding)bind(component, view, R.layout.act_p2p_chat_head);
  }
}
