/*
 * Abstract binding for act_diamond_store. It exposes the app bar, a list, and four text views as
 * typed public fields for the screen that uses the layout. The static inflate and bind factories
 * all resolve to ViewDataBinding's internal calls with R.layout.act_diamond_store. Those calls
 * build the concrete subclass, which fills these fields once in its constructor.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.draletia.xd.weight.appBar.XAppBarLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

/**
 * Data binding base for act_diamond_store, with the views its screen uses found by id.
 */
public abstract class ActDiamondStoreBinding extends ViewDataBinding {
  @NonNull
  public final XAppBarLayout appBarLayout;

  /**
   * The field keeps the spelling of the layout id recyleView.
   */
  @NonNull
  public final RecyclerView recyleView;

  @NonNull
  public final TextView tvBlance;

  @NonNull
  public final TextView tvDiamondTip;

  @NonNull
  public final TextView tvEarnDiamond;

  @NonNull
  public final TextView tvProtocol;

  /**
   * Argument order must follow the subclass's slot order for the six views; a swapped pair of
   * TextViews would compile but bind the wrong views.
   */
  protected ActDiamondStoreBinding(Object _bindingComponent, View _root, int _localFieldCount, XAppBarLayout appBarLayout, RecyclerView recyleView, TextView tvBlance, TextView tvDiamondTip, TextView tvEarnDiamond, TextView tvProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.recyleView = recyleView;
    this.tvBlance = tvBlance;
    this.tvDiamondTip = tvDiamondTip;
    this.tvEarnDiamond = tvEarnDiamond;
    this.tvProtocol = tvProtocol;
  }

  @NonNull
  public static ActDiamondStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the process-wide default component, which stays null unless one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActDiamondStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false mean the returned root is detached and has no parent
    // layout params.
    return (ActDiamondStoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_diamond_store, null, false, component);
  }

  @NonNull
  public static ActDiamondStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the three-argument path, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActDiamondStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, yet the binding still wraps the
    // layout's own root.
    return (ActDiamondStoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_diamond_store, root, attachToRoot, component);
  }

  @NonNull
  public static ActDiamondStoreBinding bind(@NonNull View view) {
    // The view must be the root inflated from act_diamond_store; a view from another layout is
    // rejected with an exception.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActDiamondStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // If the view already carries a binding from an earlier inflate, that binding is returned
    // rather than a new one.
    return (ActDiamondStoreBinding)bind(component, view, R.layout.act_diamond_store);
  }
}
