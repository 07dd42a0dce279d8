/*
 * Holds fourteen non-null view references for the act_my_bag layout, ranging from an app bar and a
 * header image to tab and empty-state containers, a RecyclerView and several TextViews. Static
 * factories either inflate R.layout.act_my_bag or bind an existing view through ViewDataBinding.
 * The concrete subclass passes the views to the protected constructor in its fixed parameter
 * order. The overloads without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draletia.xd.R;
import com.draletia.xd.weight.appBar.XAppBarLayout;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public abstract class ActMyBagBinding extends ViewDataBinding {
  @NonNull
  public final XAppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final HeadImageView ivHead;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llEmptyContent;

  @NonNull
  public final LinearLayout llTabContent;

  @NonNull
  public final RecyclerView recyleView;

  @NonNull
  public final TextView tvBubble;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvLoadState;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvPower;

  /**
   * Typed as a plain View, so callers get only base View methods without a cast.
   */
  @NonNull
  public final View viewBtm;

  /**
   * Parameters follow the alphabetical order of the field names, from appBarLayout to viewBtm.
   * Nine of them are TextViews or LinearLayouts, so passing views out of order would compile and
   * bind the wrong view.
   */
  protected ActMyBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XAppBarLayout appBarLayout, ConstraintLayout clTop, HeadImageView ivHead,
      LinearLayout llBottom, LinearLayout llEmptyContent, LinearLayout llTabContent,
      RecyclerView recyleView, TextView tvBubble, TextView tvGift, TextView tvHeader,
      TextView tvLoadState, TextView tvMain, TextView tvPower, View viewBtm) {
    // The base class is set up with the component, the root and the observed-field count before
    // any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clTop = clTop;
    this.ivHead = ivHead;
    this.llBottom = llBottom;
    this.llEmptyContent = llEmptyContent;
    this.llTabContent = llTabContent;
    this.recyleView = recyleView;
    this.tvBubble = tvBubble;
    this.tvGift = tvGift;
    this.tvHeader = tvHeader;
    this.tvLoadState = tvLoadState;
    this.tvMain = tvMain;
    this.tvPower = tvPower;
    this.viewBtm = viewBtm;
  }

  @NonNull
  public static ActMyBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the inflated root joins
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_my_bag, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActMyBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.act_my_bag. root supplies layout params even when attachToRoot is false.
    return ViewDataBinding.<ActMyBagBinding>inflateInternal(inflater, R.layout.act_my_bag, root, attachToRoot, component);
  }

  @NonNull
  public static ActMyBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_my_bag, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActMyBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the root detached and without parent-derived layout params.
    return ViewDataBinding.<ActMyBagBinding>inflateInternal(inflater, R.layout.act_my_bag, null, false, component);
  }

  public static ActMyBagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActMyBagBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view under the act_my_bag id. The cast assumes that layout produced the
    // view.
    return (ActMyBagBinding)bind(component, view, R.layout.act_my_bag);
  }
}
