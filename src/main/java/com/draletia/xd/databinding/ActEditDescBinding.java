/*
 * Abstract binding for act_edit_desc. It exposes the app bar, the description input, the done
 * action and a number text as typed fields. Every static factory resolves to ViewDataBinding's
 * internal inflate or bind with R.layout.act_edit_desc, which creates the concrete subclass. The
 * subclass fills the four fields once in its constructor.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.draletia.xd.weight.appBar.XAppBarLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

/**
 * Data binding base for act_edit_desc, with the views its screen uses found by id.
 */
public abstract class ActEditDescBinding extends ViewDataBinding {
  @NonNull
  public final XAppBarLayout appBarLayout;

  /**
   * Only holds the input view; this class attaches no listeners or input filters to it.
   */
  @NonNull
  public final EditText etDesc;

  @NonNull
  public final TextView tvDone;

  /**
   * Nothing here links this text to the content of etDesc.
   */
  @NonNull
  public final TextView tvNumber;

  /**
   * Argument order must match the subclass's slot order; tvDone and tvNumber share a type, so
   * swapping them would compile but bind the wrong views.
   */
  protected ActEditDescBinding(Object _bindingComponent, View _root, int _localFieldCount, XAppBarLayout appBarLayout, EditText etDesc, TextView tvDone, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.etDesc = etDesc;
    this.tvDone = tvDone;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static ActEditDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActEditDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and has no parent layout params.
    return (ActEditDescBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_edit_desc, null, false, component);
  }

  @NonNull
  public static ActEditDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActEditDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root, but the binding still wraps the inflated
    // layout.
    return (ActEditDescBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_edit_desc, root, attachToRoot, component);
  }

  @NonNull
  public static ActEditDescBinding bind(@NonNull View view) {
    // The view must be the act_edit_desc root, or the mapper throws.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActEditDescBinding bind(@NonNull View view, @Nullable Object component) {
    // If the view already holds a binding, that binding is returned.
    return (ActEditDescBinding)bind(component, view, R.layout.act_edit_desc);
  }
}
