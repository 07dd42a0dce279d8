/*
 * Declares the typed view fields of the act_activite_center layout and the static ways to obtain a
 * binding for it, by inflating the layout or by binding a view that was already inflated from it.
 * The overloads that take no component fill in DataBindingUtil's default one and forward to the
 * deprecated versions, which call ViewDataBinding and cast the result to this type. The protected
 * constructor sets each final field once, with views a subclass has already found; lineSignIn and
 * lineTask are plain View fields with no narrower type.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.draletia.xd.weight.appBar.XAppBarLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

/**
 * Data binding base for act_activite_center, with the views its screen uses found by id.
 */
public abstract class ActActiviteCenterBinding extends ViewDataBinding {
  @NonNull
  public final XAppBarLayout appBarLayout;

  @NonNull
  public final View lineSignIn;

  @NonNull
  public final View lineTask;

  @NonNull
  public final LinearLayout llSignIn;

  @NonNull
  public final LinearLayout llTask;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvTask;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * The local field count is handed to ViewDataBinding; the eight views are stored in the order
   * they are passed.
   */
  protected ActActiviteCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, XAppBarLayout appBarLayout, View lineSignIn, View lineTask, LinearLayout llSignIn, LinearLayout llTask, TextView tvSignIn, TextView tvTask, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.lineSignIn = lineSignIn;
    this.lineTask = lineTask;
    this.llSignIn = llSignIn;
    this.llTask = llTask;
    this.tvSignIn = tvSignIn;
    this.tvTask = tvTask;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static ActActiviteCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing DataBindingUtil's default component explicitly.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActActiviteCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root to a container
    // itself.
    return (ActActiviteCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_activite_center, null, false, component);
  }

  @NonNull
  public static ActActiviteCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActActiviteCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view; with attachToRoot true the layout
    // is added to root.
    return (ActActiviteCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_activite_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActActiviteCenterBinding bind(@NonNull View view) {
    // The view should be the root of an act_activite_center inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActActiviteCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The bind result is cast to this type, which throws if the view was bound to another layout.
    return (ActActiviteCenterBinding)bind(component, view, R.layout.act_activite_center);
  }
}
