/*
 * Abstract binding for act_prop_store that exposes eight views for a screen to reach by id: an
 * ImageView, a RecyclerView and six TextViews. Static factories inflate the layout or bind an
 * inflated view. The overloads without a component supply DataBindingUtil's default one, and the
 * deprecated overloads hand the act_prop_store resource id to ViewDataBinding and cast what it
 * returns.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

/**
 * Data binding base for act_prop_store, with the views its screen uses found by id.
 */
public abstract class ActPropStoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBag;

  @NonNull
  public final RecyclerView recyleView;

  @NonNull
  public final TextView tvBubble;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvPower;

  /**
   * Takes the views in the same order the fields are declared; a subclass must pass them already
   * cast to these types.
   */
  protected ActPropStoreBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBag, RecyclerView recyleView, TextView tvBubble, TextView tvDiamond, TextView tvGift, TextView tvHeader, TextView tvMain, TextView tvPower) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBag = ivBag;
    this.recyleView = recyleView;
    this.tvBubble = tvBubble;
    this.tvDiamond = tvDiamond;
    this.tvGift = tvGift;
    this.tvHeader = tvHeader;
    this.tvMain = tvMain;
    this.tvPower = tvPower;
  }

  @NonNull
  public static ActPropStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActPropStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false: the caller gets a detached root view and attaches it
    // itself.
    return (ActPropStoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_prop_store, null, false, component);
  }

  @NonNull
  public static ActPropStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActPropStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root at once.
    return (ActPropStoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_prop_store, root, attachToRoot, component);
  }

  @NonNull
  public static ActPropStoreBinding bind(@NonNull View view) {
    // Shortcut for binding with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActPropStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind takes the component first, then the view and layout id; the cast
    // assumes the view came from act_prop_store.
    return (ActPropStoreBinding)bind(component, view, R.layout.act_prop_store);
  }
}
