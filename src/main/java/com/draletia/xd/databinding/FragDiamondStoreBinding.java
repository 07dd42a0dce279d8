/*
 * Holds typed references to the six views of the frag_diamond_store layout and gives static
 * inflate and bind helpers that build them. Each helper without a component argument inserts
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload, which passes
 * R.layout.frag_diamond_store to the ViewDataBinding base. The fields are set once in the
 * protected constructor by a subclass such as FragDiamondStoreBindingImpl and are read directly by
 * callers afterwards.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draletia.xd.R;

public abstract class FragDiamondStoreBinding extends ViewDataBinding {

  /**
   * clTop is declared as a LinearLayout, whatever its name suggests.
   */
  @NonNull
  public final LinearLayout clTop;

  @NonNull
  public final RecyclerView recyleView;

  @NonNull
  public final TextView tvBlance;

  @NonNull
  public final TextView tvDiamondTip;

  @NonNull
  public final TextView tvEarnDiamond;

  @NonNull
  public final TextView tvProtocol;

  /**
   * The arguments follow the alphabetical order of the fields. Four of them are TextViews, so a
   * wrong order compiles but assigns the wrong text view.
   */
  protected FragDiamondStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clTop, RecyclerView recyleView, TextView tvBlance, TextView tvDiamondTip,
      TextView tvEarnDiamond, TextView tvProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.recyleView = recyleView;
    this.tvBlance = tvBlance;
    this.tvDiamondTip = tvDiamondTip;
    this.tvEarnDiamond = tvEarnDiamond;
    this.tvProtocol = tvProtocol;
  }

  @NonNull
  public static FragDiamondStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not obtain one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragDiamondStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater semantics: with attachToRoot true the view is added to root, and with
    // false a non-null root only supplies layout parameters.
    return ViewDataBinding.<FragDiamondStoreBinding>inflateInternal(inflater, R.layout.frag_diamond_store, root, attachToRoot, component);
  }

  @NonNull
  public static FragDiamondStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragDiamondStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false yields a detached view that the caller must add to a
    // container.
    return ViewDataBinding.<FragDiamondStoreBinding>inflateInternal(inflater, R.layout.frag_diamond_store, null, false, component);
  }

  public static FragDiamondStoreBinding bind(@NonNull View view) {
    // For a view already inflated from frag_diamond_store, this wraps it with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragDiamondStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the base bind knows which layout it is binding. The cast assumes
    // that id maps to this class.
    return (FragDiamondStoreBinding)bind(component, view, R.layout.frag_diamond_store);
  }
}
