/*
 * Holds four non-null view references for the act_meet layout and offers static factories that
 * either inflate that layout or bind an already inflated view. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.act_meet, and the concrete subclass
 * supplies the views through the protected constructor. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.viewpager2.widget.ViewPager2;

import com.draletia.xd.R;
import com.draletia.xd.weight.appBar.XAppBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActMeetBinding extends ViewDataBinding {
  @NonNull
  public final XAppBarLayout appBarLayout;

  @NonNull
  public final MagicIndicator meetIndicator;

  @NonNull
  public final ConstraintLayout meetLayout;

  @NonNull
  public final ViewPager2 meetViewPager;

  /**
   * _localFieldCount is the number of observable fields the base class tracks. The subclass passes
   * 0 because nothing here is observed.
   */
  protected ActMeetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XAppBarLayout appBarLayout, MagicIndicator meetIndicator, ConstraintLayout meetLayout,
      ViewPager2 meetViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.meetIndicator = meetIndicator;
    this.meetLayout = meetLayout;
    this.meetViewPager = meetViewPager;
  }

  @NonNull
  public static ActMeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the inflated root is added
    // to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_meet, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActMeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.act_meet and returns its binding. root is used for layout params even when
    // attachToRoot is false.
    return ViewDataBinding.<ActMeetBinding>inflateInternal(inflater, R.layout.act_meet, root, attachToRoot, component);
  }

  @NonNull
  public static ActMeetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_meet, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActMeetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent until it is added somewhere.
    return ViewDataBinding.<ActMeetBinding>inflateInternal(inflater, R.layout.act_meet, null, false, component);
  }

  public static ActMeetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActMeetBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under the act_meet layout id. The cast assumes the view
    // was inflated from that layout.
    return (ActMeetBinding)bind(component, view, R.layout.act_meet);
  }
}
