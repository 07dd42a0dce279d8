/*
 * Typed holder for the views of the frag_game_web layout, built on the androidx data binding base
 * class. Callers get an instance from an inflate overload or from bind on an existing view. Every
 * overload ends in a library call with R.layout.frag_game_web, and the library builds the concrete
 * subclass that fills the four view fields. The fields are final, so a binding always points at
 * the views it was created with.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

@SuppressWarnings("unchecked")
public abstract class FragGameWebBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flLoad;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final WebView webView;

  /**
   * Only subclasses call this, passing views already found in the inflated hierarchy;
   * _localFieldCount tells the base how many observable objects to track.
   */
  protected FragGameWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flLoad, ImageView ivBack, ImageView ivIcon, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLoad = flLoad;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.webView = webView;
  }

  @NonNull
  public static FragGameWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent; with false, parent only supplies
    // layout params for the root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragGameWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_game_web, parent, attachToParent, component);
  }

  @NonNull
  public static FragGameWebBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragGameWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_game_web, null, false, component);
  }

  public static FragGameWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragGameWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding class from the layout id, so the cast only holds when view
    // is the root of a frag_game_web hierarchy.
    return (FragGameWebBinding)bind(component, view, R.layout.frag_game_web);
  }
}
