/*
 * Exposes the two views of act_recode_list, a RecyclerView and a TextView. It builds instances
 * either by inflating that layout or by binding an existing view of it. The shorter overloads add
 * DataBindingUtil's default component and defer to the deprecated ones that name
 * R.layout.act_recode_list.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

/**
 * Data binding base for act_recode_list, with the views its screen uses found by id.
 */
public abstract class ActRecodeListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyleView;

  @NonNull
  public final TextView tvEmpty;

  /**
   * The subclass passes both views by position, so recyleView must stay first and tvEmpty second.
   */
  protected ActRecodeListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyleView, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyleView = recyleView;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static ActRecodeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActRecodeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the new root is left detached.
    return (ActRecodeListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_recode_list, null, false, component);
  }

  @NonNull
  public static ActRecodeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActRecodeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the inflated tree to root; with false, root only
    // gives layout parameters.
    return (ActRecodeListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_recode_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActRecodeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActRecodeListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to come from act_recode_list, as the cast to ActRecodeListBinding shows.
    return (ActRecodeListBinding)bind(component, view, R.layout.act_recode_list);
  }
}
