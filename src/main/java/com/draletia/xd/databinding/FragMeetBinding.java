/*
 * Gives typed access to six views in frag_meet: two TextViews, a RecyclerView and three views
 * typed only as View. Static inflate and bind factories build the binding. The overloads without a
 * component use DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 * Those overloads give R.layout.frag_meet to ViewDataBinding, which returns the concrete subclass
 * with its fields already filled.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

/**
 * Data binding base for frag_meet, with the views its screen uses found by id.
 */
public abstract class FragMeetBinding extends ViewDataBinding {
  @NonNull
  public final TextView meetOverText;

  @NonNull
  public final RecyclerView meetRecycler;

  /**
   * Declared as plain View, so only View methods such as click listeners and visibility are
   * available without a cast.
   */
  @NonNull
  public final View meetSeeLikeBtn;

  @NonNull
  public final View meetUnlockBtn;

  /**
   * Also typed as View; any widget type in the layout fits this field, so a change of widget type
   * there does not break this cast.
   */
  @NonNull
  public final View vipUnlockLayout;

  @NonNull
  public final TextView visitorNumber;

  /**
   * Views arrive in the subclass's slot order 1 to 6, matching the parameter order here one for
   * one.
   */
  protected FragMeetBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView meetOverText, RecyclerView meetRecycler, View meetSeeLikeBtn, View meetUnlockBtn, View vipUnlockLayout, TextView visitorNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meetOverText = meetOverText;
    this.meetRecycler = meetRecycler;
    this.meetSeeLikeBtn = meetSeeLikeBtn;
    this.meetUnlockBtn = meetUnlockBtn;
    this.vipUnlockLayout = vipUnlockLayout;
    this.visitorNumber = visitorNumber;
  }

  @NonNull
  public static FragMeetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragMeetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The inflated root has no parent, so its XML layout params are dropped until it is added
    // somewhere.
    return (FragMeetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_meet, null, false, component);
  }

  @NonNull
  public static FragMeetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragMeetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent passed here supplies layout params; when attachToRoot is true, the root is also
    // added to it.
    return (FragMeetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_meet, root, attachToRoot, component);
  }

  @NonNull
  public static FragMeetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragMeetBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is chosen by the layout id given here, so the view should be the root of a
    // frag_meet inflation.
    return (FragMeetBinding)bind(component, view, R.layout.frag_meet);
  }
}
