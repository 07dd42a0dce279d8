/*
 * Declares the five act_language views as public final fields and offers static factories that
 * build a binding for that layout. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated partner. That partner calls
 * inflateInternal, or bind for a view that is already inflated, with R.layout.act_language and
 * casts the result. A subclass passes the found views into the protected constructor.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

/**
 * Data binding base for act_language, with the views its screen uses found by id.
 */
public abstract class ActLanguageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAl;

  @NonNull
  public final ConstraintLayout clEn;

  @NonNull
  public final ImageView ivAl;

  @NonNull
  public final ImageView ivEn;

  @NonNull
  public final TextView tvSave;

  /**
   * The views are stored by position, so a caller must pass them in this parameter order.
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected ActLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clAl, ConstraintLayout clEn, ImageView ivAl, ImageView ivEn, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAl = clAl;
    this.clEn = clEn;
    this.ivAl = ivAl;
    this.ivEn = ivEn;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached, so the caller must
    // attach it or set it as content.
    return (ActLanguageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_language, null, false, component);
  }

  @NonNull
  public static ActLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to that parent as
    // well as returned inside the binding.
    return (ActLanguageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_language, root, attachToRoot, component);
  }

  @NonNull
  public static ActLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to ActLanguageBinding, so view should be the root of an act_language
    // layout.
    return (ActLanguageBinding)bind(component, view, R.layout.act_language);
  }
}
