/*
 * Declares the data-binding type for nim_recent_contacts: a RecyclerView plus an empty-state
 * LinearLayout holding a TextView, each a final field. Every inflate and bind overload reaches
 * ViewDataBinding's inflateInternal or bind with the nim_recent_contacts id, using
 * DataBindingUtil's default component when none is given. NimRecentContactsBindingImpl locates the
 * views for the constructor.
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

public abstract class NimRecentContactsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Only stores the views it is given; NimRecentContactsBindingImpl passes zero for
   * _localFieldCount, so no field is observed.
   */
  protected NimRecentContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmpty, RecyclerView recyclerView, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static NimRecentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component on behalf of callers.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimRecentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root lends only layout params and the returned view is detached;
    // with true it is added to root.
    return ViewDataBinding.<NimRecentContactsBinding>inflateInternal(inflater, R.layout.nim_recent_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static NimRecentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimRecentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the inflated view has no parent layout params.
    return ViewDataBinding.<NimRecentContactsBinding>inflateInternal(inflater, R.layout.nim_recent_contacts, null, false, component);
  }

  public static NimRecentContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NimRecentContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library produces for the nim_recent_contacts id, so the view is
    // expected to come from that layout.
    return (NimRecentContactsBinding)bind(component, view, R.layout.nim_recent_contacts);
  }
}
