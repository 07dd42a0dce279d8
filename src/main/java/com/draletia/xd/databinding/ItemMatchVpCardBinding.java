/*
 * Collects the twenty child views of the item_match_vp_card layout, whose root is a CardView, into
 * final fields for the code that fills each card. The inflate overloads build the view tree and
 * pass its root to bind. bind looks up every child by id in a fixed order and casts each to its
 * declared type. It then either constructs the binding or throws with the resource name of the
 * first absent child. The children include two RecyclerViews, a Lottie animation view and a custom
 * vertical seek bar, all resolved the same way.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.draletia.xd.R;
import com.draletia.xd.weight.PureVerticalSeekBar;

public final class ItemMatchVpCardBinding implements ViewBinding {
  public final ImageView ivBack;

  public final ImageView ivDel;

  public final ImageView ivLikeUnlimit;

  public final ImageView ivPopular;

  public final ImageView ivSuperLike;

  public final ImageView ivVideo;

  public final ImageView ivVip;

  /**
   * Resolved like the others; a view with the la_like id that is not a LottieAnimationView fails
   * the cast in bind.
   */
  public final LottieAnimationView laLike;

  public final LinearLayout llMsg;

  public final LinearLayout llName;

  public final ProgressBar progressBar;

  public final RecyclerView recyleAlbum;

  /**
   * Typed as PureVerticalSeekBar, so the layout's seekBar view must be that class or bind throws
   * ClassCastException.
   */
  public final PureVerticalSeekBar seekBar;

  public final TextView tvDesc;

  public final TextView tvLoveNumber;

  public final TextView tvLoveTip;

  public final TextView tvName;

  public final TextView tvProcessNum;

  public final TextView tvReligion;

  public final RecyclerView videoRecyleView;

  /**
   * Private and returned by getRoot as a CardView, which the final cast in bind guarantees.
   */
  private final CardView rootView;

  /**
   * Private so every instance comes from bind, where each argument has already been checked to be
   * non-null.
   */
  private ItemMatchVpCardBinding(CardView rootView, ImageView ivBack, ImageView ivDel, ImageView ivLikeUnlimit, ImageView ivPopular, ImageView ivSuperLike, ImageView ivVideo, ImageView ivVip, LottieAnimationView laLike, LinearLayout llMsg, LinearLayout llName, ProgressBar progressBar, RecyclerView recyleAlbum, PureVerticalSeekBar seekBar, TextView tvDesc, TextView tvLoveNumber, TextView tvLoveTip, TextView tvName, TextView tvProcessNum, TextView tvReligion, RecyclerView videoRecyleView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDel = ivDel;
    this.ivLikeUnlimit = ivLikeUnlimit;
    this.ivPopular = ivPopular;
    this.ivSuperLike = ivSuperLike;
    this.ivVideo = ivVideo;
    this.ivVip = ivVip;
    this.laLike = laLike;
    this.llMsg = llMsg;
    this.llName = llName;
    this.progressBar = progressBar;
    this.recyleAlbum = recyleAlbum;
    this.seekBar = seekBar;
    this.tvDesc = tvDesc;
    this.tvLoveNumber = tvLoveNumber;
    this.tvLoveTip = tvLoveTip;
    this.tvName = tvName;
    this.tvProcessNum = tvProcessNum;
    this.tvReligion = tvReligion;
    this.videoRecyleView = videoRecyleView;
  }

  public static ItemMatchVpCardBinding bind(View rootView) {
    // Outlives the labeled block so the failure path can name the id that was being looked up when
    // the break happened.
    int id;
    // Any missing child ends the lookup and reports its resource name
    missingId: {
      // Order decides what is reported: with iv_back and iv_del present and iv_like_unlimit
      // absent, the break leaves id at R.id.iv_like_unlimit and no later child is checked.
      id = R.id.iv_back;
      // findChildViewById searches the root's descendants but not the root view itself.
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null)
        break missingId;
      id = R.id.iv_del;
      ImageView ivDel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null)
        break missingId;
      id = R.id.iv_like_unlimit;
      ImageView ivLikeUnlimit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLikeUnlimit == null)
        break missingId;
      id = R.id.iv_popular;
      ImageView ivPopular = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPopular == null)
        break missingId;
      id = R.id.iv_super_like;
      ImageView ivSuperLike = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSuperLike == null)
        break missingId;
      id = R.id.iv_video;
      ImageView ivVideo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null)
        break missingId;
      id = R.id.iv_vip;
      ImageView ivVip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null)
        break missingId;
      id = R.id.la_like;
      LottieAnimationView laLike = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (laLike == null)
        break missingId;
      id = R.id.ll_msg;
      LinearLayout llMsg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null)
        break missingId;
      id = R.id.ll_name;
      LinearLayout llName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llName == null)
        break missingId;
      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null)
        break missingId;
      id = R.id.recyle_album;
      RecyclerView recyleAlbum = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyleAlbum == null)
        break missingId;
      id = R.id.seekBar;
      PureVerticalSeekBar seekBar = (PureVerticalSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null)
        break missingId;
      id = R.id.tv_desc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null)
        break missingId;
      id = R.id.tv_love_number;
      TextView tvLoveNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoveNumber == null)
        break missingId;
      id = R.id.tv_love_tip;
      TextView tvLoveTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoveTip == null)
        break missingId;
      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null)
        break missingId;
      id = R.id.tv_process_num;
      TextView tvProcessNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProcessNum == null)
        break missingId;
      id = R.id.tv_religion;
      TextView tvReligion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReligion == null)
        break missingId;
      // Last lookup; reaching the return below means all twenty children exist.
      id = R.id.video_recyleView;
      RecyclerView videoRecyleView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (videoRecyleView == null)
        break missingId;
      // The root is cast only here, so a root that is not a CardView throws ClassCastException
      // rather than the missing-view message.
      return new ItemMatchVpCardBinding((CardView) rootView, ivBack, ivDel, ivLikeUnlimit, ivPopular, ivSuperLike, ivVideo, ivVip, laLike, llMsg, llName, progressBar, recyleAlbum, seekBar, tvDesc, tvLoveNumber, tvLoveTip, tvName, tvProcessNum, tvReligion, videoRecyleView);
    }
    String missingName = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never hold a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }

  public static ItemMatchVpCardBinding inflate(LayoutInflater inflater) {
    // Passes no parent, so the card is neither attached nor given layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  public static ItemMatchVpCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated card itself comes back for bind; a non-null parent
    // only lends its layout params.
    View view = inflater.inflate(R.layout.item_match_vp_card, parent, false);
    // When true, parent must not be null or addView throws NullPointerException.
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }

  public CardView getRoot() {
    return this.rootView;
  }
}
