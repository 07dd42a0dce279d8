/*
 * Gives typed, non-null handles to eleven views of the act_p2p_chat layout, plus the static calls
 * that create such a handle or find one for a view. Each inflate overload ends in inflateInternal
 * with R.layout.act_p2p_chat. Each bind overload ends in the library's bind with the same layout
 * id. Both paths return an instance whose view fields a concrete subclass has filled. Callers read
 * the fields directly, and the class adds no state beyond these view references.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;
import com.draletia.xd.weight.appBar.XAppBarLayout;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class ActP2pChatBinding extends ViewDataBinding {
  @NonNull
  public final XAppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout flSvga;

  @NonNull
  public final ImageView giftButton;

  @NonNull
  public final SVGAImageView giftButtonPop;

  @NonNull
  public final LinearLayout ivGiftPopTip;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final FrameLayout p2pContainerSnapshot;

  @NonNull
  public final SVGAImageView svgaPlayer;

  @NonNull
  public final SVGAImageView svgaVideo;

  @NonNull
  public final TextView tvGiftPopTip;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Receives views already found in the inflated tree and keeps each in a final field. The
   * argument position alone decides which view lands in which field. The three SVGAImageView and
   * the two TextView parameters share types, so swapping two of them at the call site would still
   * compile and bind the wrong views.
   */
  protected ActP2pChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XAppBarLayout appBarLayout, FrameLayout flSvga, ImageView giftButton,
      SVGAImageView giftButtonPop, LinearLayout ivGiftPopTip, ImageView ivVideo,
      FrameLayout p2pContainerSnapshot, SVGAImageView svgaPlayer, SVGAImageView svgaVideo,
      TextView tvGiftPopTip, TextView tvTitleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.flSvga = flSvga;
    this.giftButton = giftButton;
    this.giftButtonPop = giftButtonPop;
    this.ivGiftPopTip = ivGiftPopTip;
    this.ivVideo = ivVideo;
    this.p2pContainerSnapshot = p2pContainerSnapshot;
    this.svgaPlayer = svgaPlayer;
    this.svgaVideo = svgaVideo;
    this.tvGiftPopTip = tvGiftPopTip;
    this.tvTitleName = tvTitleName;
  }

  @NonNull
  public static ActP2pChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component, so the
    // returned root is not placed in any hierarchy here.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActP2pChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root element's layout params have no parent to be resolved against
    // during inflation.
    return ViewDataBinding.<ActP2pChatBinding>inflateInternal(inflater, R.layout.act_p2p_chat, null, false, component);
  }

  @NonNull
  public static ActP2pChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component. With attachToRoot true the
    // tree is added to root, so root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActP2pChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActP2pChatBinding>inflateInternal(inflater, R.layout.act_p2p_chat, root, attachToRoot, component);
  }

  public static ActP2pChatBinding bind(@NonNull View view) {
    // Wraps a view that already holds the act_p2p_chat tree, such as one set as content, instead
    // of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActP2pChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to produce for the view, and the cast relies
    // on that result being an ActP2pChatBinding.
    return (ActP2pChatBinding)bind(component, view, R.layout.act_p2p_chat);
  }
}
