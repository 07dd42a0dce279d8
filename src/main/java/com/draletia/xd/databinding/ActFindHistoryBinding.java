/*
 * Gives typed access to the head image and diamond text views of the act_find_history layout,
 * either by inflating that layout or by wrapping a view already inflated from it. Each public
 * factory without a component fills in the default component from DataBindingUtil and delegates to
 * its deprecated twin. The twins pass the layout id to the data binding library and cast the
 * result to this type. The protected constructor only stores the two views it is handed.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

/**
 * Data binding base for act_find_history, with the views its screen uses found by id.
 */
public abstract class ActFindHistoryBinding extends ViewDataBinding {
  @NonNull
  public final HeadImageView ivHead;

  @NonNull
  public final TextView tvDiamond;

  /**
   * _localFieldCount goes straight to the superclass; the views arrive already cast, ivHead first
   * and tvDiamond second.
   */
  protected ActFindHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, HeadImageView ivHead, TextView tvDiamond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvDiamond = tvDiamond;
  }

  @NonNull
  public static ActFindHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActFindHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not attached
    // anywhere.
    return (ActFindHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_find_history, null, false, component);
  }

  @NonNull
  public static ActFindHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout parameters for the inflated view; attachToRoot decides whether it is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActFindHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActFindHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_find_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActFindHistoryBinding bind(@NonNull View view) {
    // view must be the root of a layout inflated from act_find_history.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActFindHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the component, view and layout id to the library's bind and casts the result to this
    // type.
    return (ActFindHistoryBinding)bind(component, view, R.layout.act_find_history);
  }
}
