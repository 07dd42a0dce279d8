/*
 * Declares fourteen act_notifaction views as public final fields: a ConstraintLayout, four
 * LinearLayouts, eight SwitchCompat toggles and a TextView. It also offers static factories for
 * that layout. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated partner. That partner calls
 * inflateInternal, or bind, with R.layout.act_notifaction and casts the result. A subclass passes
 * the views it found to the protected constructor in a fixed order.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

/**
 * Data binding base for act_notifaction, with the views its screen uses found by id.
 */
public abstract class ActNotifactionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTip;

  @NonNull
  public final LinearLayout llCallFriend;

  @NonNull
  public final LinearLayout llCallNoFriend;

  @NonNull
  public final LinearLayout llChatFriend;

  @NonNull
  public final LinearLayout llNew;

  /**
   * These eight fields are SwitchCompat, so a caller can read and set their checked state
   * directly.
   */
  @NonNull
  public final SwitchCompat scCallVibration;

  @NonNull
  public final SwitchCompat scChat;

  @NonNull
  public final SwitchCompat scChatTone;

  @NonNull
  public final SwitchCompat scFriendCall;

  @NonNull
  public final SwitchCompat scFriendRequest;

  @NonNull
  public final SwitchCompat scGreeting;

  @NonNull
  public final SwitchCompat scNewVisit;

  @NonNull
  public final SwitchCompat scStranger;

  @NonNull
  public final TextView tvNoticeGo;

  /**
   * The fourteen views are stored by position, so a subclass must pass them in exactly this order.
   * Passing two switches swapped would compile and silently wire each field to the other toggle.
   */
  protected ActNotifactionBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clTip, LinearLayout llCallFriend, LinearLayout llCallNoFriend, LinearLayout llChatFriend, LinearLayout llNew, SwitchCompat scCallVibration, SwitchCompat scChat, SwitchCompat scChatTone, SwitchCompat scFriendCall, SwitchCompat scFriendRequest, SwitchCompat scGreeting, SwitchCompat scNewVisit, SwitchCompat scStranger, TextView tvNoticeGo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTip = clTip;
    this.llCallFriend = llCallFriend;
    this.llCallNoFriend = llCallNoFriend;
    this.llChatFriend = llChatFriend;
    this.llNew = llNew;
    this.scCallVibration = scCallVibration;
    this.scChat = scChat;
    this.scChatTone = scChatTone;
    this.scFriendCall = scFriendCall;
    this.scFriendRequest = scFriendRequest;
    this.scGreeting = scGreeting;
    this.scNewVisit = scNewVisit;
    this.scStranger = scStranger;
    this.tvNoticeGo = tvNoticeGo;
  }

  @NonNull
  public static ActNotifactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and a detached root, by way of the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActNotifactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the caller to attach the returned root.
    return (ActNotifactionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_notifaction, null, false, component);
  }

  @NonNull
  public static ActNotifactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActNotifactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot adds the layout to root only when root is non-null. The parent still guides
    // inflation either way.
    return (ActNotifactionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_notifaction, root, attachToRoot, component);
  }

  @NonNull
  public static ActNotifactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActNotifactionBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to ActNotifactionBinding, so view should be the root of an
    // act_notifaction layout.
    return (ActNotifactionBinding)bind(component, view, R.layout.act_notifaction);
  }
}
