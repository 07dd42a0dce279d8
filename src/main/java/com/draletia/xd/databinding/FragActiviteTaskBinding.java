/*
 * Declares the view fields and static factories for the frag_activite_task data-binding layout. It
 * exposes a tab row (llTabContent with four TextViews), a NestedScrollView, and four
 * ActiveTaskView2 sections named new, daily, week and vip. The factories pass this layout's
 * resource id to the library, which builds the concrete subclass that fills the fields. Only the
 * library-created subclass supplies the views.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;
import com.draletia.xd.weight.ActiveTaskView2;

public abstract class FragActiviteTaskBinding extends ViewDataBinding {
  /**
   * Holds tvNew, tvDaily, tvWeek and tvVip, in that order by binding slot.
   */
  @NonNull
  public final LinearLayout llTabContent;

  /**
   * Holds the four ActiveTaskView2 sections.
   */
  @NonNull
  public final NestedScrollView netScroll;

  @NonNull
  public final TextView tvDaily;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final ActiveTaskView2 viewDaily;

  @NonNull
  public final ActiveTaskView2 viewNew;

  @NonNull
  public final ActiveTaskView2 viewVip;

  @NonNull
  public final ActiveTaskView2 viewWeek;

  /**
   * Parameters are in alphabetical order of field name, and the subclass has to pass its array
   * slots in this order rather than layout order.
   */
  protected FragActiviteTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTabContent, NestedScrollView netScroll, TextView tvDaily, TextView tvNew,
      TextView tvVip, TextView tvWeek, ActiveTaskView2 viewDaily, ActiveTaskView2 viewNew,
      ActiveTaskView2 viewVip, ActiveTaskView2 viewWeek) {
    // The first three arguments go to the base ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.llTabContent = llTabContent;
    this.netScroll = netScroll;
    this.tvDaily = tvDaily;
    this.tvNew = tvNew;
    this.tvVip = tvVip;
    this.tvWeek = tvWeek;
    this.viewDaily = viewDaily;
    this.viewNew = viewNew;
    this.viewVip = viewVip;
    this.viewWeek = viewWeek;
  }

  @NonNull
  public static FragActiviteTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragActiviteTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.frag_activite_task and binds it in one step. The inflater performs
    // attachToRoot itself.
    return ViewDataBinding.<FragActiviteTaskBinding>inflateInternal(inflater, R.layout.frag_activite_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragActiviteTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragActiviteTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<FragActiviteTaskBinding>inflateInternal(inflater, R.layout.frag_activite_task, null, false, component);
  }

  @NonNull
  public static FragActiviteTaskBinding bind(@NonNull View view) {
    // Uses the default component to bind an already-inflated tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragActiviteTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from frag_activite_task.
    return (FragActiviteTaskBinding)bind(component, view, R.layout.frag_activite_task);
  }
}
