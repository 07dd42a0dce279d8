/*
 * Exposes typed, non-null references to the views of the profile-editing layout. These include the
 * app bar, a scroll container, the avatar and edit icons, a LinearLayout row per attribute and the
 * TextViews that show each value. The subclass locates the views and passes them up through the
 * single constructor, which stores them in public final fields. All the static inflate and bind
 * overloads route to the library with R.layout.act_edit_profile, filling in DataBindingUtil's
 * default component when none is given, so callers receive the concrete subclass.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;
import com.draletia.xd.weight.appBar.XAppBarLayout;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public abstract class ActEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final XAppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivEditHeader;

  @NonNull
  public final ImageView ivEditId;

  /**
   * Typed as HeadImageView rather than ImageView, so the layout element with this id must be of
   * that class, or the subclass's cast fails.
   */
  @NonNull
  public final HeadImageView ivHeader;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llEducation;

  @NonNull
  public final LinearLayout llHeight;

  @NonNull
  public final LinearLayout llId;

  @NonNull
  public final LinearLayout llLable;

  @NonNull
  public final LinearLayout llLoveState;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llPets;

  @NonNull
  public final LinearLayout llReligion;

  @NonNull
  public final LinearLayout llSexLike;

  @NonNull
  public final LinearLayout llSmoke;

  /**
   * nsv is mapped to slot 2 by the subclass. It is separate from the root LinearLayout, which the
   * subclass keeps privately instead of exposing it here.
   */
  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLoveState;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPets;

  @NonNull
  public final TextView tvReligion;

  @NonNull
  public final TextView tvReviewing;

  @NonNull
  public final TextView tvReviewing2;

  @NonNull
  public final TextView tvSexLike;

  @NonNull
  public final TextView tvSmoke;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvUserid;

  @NonNull
  public final TextView tvXz;

  /**
   * Takes 32 views in alphabetical field order after the three base arguments. A view added to the
   * layout needs a field, a parameter here and a matching cast in the subclass; otherwise the
   * argument positions shift.
   */
  protected ActEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XAppBarLayout appBarLayout, ImageView ivEditHeader, ImageView ivEditId,
      HeadImageView ivHeader, LinearLayout llBirthday, LinearLayout llEducation,
      LinearLayout llHeight, LinearLayout llId, LinearLayout llLable, LinearLayout llLoveState,
      LinearLayout llName, LinearLayout llPets, LinearLayout llReligion, LinearLayout llSexLike,
      LinearLayout llSmoke, NestedScrollView nsv, TextView tvBirthday, TextView tvDesc,
      TextView tvEducation, TextView tvHeight, TextView tvLocation, TextView tvLoveState,
      TextView tvName, TextView tvPets, TextView tvReligion, TextView tvReviewing,
      TextView tvReviewing2, TextView tvSexLike, TextView tvSmoke, TextView tvTag,
      TextView tvUserid, TextView tvXz) {
    // The base class receives _localFieldCount before any field is assigned, so all the view
    // fields are still null during the super call.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.ivEditHeader = ivEditHeader;
    this.ivEditId = ivEditId;
    this.ivHeader = ivHeader;
    this.llBirthday = llBirthday;
    this.llEducation = llEducation;
    this.llHeight = llHeight;
    this.llId = llId;
    this.llLable = llLable;
    this.llLoveState = llLoveState;
    this.llName = llName;
    this.llPets = llPets;
    this.llReligion = llReligion;
    this.llSexLike = llSexLike;
    this.llSmoke = llSmoke;
    this.nsv = nsv;
    this.tvBirthday = tvBirthday;
    this.tvDesc = tvDesc;
    this.tvEducation = tvEducation;
    this.tvHeight = tvHeight;
    this.tvLocation = tvLocation;
    this.tvLoveState = tvLoveState;
    this.tvName = tvName;
    this.tvPets = tvPets;
    this.tvReligion = tvReligion;
    this.tvReviewing = tvReviewing;
    this.tvReviewing2 = tvReviewing2;
    this.tvSexLike = tvSexLike;
    this.tvSmoke = tvSmoke;
    this.tvTag = tvTag;
    this.tvUserid = tvUserid;
    this.tvXz = tvXz;
  }

  /**
   * When attachToRoot is false, root only lends layout params and the returned view is detached.
   */
  @NonNull
  public static ActEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActEditProfileBinding>inflateInternal(inflater, R.layout.act_edit_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root's layout params from XML are not
   * applied against any container.
   */
  @NonNull
  public static ActEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActEditProfileBinding>inflateInternal(inflater, R.layout.act_edit_profile, null, false, component);
  }

  /**
   * Wraps an existing view, which must be the root of act_edit_profile for the library to resolve
   * this layout.
   */
  public static ActEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library resolving R.layout.act_edit_profile to the concrete subclass.
    return (ActEditProfileBinding)bind(component, view, R.layout.act_edit_profile);
  }
}
