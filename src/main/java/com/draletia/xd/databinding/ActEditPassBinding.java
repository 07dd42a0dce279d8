/*
 * Holds typed references to the two password fields, their eye toggles, and the back, title and
 * change views of the password layout, and supplies the static factories that build them. The
 * inflate overloads end in inflateInternal with R.layout.act_edit_pass, and the bind overloads end
 * in the library's bind for that id. Overloads without a component pass DataBindingUtil's default
 * one.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

public abstract class ActEditPassBinding extends ViewDataBinding {
  @NonNull
  public final EditText confirmPassEdit;

  @NonNull
  public final ImageView confirmPassEye;

  @NonNull
  public final EditText passEdit;

  @NonNull
  public final ImageView passEye;

  @NonNull
  public final ImageView retrieveBack;

  @NonNull
  public final TextView retrieveChange;

  @NonNull
  public final TextView retrieveTitle;

  /**
   * Stores the views found by the subclass. The parameters follow alphabetical field order, not
   * layout order, so callers must match arguments by name rather than by position in the layout.
   */
  protected ActEditPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText confirmPassEdit, ImageView confirmPassEye, EditText passEdit, ImageView passEye,
      ImageView retrieveBack, TextView retrieveChange, TextView retrieveTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPassEdit = confirmPassEdit;
    this.confirmPassEye = confirmPassEye;
    this.passEdit = passEdit;
    this.passEye = passEye;
    this.retrieveBack = retrieveBack;
    this.retrieveChange = retrieveChange;
    this.retrieveTitle = retrieveTitle;
  }

  /**
   * When attachToRoot is true, the view is inflated into root. Otherwise root only supplies layout
   * params and the view comes back detached.
   */
  @NonNull
  public static ActEditPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActEditPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActEditPassBinding>inflateInternal(inflater, R.layout.act_edit_pass, root, attachToRoot, component);
  }

  @NonNull
  public static ActEditPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActEditPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActEditPassBinding>inflateInternal(inflater, R.layout.act_edit_pass, null, false, component);
  }

  /**
   * Wraps a view already inflated from act_edit_pass; the view must be the root of that layout.
   */
  public static ActEditPassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActEditPassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library resolves this layout id to the concrete subclass.
    return (ActEditPassBinding)bind(component, view, R.layout.act_edit_pass);
  }
}
