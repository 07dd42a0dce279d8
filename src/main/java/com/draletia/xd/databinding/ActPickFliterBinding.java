/*
 * Declares the three views of R.layout.act_pick_fliter as public final fields and offers static
 * factories that return a binding for that layout. The inflate overloads create the views through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that has already been inflated
 * from the layout. The overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated overloads that take one, and each result is cast to this class.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.draletia.xd.weight.appBar.XAppBarLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

/**
 * Data binding base for act_pick_fliter, with the views its screen uses found by id.
 */
public abstract class ActPickFliterBinding extends ViewDataBinding {
  @NonNull
  public final XAppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView recyleView;

  @NonNull
  public final RecyclerView recyleViewSex;

  /**
   * Subclasses pass in views already found in the tree. _localFieldCount is the number of observed
   * fields the superclass tracks for this binding.
   */
  protected ActPickFliterBinding(Object _bindingComponent, View _root, int _localFieldCount, XAppBarLayout appBarLayout, RecyclerView recyleView, RecyclerView recyleViewSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.recyleView = recyleView;
    this.recyleViewSex = recyleViewSex;
  }

  @NonNull
  public static ActPickFliterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActPickFliterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is added to no view group and
    // gets no layout params from a parent.
    return (ActPickFliterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_pick_fliter, null, false, component);
  }

  @NonNull
  public static ActPickFliterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActPickFliterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActPickFliterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_pick_fliter, root, attachToRoot, component);
  }

  @NonNull
  public static ActPickFliterBinding bind(@NonNull View view) {
    // Use this when the view already exists, for example one inflated elsewhere from
    // act_pick_fliter, instead of inflating a second copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActPickFliterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActPickFliterBinding)bind(component, view, R.layout.act_pick_fliter);
  }
}
