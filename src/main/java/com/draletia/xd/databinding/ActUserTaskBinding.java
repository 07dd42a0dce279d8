/*
 * Declares the view fields a task screen's binding exposes, along with the static ways to obtain
 * one. The inflate overloads create the layout's views and bind them, while bind attaches to views
 * already inflated. The overloads without a component argument look up the default component and
 * forward to the deprecated ones, which call ViewDataBinding with the act_user_task layout id and
 * cast the result.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.draletia.xd.weight.ActiveTaskView2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

/**
 * Data binding base for act_user_task, with the views its screen uses found by id.
 */
public abstract class ActUserTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBag;

  @NonNull
  public final ActiveTaskView2 viewDaily;

  @NonNull
  public final ActiveTaskView2 viewNew;

  @NonNull
  public final ActiveTaskView2 viewWeek;

  /**
   * Called by the concrete subclass with views already found in the tree; the references are fixed
   * here and never reassigned.
   */
  protected ActUserTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivBag, ActiveTaskView2 viewDaily, ActiveTaskView2 viewNew, ActiveTaskView2 viewWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivBag = ivBag;
    this.viewDaily = viewDaily;
    this.viewNew = viewNew;
    this.viewWeek = viewWeek;
  }

  @NonNull
  public static ActUserTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards using the default binding component held by DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActUserTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the views are created detached, and the caller must
    // add the root to a hierarchy itself.
    return (ActUserTaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_user_task, null, false, component);
  }

  @NonNull
  public static ActUserTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as above, but the caller picks a parent; with attachToRoot true the root is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActUserTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActUserTaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_user_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActUserTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActUserTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree: the library resolves the binding for the act_user_task layout,
    // and the result is cast to this type.
    return (ActUserTaskBinding)bind(component, view, R.layout.act_user_task);
  }
}
