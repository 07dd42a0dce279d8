/*
 * Abstract binding for the act_privacy layout that holds the five views the screen reaches by id
 * and offers static factories to inflate the layout or bind an existing view. Each factory without
 * a component argument fetches DataBindingUtil's default component and forwards to the deprecated
 * overload that takes one. That overload calls into ViewDataBinding with the act_privacy resource
 * id and casts the result to this type.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

/**
 * Data binding base for act_privacy, with the views its screen uses found by id.
 */
public abstract class ActPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final SwitchCompat scFriendCall;

  @NonNull
  public final SwitchCompat scStealth;

  @NonNull
  public final TextView tvBlackList;

  @NonNull
  public final TextView tvTime;

  /**
   * Called by a subclass with views already found in the inflated tree; the fields are final, so
   * they are fixed for the life of the binding.
   */
  protected ActPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llUser, SwitchCompat scFriendCall, SwitchCompat scStealth, TextView tvBlackList, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llUser = llUser;
    this.scFriendCall = scFriendCall;
    this.scStealth = scStealth;
    this.tvBlackList = tvBlackList;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root view has no parent and
    // the caller must add it.
    return (ActPrivacyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_privacy, null, false, component);
  }

  @NonNull
  public static ActPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActPrivacyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static ActPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes that view came from act_privacy.
    return (ActPrivacyBinding)bind(component, view, R.layout.act_privacy);
  }
}
