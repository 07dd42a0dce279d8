/*
 * Declares the view fields and static factories for the frag_agency_incom_detail data-binding
 * layout. It exposes a search EditText, a NestedScrollView, a RecyclerView and five TextViews for
 * a time, two values and their unit labels. The factories pass R.layout.frag_agency_incom_detail
 * to the library, which inflates or binds the tree and creates the concrete subclass that fills
 * these fields. Every non-deprecated overload adds the default component and delegates to a
 * deprecated one.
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

public abstract class FragAgencyIncomDetailBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final NestedScrollView netScroll;

  /**
   * The list view's adapter and layout manager are not set here, so the caller must set them.
   */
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
   * Fields are assigned in alphabetical parameter order, and a subclass must pass its views in
   * exactly this order.
   */
  protected FragAgencyIncomDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, NestedScrollView netScroll, RecyclerView recyle,
      TextView tvCoins, TextView tvCoinsUnit, TextView tvTime, TextView tvVideoChat,
      TextView tvVideoChatUnit) {
    // The base class gets the component, the root and the number of observable fields to track.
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
  public static FragAgencyIncomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, which the library accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragAgencyIncomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflater attaches to root itself when attachToRoot is true, and the binding is created
    // right after inflation.
    return ViewDataBinding.<FragAgencyIncomDetailBinding>inflateInternal(inflater, R.layout.frag_agency_incom_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragAgencyIncomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragAgencyIncomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false yields a detached root with no parent layout params.
    return ViewDataBinding.<FragAgencyIncomDetailBinding>inflateInternal(inflater, R.layout.frag_agency_incom_detail, null, false, component);
  }

  @NonNull
  public static FragAgencyIncomDetailBinding bind(@NonNull View view) {
    // Binds a tree that already exists, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragAgencyIncomDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's result is cast to this type, which holds only if the view was inflated from
    // frag_agency_incom_detail.
    return (FragAgencyIncomDetailBinding)bind(component, view, R.layout.frag_agency_incom_detail);
  }
}
