/*
 * Exposes the views of the act_gender layout as final typed fields and supplies static factories.
 * inflate creates the layout and bind wraps an already inflated view, each delegating to
 * ViewDataBinding under R.layout.act_gender and casting the result. The fields are set once, by
 * the protected constructor that a subclass calls with views taken from the inflated tree.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

public abstract class ActGenderBinding extends ViewDataBinding {

  // Concrete Views
  @NonNull
  public final com.draletia.xd.weight.appBar.XAppBarLayout appBarLayout;
  @NonNull
  public final android.widget.TextView genderBtn;
  @NonNull
  public final android.widget.ImageView genderMenImage;
  @NonNull
  public final android.widget.ImageView genderMenSelect;
  @NonNull
  public final android.widget.ImageView genderWomanImage;
  @NonNull
  public final android.widget.ImageView genderWomanSelect;
  @NonNull
  public final android.widget.TextView informationTitle;
  @NonNull
  public final android.widget.TextView tvInvitTitle;
  /**
   * An EditText despite the tv prefix, so it holds editable text and accepts input, unlike the
   * TextView fields.
   */
  @NonNull
  public final android.widget.EditText tvInvite;

  /**
   * Parameters are positional and must be passed in this order. The four ImageView parameters
   * share a type, so swapping two would compile and bind the wrong image views.
   */
  protected ActGenderBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull com.draletia.xd.weight.appBar.XAppBarLayout appBarLayout,
      @NonNull android.widget.TextView genderBtn, @NonNull android.widget.ImageView genderMenImage,
      @NonNull android.widget.ImageView genderMenSelect,
      @NonNull android.widget.ImageView genderWomanImage,
      @NonNull android.widget.ImageView genderWomanSelect,
      @NonNull android.widget.TextView informationTitle,
      @NonNull android.widget.TextView tvInvitTitle, @NonNull android.widget.EditText tvInvite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.genderBtn = genderBtn;
    this.genderMenImage = genderMenImage;
    this.genderMenSelect = genderMenSelect;
    this.genderWomanImage = genderWomanImage;
    this.genderWomanSelect = genderWomanSelect;
    this.informationTitle = informationTitle;
    this.tvInvitTitle = tvInvitTitle;
    this.tvInvite = tvInvite;
  }

  /**
   * Inflates with no parent and the default component. Use the overload taking root to get layout
   * params from a container.
   */
  @NonNull
  public static ActGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActGenderBinding>inflateInternal(inflater, R.layout.act_gender, null, false, component);
  }

  @NonNull
  public static ActGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActGenderBinding>inflateInternal(inflater, R.layout.act_gender, root, attachToRoot, component);
  }

  /**
   * Expects a view inflated from act_gender, since the lookup is keyed by that layout id and the
   * result is cast to this type.
   */
  @NonNull
  public static ActGenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActGenderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActGenderBinding)bind(component, view, R.layout.act_gender);
  }
}
