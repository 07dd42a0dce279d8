/*
 * Gives typed access to the RecyclerView and TextView in the frag_info_state layout, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * The short inflate and bind overloads add DataBindingUtil's default component and pass through to
 * the deprecated overloads. Those overloads give the layout id to ViewDataBinding, which builds
 * the concrete subclass. That subclass finds both views by id and passes them to this constructor.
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
 * Data binding base for frag_info_state, with the views its screen uses found by id.
 */
public abstract class FragInfoStateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyleView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes views the subclass has already found; _localFieldCount tells ViewDataBinding how many
   * observable fields to watch.
   */
  protected FragInfoStateBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyleView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyleView = recyleView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragInfoStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragInfoStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root unattached, and its XML
    // layout params are not resolved against any container.
    return (FragInfoStateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_info_state, null, false, component);
  }

  @NonNull
  public static FragInfoStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragInfoStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (FragInfoStateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_info_state, root, attachToRoot, component);
  }

  @NonNull
  public static FragInfoStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragInfoStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class is built, so the view passed in should be the root
    // of a frag_info_state inflation.
    return (FragInfoStateBinding)bind(component, view, R.layout.frag_info_state);
  }
}
