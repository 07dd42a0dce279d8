/*
 * Exposes twelve id-bearing views of act_set, including a SwitchCompat and several rows, as final
 * typed fields, and offers inflate and bind factories for that layout. Each factory reaches
 * ViewDataBinding with the act_set layout id, adding DataBindingUtil.getDefaultComponent() unless
 * a deprecated overload supplies a component. The constructor stores views that the subclass has
 * already located and cast.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Data binding base for act_set, with the views its screen uses found by id.
 */
public abstract class ActSetBinding extends ViewDataBinding {
  /**
   * Field name matches the layout id clAbouut exactly, so any rename must change both.
   */
  @NonNull
  public final ConstraintLayout clAbouut;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final LinearLayout llAdmin;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llLanguage;

  /**
   * SwitchCompat from AppCompat; its checked state is not bound here, so code must read and set it
   * directly.
   */
  @NonNull
  public final SwitchCompat scAdmin;

  @NonNull
  public final TextView tvFeedBack;

  @NonNull
  public final TextView tvLanguage;

  /**
   * Bound from the view with id tv_login_out, per the subclass's id table.
   */
  @NonNull
  public final TextView tvLoginOut;

  @NonNull
  public final TextView tvMatch;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvPrivacy;

  /**
   * Views are stored in parameter order; six are TextViews, so a reordering in a subclass would
   * compile yet swap what, for example, tvNotice and tvPrivacy refer to.
   */
  protected ActSetBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clAbouut, ImageView ivNotice, LinearLayout llAdmin, LinearLayout llCenter, LinearLayout llLanguage, SwitchCompat scAdmin, TextView tvFeedBack, TextView tvLanguage, TextView tvLoginOut, TextView tvMatch, TextView tvNotice, TextView tvPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAbouut = clAbouut;
    this.ivNotice = ivNotice;
    this.llAdmin = llAdmin;
    this.llCenter = llCenter;
    this.llLanguage = llLanguage;
    this.scAdmin = scAdmin;
    this.tvFeedBack = tvFeedBack;
    this.tvLanguage = tvLanguage;
    this.tvLoginOut = tvLoginOut;
    this.tvMatch = tvMatch;
    this.tvNotice = tvNotice;
    this.tvPrivacy = tvPrivacy;
  }

  @NonNull
  public static ActSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false return a detached root with no parent layout params.
    return (ActSetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_set, null, false, component);
  }

  @NonNull
  public static ActSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the parent and attach flag through unchanged with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActSetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActSetBinding bind(@NonNull View view) {
    // Expects a view tree already inflated from act_set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActSetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActSetBinding)bind(component, view, R.layout.act_set);
  }
}
