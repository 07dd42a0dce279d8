/*
 * Declares the view fields and static factories for the frag_agency_freezecoin_detail data-binding
 * layout. It holds a search EditText, a NestedScrollView, a RecyclerView and five TextViews: a
 * time, two values and their two unit labels. Each factory passes this layout's resource id to the
 * library's inflateInternal or bind, which creates the concrete subclass that fills the fields.
 * The deprecated overloads let a caller supply a binding component explicitly.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draletia.xd.R;

public abstract class FragAgencyFreezecoinDetailBinding extends ViewDataBinding {
  /**
   * A plain EditText; no two-way binding is declared here.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final NestedScrollView netScroll;

  @NonNull
  public final RecyclerView recyle;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvCoinsUnit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVideoChat;

  @NonNull
  public final TextView tvVideoChatUnit;

  /**
   * Parameters are in alphabetical order of field name, and the concrete subclass must supply its
   * array slots in this order.
   */
  protected FragAgencyFreezecoinDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, NestedScrollView netScroll, RecyclerView recyle,
      TextView tvCoins, TextView tvCoinsUnit, TextView tvTime, TextView tvVideoChat,
      TextView tvVideoChatUnit) {
    // _localFieldCount is passed to the base class as the number of observable fields to watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.netScroll = netScroll;
    this.recyle = recyle;
    this.tvCoins = tvCoins;
    this.tvCoinsUnit = tvCoinsUnit;
    this.tvTime = tvTime;
    this.tvVideoChat = tvVideoChat;
    this.tvVideoChatUnit = tvVideoChatUnit;
  }

  @NonNull
  public static FragAgencyFreezecoinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragAgencyFreezecoinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflater attaches to root only when attachToRoot is true, then the library binds the
    // result.
    return ViewDataBinding.<FragAgencyFreezecoinDetailBinding>inflateInternal(inflater, R.layout.frag_agency_freezecoin_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragAgencyFreezecoinDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragAgencyFreezecoinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives the root no layout params from a container.
    return ViewDataBinding.<FragAgencyFreezecoinDetailBinding>inflateInternal(inflater, R.layout.frag_agency_freezecoin_detail, null, false, component);
  }

  @NonNull
  public static FragAgencyFreezecoinDetailBinding bind(@NonNull View view) {
    // Binds an already-inflated tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragAgencyFreezecoinDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast presumes the view tree was inflated from frag_agency_freezecoin_detail.
    return (FragAgencyFreezecoinDetailBinding)bind(component, view, R.layout.frag_agency_freezecoin_detail);
  }
}
