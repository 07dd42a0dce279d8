/*
 * Declares the data-binding type for act_zoom_see, holding a back image, a ViewPager2 and a title
 * text view looked up from that layout. Static inflate and bind overloads either create the layout
 * or wrap an existing view. The ones without a component argument pass the library default to the
 * deprecated ones, which call into ViewDataBinding to produce the concrete binding and cast it.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

/**
 * Data binding base for act_zoom_see, with the views its screen uses found by id.
 */
public abstract class ActZoomSeeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ViewPager2 seeViewPager;

  @NonNull
  public final TextView zoomSeeTitle;

  /**
   * The fields are final and set only here, so the three views stay fixed for the life of the
   * binding.
   */
  protected ActZoomSeeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ViewPager2 seeViewPager, TextView zoomSeeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.seeViewPager = seeViewPager;
    this.zoomSeeTitle = zoomSeeTitle;
  }

  @NonNull
  public static ActZoomSeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActZoomSeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActZoomSeeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_zoom_see, null, false, component);
  }

  @NonNull
  public static ActZoomSeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActZoomSeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActZoomSeeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_zoom_see, root, attachToRoot, component);
  }

  @NonNull
  public static ActZoomSeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActZoomSeeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from act_zoom_see. The library picks the binding class by that
    // layout id before the cast.
    return (ActZoomSeeBinding)bind(component, view, R.layout.act_zoom_see);
  }
}
