/*
 * Data binding base class for layout_cp_item_tip, which exposes no named views, only the root held
 * by ViewDataBinding. Its inflate and bind overloads all reach ViewDataBinding with this layout's
 * id; the plain ones add DataBindingUtil's default component, the deprecated ones take it
 * explicitly.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

public abstract class LayoutCpItemTipBinding extends ViewDataBinding {
  protected LayoutCpItemTipBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutCpItemTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCpItemTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the returned binding's root stays detached; with true the inflater
    // adds it to root.
    return ViewDataBinding.<LayoutCpItemTipBinding>inflateInternal(inflater, R.layout.layout_cp_item_tip, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCpItemTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCpItemTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCpItemTipBinding>inflateInternal(inflater, R.layout.layout_cp_item_tip, null, false, component);
  }

  @NonNull
  public static LayoutCpItemTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCpItemTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from layout_cp_item_tip.
    return (LayoutCpItemTipBinding)bind(component, view, R.layout.layout_cp_item_tip);
  }
}
