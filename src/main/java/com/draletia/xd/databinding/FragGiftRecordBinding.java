/*
 * Typed holder for the frag_gift_record layout, exposing a FrameLayout and a RecyclerView as final
 * fields. A caller inflates it fresh or binds it to an existing root. Each static entry point
 * funnels into the data binding library with the layout id. The library then returns the concrete
 * subclass with both fields filled from the hierarchy.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draletia.xd.R;

@SuppressWarnings("unchecked")
public abstract class FragGiftRecordBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final RecyclerView giftRecycler;

  /**
   * Protected so that only the concrete subclass, which has already found both views, can create
   * the binding.
   */
  protected FragGiftRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout emptyView, RecyclerView giftRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.giftRecycler = giftRecycler;
  }

  @NonNull
  public static FragGiftRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragGiftRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The component argument reaches the library untouched; the non-deprecated overloads pass the
    // default component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_gift_record, parent, attachToParent, component);
  }

  @NonNull
  public static FragGiftRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragGiftRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-taking form with a null parent and attachToParent false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_gift_record, null, false, component);
  }

  public static FragGiftRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragGiftRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library confirm that view belongs to frag_gift_record before the
    // cast.
    return (FragGiftRecordBinding)bind(component, view, R.layout.frag_gift_record);
  }
}
