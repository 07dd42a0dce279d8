/*
 * Keeps the three views of act_reset_password, an EditText, a TextView and an ImageView, and
 * offers static inflate and bind factories. The undeprecated overloads add DataBindingUtil's
 * default component and forward to deprecated ones that pass R.layout.act_reset_password to
 * ViewDataBinding. The resulting subclass instance sets the fields through the protected
 * constructor.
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

/**
 * Data binding base for act_reset_password, with the views its screen uses found by id.
 */
public abstract class ActResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText resetEmailEdit;

  @NonNull
  public final TextView retrieveAction;

  @NonNull
  public final ImageView retrieveBack;

  /**
   * Views come in the order resetEmailEdit, retrieveAction, retrieveBack, and the subclass's casts
   * must follow that order.
   */
  protected ActResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText resetEmailEdit, TextView retrieveAction, ImageView retrieveBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resetEmailEdit = resetEmailEdit;
    this.retrieveAction = retrieveAction;
    this.retrieveBack = retrieveBack;
  }

  @NonNull
  public static ActResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return (ActResetPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_reset_password, null, false, component);
  }

  @NonNull
  public static ActResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new views join root; with false, root only shapes the layout
    // parameters.
    return (ActResetPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root inflated from act_reset_password for the cast to
    // ActResetPasswordBinding to hold.
    return (ActResetPasswordBinding)bind(component, view, R.layout.act_reset_password);
  }
}
