/*
 * Gives typed access to the single clParent ConstraintLayout of the act_empty layout and provides
 * the static ways to obtain it. The inflate overloads end in inflateInternal with
 * R.layout.act_empty, and the bind overloads end in the library's bind for that id.
 * DataBindingUtil's default component is supplied when none is passed.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

public abstract class ActEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  /**
   * Stores the one view the subclass located; _localFieldCount goes straight to the base class.
   */
  protected ActEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
  }

  @NonNull
  public static ActEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActEmptyBinding>inflateInternal(inflater, R.layout.act_empty, root, attachToRoot, component);
  }

  /**
   * Returns an unattached view, since it inflates with a null parent and attachToRoot false.
   */
  @NonNull
  public static ActEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActEmptyBinding>inflateInternal(inflater, R.layout.act_empty, null, false, component);
  }

  /**
   * The view must be the root of act_empty. The cast in the two-argument overload relies on the
   * library resolving that layout id to the concrete subclass.
   */
  public static ActEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActEmptyBinding)bind(component, view, R.layout.act_empty);
  }
}
