/*
 * Declares the typed view fields and static factories for the frag_ac_match_list data-binding
 * layout: a LinearLayout llNoData and a SwipeRecyclerView recyleView. Every factory funnels into
 * the library's inflateInternal or bind with this layout's resource id. The library then builds
 * the concrete subclass that fills these fields.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragAcMatchListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final SwipeRecyclerView recyleView;

  /**
   * Subclasses pass views already located in the inflated tree. _localFieldCount goes to the base
   * class and sets how many observable fields the binding tracks.
   */
  protected FragAcMatchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNoData, SwipeRecyclerView recyleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoData = llNoData;
    this.recyleView = recyleView;
  }

  @NonNull
  public static FragAcMatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default binding component, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragAcMatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike a plain view binding, the inflater handles attachToRoot itself, and the concrete
    // subclass is created from R.layout.frag_ac_match_list.
    return ViewDataBinding.<FragAcMatchListBinding>inflateInternal(inflater, R.layout.frag_ac_match_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragAcMatchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragAcMatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<FragAcMatchListBinding>inflateInternal(inflater, R.layout.frag_ac_match_list, null, false, component);
  }

  @NonNull
  public static FragAcMatchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragAcMatchListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree. The library result is cast to this type, which assumes the view
    // was inflated from frag_ac_match_list.
    return (FragAcMatchListBinding)bind(component, view, R.layout.frag_ac_match_list);
  }
}
