/*
 * Declares the nine views of R.layout.act_platform_new as public final fields: an XAppBarLayout, a
 * LinearLayout, a RecyclerView and six TextViews. Static factories either inflate the layout
 * through ViewDataBinding.inflateInternal or wrap a view that already exists through bind. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that take one, and the result is cast to this class.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.draletia.xd.weight.appBar.XAppBarLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

/**
 * Data binding base for act_platform_new, with the views its screen uses found by id.
 */
public abstract class ActPlatformNewBinding extends ViewDataBinding {
  @NonNull
  public final XAppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvGame;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUpgrade;

  /**
   * Assigns the fields in parameter order, and a subclass must pass its views in that same order.
   * Swapping two TextView arguments would still compile but would put the wrong view in each
   * field.
   */
  protected ActPlatformNewBinding(Object _bindingComponent, View _root, int _localFieldCount, XAppBarLayout appBarLayout, LinearLayout llEmpty, RecyclerView rv, TextView tvGame, TextView tvGift, TextView tvMine, TextView tvRanking, TextView tvTip, TextView tvUpgrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.llEmpty = llEmpty;
    this.rv = rv;
    this.tvGame = tvGame;
    this.tvGift = tvGift;
    this.tvMine = tvMine;
    this.tvRanking = tvRanking;
    this.tvTip = tvTip;
    this.tvUpgrade = tvUpgrade;
  }

  @NonNull
  public static ActPlatformNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActPlatformNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params until
    // the caller adds the root to a container.
    return (ActPlatformNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_platform_new, null, false, component);
  }

  @NonNull
  public static ActPlatformNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActPlatformNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot true adds the inflated root to that parent before the
    // binding is returned.
    return (ActPlatformNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_platform_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActPlatformNewBinding bind(@NonNull View view) {
    // Binds a view already inflated from act_platform_new instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActPlatformNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActPlatformNewBinding)bind(component, view, R.layout.act_platform_new);
  }
}
