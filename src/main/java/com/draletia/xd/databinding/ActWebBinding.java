/*
 * Declares the data-binding type for the act_web layout. It holds the app bar and web view found
 * in that layout, and offers static entry points that either inflate the layout or bind a view
 * already inflated from it. The overloads without a component argument fill in the library's
 * default component and delegate to the deprecated ones, which hand off to ViewDataBinding to
 * create the concrete binding.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import com.draletia.xd.weight.appBar.XAppBarLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

/**
 * Data binding base for act_web, with the views its screen uses found by id.
 */
public abstract class ActWebBinding extends ViewDataBinding {
  @NonNull
  public final XAppBarLayout appBarLayout;

  @NonNull
  public final WebView webView;

  protected ActWebBinding(Object _bindingComponent, View _root, int _localFieldCount, XAppBarLayout appBarLayout, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.webView = webView;
  }

  @NonNull
  public static ActWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's own layout params from the XML
    // are not applied. The cast holds because the library creates the binding class registered for
    // R.layout.act_web.
    return (ActWebBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_web, null, false, component);
  }

  @NonNull
  public static ActWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActWebBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActWebBinding)bind(component, view, R.layout.act_web);
  }
}
