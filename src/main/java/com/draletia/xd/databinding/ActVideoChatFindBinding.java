/*
 * Holds typed references to the 16 views of the act_video_chat_find layout, including a media3
 * PlayerView and a round image view for the picture. Fields are assigned once from constructor
 * arguments that a concrete subclass supplies already cast. The static inflate and bind factories
 * pass R.layout.act_video_chat_find to the data binding helpers. When no component is given, they
 * use the default from DataBindingUtil.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.draletia.xd.R;
import com.netease.nim.uikit.business.team.ui.RoundImageView;

public abstract class ActVideoChatFindBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final RoundImageView ivPic;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llNewNext;

  @NonNull
  public final ConstraintLayout llStart;

  /**
   * A media3 PlayerView, so player calls can be made on it without a cast.
   */
  @NonNull
  public final PlayerView player;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvWatting;

  @NonNull
  public final TextView tvWattingTip;

  /**
   * Parameters are positional and several share a type, such as ImageView and TextView, so the
   * subclass must pass them in exactly this order or views will be swapped silently.
   */
  protected ActVideoChatFindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLoading, ImageView ivBack, ImageView ivBg, ImageView ivExit,
      RoundImageView ivPic, ImageView ivSex, LinearLayout llInfo, LinearLayout llNewNext,
      ConstraintLayout llStart, PlayerView player, TextView tvName, TextView tvNext,
      TextView tvStart, TextView tvTip, TextView tvWatting, TextView tvWattingTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLoading = clLoading;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivExit = ivExit;
    this.ivPic = ivPic;
    this.ivSex = ivSex;
    this.llInfo = llInfo;
    this.llNewNext = llNewNext;
    this.llStart = llStart;
    this.player = player;
    this.tvName = tvName;
    this.tvNext = tvNext;
    this.tvStart = tvStart;
    this.tvTip = tvTip;
    this.tvWatting = tvWatting;
    this.tvWattingTip = tvWattingTip;
  }

  /**
   * Uses the default binding component; the view is attached to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static ActVideoChatFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActVideoChatFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id makes the mapper build the concrete binding class, which maps and casts each
    // view.
    return ViewDataBinding.<ActVideoChatFindBinding>inflateInternal(inflater, R.layout.act_video_chat_find, root, attachToRoot, component);
  }

  @NonNull
  public static ActVideoChatFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActVideoChatFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the top view's layout parameters stay unresolved until it is
    // attached.
    return ViewDataBinding.<ActVideoChatFindBinding>inflateInternal(inflater, R.layout.act_video_chat_find, null, false, component);
  }

  public static ActVideoChatFindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActVideoChatFindBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an act_video_chat_find layout. The cast is needed because the
    // base helper returns ViewDataBinding.
    return (ActVideoChatFindBinding)bind(component, view, R.layout.act_video_chat_find);
  }
}
