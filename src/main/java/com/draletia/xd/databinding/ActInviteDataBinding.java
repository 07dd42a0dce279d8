/*
 * Gives typed access to six views of the act_invite_data layout: a RecyclerView named recyleInvite
 * and five TextViews. The binding comes either from inflating the layout or from wrapping a view
 * already inflated from it. Factories without a component fill in DataBindingUtil's default
 * component and call deprecated overloads. Those pass act_invite_data to the data binding library
 * and cast the result to this type, and the protected constructor stores each view it receives.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

/**
 * Data binding base for act_invite_data, with the views its screen uses found by id.
 */
public abstract class ActInviteDataBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyleInvite;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvInvite1;

  @NonNull
  public final TextView tvInvite2;

  @NonNull
  public final TextView tvInviteCoins;

  @NonNull
  public final TextView tvInviteDiamond;

  /**
   * Five TextView parameters sit side by side, so swapping two still compiles but sends each view
   * to the other's field. The order recyleInvite, tvInvite, tvInvite1, tvInvite2, tvInviteCoins,
   * tvInviteDiamond must match what the subclass passes.
   */
  protected ActInviteDataBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyleInvite, TextView tvInvite, TextView tvInvite1, TextView tvInvite2, TextView tvInviteCoins, TextView tvInviteDiamond) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is stored unchanged in the field of the same name.
    this.recyleInvite = recyleInvite;
    this.tvInvite = tvInvite;
    this.tvInvite1 = tvInvite1;
    this.tvInvite2 = tvInvite2;
    this.tvInviteCoins = tvInviteCoins;
    this.tvInviteDiamond = tvInviteDiamond;
  }

  @NonNull
  public static ActInviteDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActInviteDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the inflated root is returned detached.
    return (ActInviteDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_invite_data, null, false, component);
  }

  @NonNull
  public static ActInviteDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout parameters; attachToRoot true also adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActInviteDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id ties this factory to act_invite_data.
    return (ActInviteDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_invite_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActInviteDataBinding bind(@NonNull View view) {
    // view must be the root of a layout inflated from act_invite_data.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActInviteDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the library's bind with this layout's id and casts the result to this type.
    return (ActInviteDataBinding)bind(component, view, R.layout.act_invite_data);
  }
}
