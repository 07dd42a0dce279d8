/*
 * Declares the typed view fields of the act_about layout and the static ways to get a binding for
 * it. Each inflate overload ends in ViewDataBinding.inflateInternal with R.layout.act_about, and
 * each bind overload ends in ViewDataBinding's bind with that layout id. Overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(). The result is cast to this abstract
 * type, so the concrete object is whichever subclass the binding library creates for this layout.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;
import com.draletia.xd.weight.appBar.XAppBarLayout;

public abstract class ActAboutBinding extends ViewDataBinding {
  @NonNull
  public final XAppBarLayout appBarLayout;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvVersion;

  /**
   * The fields are assigned once here and stay final. _localFieldCount is passed through to
   * ViewDataBinding for its observed-field tracking, and a subclass supplies the views it has
   * already located.
   */
  protected ActAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XAppBarLayout appBarLayout, TextView tvAgreement, TextView tvContact, TextView tvPolicy,
      TextView tvUpdate, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.tvAgreement = tvAgreement;
    this.tvContact = tvContact;
    this.tvPolicy = tvPolicy;
    this.tvUpdate = tvUpdate;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActAboutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_about, null, false, component);
  }

  @NonNull
  public static ActAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActAboutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActAboutBinding)bind(component, view, R.layout.act_about);
  }
}
