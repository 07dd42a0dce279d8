/*
 * Holds the search field, list and empty-state text of the act_apply_recode layout, and offers the
 * inflate and bind factories that create its concrete binding. Every factory passes a component,
 * the default one when the caller gives none, and casts the result to this type.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

/**
 * Data binding base for act_apply_recode, with the views its screen uses found by id.
 */
public abstract class ActApplyRecodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyleView;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Only the superclass call may run first. The three views then stay fixed for the binding's life
   * because the fields are final.
   */
  protected ActApplyRecodeBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, RecyclerView recyleView, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.recyleView = recyleView;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static ActApplyRecodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActApplyRecodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so layout parameters from the root element are
    // not applied until the caller adds the view.
    return (ActApplyRecodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_apply_recode, null, false, component);
  }

  @NonNull
  public static ActApplyRecodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActApplyRecodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActApplyRecodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_apply_recode, root, attachToRoot, component);
  }

  @NonNull
  public static ActApplyRecodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActApplyRecodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Used on a view inflated elsewhere from this layout; the binding is built from that existing
    // tree, not a new one.
    return (ActApplyRecodeBinding)bind(component, view, R.layout.act_apply_recode);
  }
}
