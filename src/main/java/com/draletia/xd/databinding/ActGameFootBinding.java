/*
 * Holds typed references to the views of the act_game_foot layout and offers static factories that
 * produce a binding for it. inflate creates the layout and bind wraps a view already inflated from
 * it. Both routes hand the work to ViewDataBinding under R.layout.act_game_foot and cast the
 * result to this type. The fields are final and filled once by the protected constructor, which a
 * subclass calls with views taken from the inflated tree, so each field keeps the same view for
 * the binding's life.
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

public abstract class ActGameFootBinding extends ViewDataBinding {

  // Concrete Views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBanner;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBottom;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clFoodBg;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clZhuanPan;
  @NonNull
  public final android.widget.FrameLayout flLock1;
  @NonNull
  public final android.widget.FrameLayout flLock2;
  @NonNull
  public final android.widget.FrameLayout flLock3;
  @NonNull
  public final android.widget.FrameLayout flLock4;
  @NonNull
  public final android.widget.FrameLayout flMenu;
  @NonNull
  public final android.widget.ImageView ivAddDiamon;
  @NonNull
  public final android.widget.ImageView ivDiamonIcon;
  /**
   * Held as HeadImageView rather than ImageView, so callers can use that class's own methods
   * without a cast.
   */
  @NonNull
  public final com.netease.nim.uikit.common.ui.imageview.HeadImageView ivHead;
  @NonNull
  public final android.widget.ImageView ivMenu;
  @NonNull
  public final android.widget.ImageView ivOrder;
  @NonNull
  public final android.widget.ImageView ivPayIcon;
  @NonNull
  public final android.widget.ImageView ivWinner;
  @NonNull
  public final android.widget.ImageView ivWinnerHead;
  @NonNull
  public final android.widget.LinearLayout llBg;
  @NonNull
  public final android.widget.LinearLayout llLock;
  @NonNull
  public final android.widget.LinearLayout llMenu;
  @NonNull
  public final android.widget.LinearLayout llTop;
  /**
   * pagFirst, pagJackPort and pagZhuanPan are libpag PAGView players, so their animation playback
   * goes through that library's API rather than through ImageView.
   */
  @NonNull
  public final org.libpag.PAGView pagFirst;
  @NonNull
  public final org.libpag.PAGView pagJackPort;
  @NonNull
  public final org.libpag.PAGView pagZhuanPan;
  /**
   * Despite the pb prefix this field is an ImageView. Only pbLevel is a ProgressBar, and
   * pbJackPort is a VerticalSeekBar from the app's plug package.
   */
  @NonNull
  public final android.widget.ImageView pbBg;
  @NonNull
  public final com.draletia.xd.plug.VerticalSeekBar pbJackPort;
  @NonNull
  public final android.widget.ProgressBar pbLevel;
  @NonNull
  public final android.widget.RadioButton rb1;
  @NonNull
  public final android.widget.RadioButton rb2;
  @NonNull
  public final android.widget.RadioButton rb3;
  @NonNull
  public final android.widget.RadioButton rb4;
  @NonNull
  public final android.widget.RadioGroup rg1;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFood;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMember;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvResult;
  /**
   * An SVGAImageView from the SVGA player library. Its field name comes from the id
   * svag_search_click_ac, with the underscores removed and the parts camel-cased.
   */
  @NonNull
  public final com.opensource.svgaplayer.SVGAImageView svagSearchClickAc;
  @NonNull
  public final android.widget.TextView tvCoin;
  @NonNull
  public final android.widget.TextView tvExit;
  @NonNull
  public final android.widget.TextView tvJackPort;
  @NonNull
  public final android.widget.TextView tvLun;
  @NonNull
  public final android.widget.TextView tvMusicOff;
  @NonNull
  public final android.widget.TextView tvMusicOn;
  /**
   * Named like a TextView but typed as LinearLayout, so it offers no setText and callers can only
   * treat it as a container view.
   */
  @NonNull
  public final android.widget.LinearLayout tvPay;
  @NonNull
  public final android.widget.TextView tvPayName;
  @NonNull
  public final android.widget.TextView tvResult;
  @NonNull
  public final android.widget.TextView tvRules;
  @NonNull
  public final android.widget.TextView tvSpin;
  @NonNull
  public final android.widget.TextView tvStart;
  @NonNull
  public final android.widget.TextView tvTime;
  @NonNull
  public final android.widget.TextView tvWinnerName;
  @NonNull
  public final android.widget.TextView tvpb;

  /**
   * A subclass constructor calls this with views it has already cast to these types. A view of the
   * wrong class in the layout fails at that cast with ClassCastException before reaching here.
   * Parameters are positional, so adding, removing or reordering a view means updating the
   * subclass call in the same order. _localFieldCount is the number of observable fields the
   * binding tracks, and the subclass passes 0.
   */
  protected ActGameFootBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull androidx.constraintlayout.widget.ConstraintLayout clBanner,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout clBottom,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout clFoodBg,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout clZhuanPan,
      @NonNull android.widget.FrameLayout flLock1, @NonNull android.widget.FrameLayout flLock2,
      @NonNull android.widget.FrameLayout flLock3, @NonNull android.widget.FrameLayout flLock4,
      @NonNull android.widget.FrameLayout flMenu, @NonNull android.widget.ImageView ivAddDiamon,
      @NonNull android.widget.ImageView ivDiamonIcon,
      @NonNull com.netease.nim.uikit.common.ui.imageview.HeadImageView ivHead,
      @NonNull android.widget.ImageView ivMenu, @NonNull android.widget.ImageView ivOrder,
      @NonNull android.widget.ImageView ivPayIcon, @NonNull android.widget.ImageView ivWinner,
      @NonNull android.widget.ImageView ivWinnerHead, @NonNull android.widget.LinearLayout llBg,
      @NonNull android.widget.LinearLayout llLock, @NonNull android.widget.LinearLayout llMenu,
      @NonNull android.widget.LinearLayout llTop, @NonNull org.libpag.PAGView pagFirst,
      @NonNull org.libpag.PAGView pagJackPort, @NonNull org.libpag.PAGView pagZhuanPan,
      @NonNull android.widget.ImageView pbBg,
      @NonNull com.draletia.xd.plug.VerticalSeekBar pbJackPort,
      @NonNull android.widget.ProgressBar pbLevel, @NonNull android.widget.RadioButton rb1,
      @NonNull android.widget.RadioButton rb2, @NonNull android.widget.RadioButton rb3,
      @NonNull android.widget.RadioButton rb4, @NonNull android.widget.RadioGroup rg1,
      @NonNull androidx.recyclerview.widget.RecyclerView rvFood,
      @NonNull androidx.recyclerview.widget.RecyclerView rvMember,
      @NonNull androidx.recyclerview.widget.RecyclerView rvResult,
      @NonNull com.opensource.svgaplayer.SVGAImageView svagSearchClickAc,
      @NonNull android.widget.TextView tvCoin, @NonNull android.widget.TextView tvExit,
      @NonNull android.widget.TextView tvJackPort, @NonNull android.widget.TextView tvLun,
      @NonNull android.widget.TextView tvMusicOff, @NonNull android.widget.TextView tvMusicOn,
      @NonNull android.widget.LinearLayout tvPay, @NonNull android.widget.TextView tvPayName,
      @NonNull android.widget.TextView tvResult, @NonNull android.widget.TextView tvRules,
      @NonNull android.widget.TextView tvSpin, @NonNull android.widget.TextView tvStart,
      @NonNull android.widget.TextView tvTime, @NonNull android.widget.TextView tvWinnerName,
      @NonNull android.widget.TextView tvpb) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment stores the reference as given. Nothing checks for null here; @NonNull is
    // only an annotation.
    this.clBanner = clBanner;
    this.clBottom = clBottom;
    this.clFoodBg = clFoodBg;
    this.clZhuanPan = clZhuanPan;
    this.flLock1 = flLock1;
    this.flLock2 = flLock2;
    this.flLock3 = flLock3;
    this.flLock4 = flLock4;
    this.flMenu = flMenu;
    this.ivAddDiamon = ivAddDiamon;
    this.ivDiamonIcon = ivDiamonIcon;
    this.ivHead = ivHead;
    this.ivMenu = ivMenu;
    this.ivOrder = ivOrder;
    this.ivPayIcon = ivPayIcon;
    this.ivWinner = ivWinner;
    this.ivWinnerHead = ivWinnerHead;
    this.llBg = llBg;
    this.llLock = llLock;
    this.llMenu = llMenu;
    this.llTop = llTop;
    this.pagFirst = pagFirst;
    this.pagJackPort = pagJackPort;
    this.pagZhuanPan = pagZhuanPan;
    this.pbBg = pbBg;
    this.pbJackPort = pbJackPort;
    this.pbLevel = pbLevel;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rg1 = rg1;
    this.rvFood = rvFood;
    this.rvMember = rvMember;
    this.rvResult = rvResult;
    this.svagSearchClickAc = svagSearchClickAc;
    this.tvCoin = tvCoin;
    this.tvExit = tvExit;
    this.tvJackPort = tvJackPort;
    this.tvLun = tvLun;
    this.tvMusicOff = tvMusicOff;
    this.tvMusicOn = tvMusicOn;
    this.tvPay = tvPay;
    this.tvPayName = tvPayName;
    this.tvResult = tvResult;
    this.tvRules = tvRules;
    this.tvSpin = tvSpin;
    this.tvStart = tvStart;
    this.tvTime = tvTime;
    this.tvWinnerName = tvWinnerName;
    this.tvpb = tvpb;
  }

  /**
   * Inflates a fresh act_game_foot tree with the default component and no parent. With a null
   * parent the inflater does not turn the root's XML layout attributes into LayoutParams, so use
   * the overload taking root when a container is known.
   */
  @NonNull
  public static ActGameFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActGameFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActGameFootBinding>inflateInternal(inflater, R.layout.act_game_foot, null, false, component);
  }

  /**
   * root supplies layout params for the inflated view. When attachToRoot is true the view is also
   * added to root, and the binding is returned either way.
   */
  @NonNull
  public static ActGameFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActGameFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActGameFootBinding>inflateInternal(inflater, R.layout.act_game_foot, root, attachToRoot, component);
  }

  /**
   * Expects a view inflated from act_game_foot, because the lookup below is keyed by that layout
   * id and the result is cast to this type.
   */
  @NonNull
  public static ActGameFootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActGameFootBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding ViewDataBinding builds, and the cast narrows its general
    // ViewDataBinding result.
    return (ActGameFootBinding)bind(component, view, R.layout.act_game_foot);
  }
}
