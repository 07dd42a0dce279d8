/*
 * Collects typed, final references to the views of the act_personl_info layout, so screen code
 * works on them directly. These include scroll, paging and list containers, a PAG animation view
 * and a HeadImageView. The inflate overloads build the tree from the layout, and the bind
 * overloads wrap a tree that was already built. Each ends in a ViewDataBinding helper that returns
 * a concrete subclass, which fills the fields through the protected constructor. Nothing here sets
 * text, images or adapters, so all content comes from the code that holds this binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.draletia.xd.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

import org.libpag.PAGView;

public abstract class ActPersonlInfoBinding extends ViewDataBinding {
  /**
   * The ConstraintLayout fields are plain containers; like every field here, each is final and set
   * once by the constructor.
   */
  @NonNull
  public final ConstraintLayout clDesc;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clVipMsg;

  /**
   * The ImageView fields get their drawables from the layout or from the holding code; none of
   * them is bound to data here.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivEdit;

  /**
   * Typed as com.netease.nim.uikit's HeadImageView, so code holding the binding can call that
   * class's own methods without a cast.
   */
  @NonNull
  public final HeadImageView ivHead;

  @NonNull
  public final ImageView ivPlayerState;

  @NonNull
  public final ImageView ivPopular;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivVipBg;

  @NonNull
  public final ImageView ivVipCrown;

  @NonNull
  public final ImageView ivVipRight;

  /**
   * These are three separate fields, not a list, so the layout fixes how many of these image slots
   * exist.
   */
  @NonNull
  public final ImageView ivVisitor1;

  @NonNull
  public final ImageView ivVisitor2;

  @NonNull
  public final ImageView ivVisitor3;

  /**
   * Typed only as View, so nothing beyond View's methods is available on it without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llCountryMsg;

  @NonNull
  public final LinearLayout llDetailMsg;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llFollower;

  @NonNull
  public final LinearLayout llLable;

  @NonNull
  public final LinearLayout llVipDeadine;

  @NonNull
  public final LinearLayout llVisitor;

  /**
   * The scroll container; holding code can read or set its scroll position through this field.
   */
  @NonNull
  public final NestedScrollView nsv;

  /**
   * PAGView from the org.libpag library, a view that renders PAG animation files.
   */
  @NonNull
  public final PAGView pagTop;

  /**
   * A RecyclerView shows no items until the holding code gives it an adapter and, unless the
   * layout sets one, a layout manager.
   */
  @NonNull
  public final RecyclerView recyleView;

  @NonNull
  public final RecyclerView recyleViewLable;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvDeadine;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDetailBirthday;

  @NonNull
  public final TextView tvDetailConstellation;

  @NonNull
  public final TextView tvDetailEdu;

  @NonNull
  public final TextView tvDetailHeight;

  @NonNull
  public final TextView tvDetailLove;

  @NonNull
  public final TextView tvDetailPets;

  @NonNull
  public final TextView tvDetailReligion;

  @NonNull
  public final TextView tvDetailSexual;

  @NonNull
  public final TextView tvDetailSmoke;

  @NonNull
  public final TextView tvDetailTab;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowNumer;

  @NonNull
  public final TextView tvFollowerNumer;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReligion;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvVipBtn;

  @NonNull
  public final TextView tvVipDesc;

  @NonNull
  public final TextView tvVipMsg;

  @NonNull
  public final TextView tvVisitorNumer;

  /**
   * ViewPager2 likewise shows no pages until the holding code gives it an adapter.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * The subclass must pass the views in exactly this parameter order. Swapping two arguments of
   * the same type, such as recyleView and recyleViewLable, would still compile but wire up the
   * wrong views.
   */
  protected ActPersonlInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDesc, ConstraintLayout clTitle, ConstraintLayout clTop,
      ConstraintLayout clVipMsg, ImageView ivBack, ImageView ivCopy, ImageView ivEdit,
      HeadImageView ivHead, ImageView ivPlayerState, ImageView ivPopular, ImageView ivVip,
      ImageView ivVipBg, ImageView ivVipCrown, ImageView ivVipRight, ImageView ivVisitor1,
      ImageView ivVisitor2, ImageView ivVisitor3, View line1, View line2, LinearLayout llCountryMsg,
      LinearLayout llDetailMsg, LinearLayout llFollow, LinearLayout llFollower, LinearLayout llLable,
      LinearLayout llVipDeadine, LinearLayout llVisitor, NestedScrollView nsv, PAGView pagTop,
      RecyclerView recyleView, RecyclerView recyleViewLable, TextView tvAge, TextView tvDeadine,
      TextView tvDesc, TextView tvDetailBirthday, TextView tvDetailConstellation,
      TextView tvDetailEdu, TextView tvDetailHeight, TextView tvDetailLove, TextView tvDetailPets,
      TextView tvDetailReligion, TextView tvDetailSexual, TextView tvDetailSmoke,
      TextView tvDetailTab, TextView tvFollow, TextView tvFollowNumer, TextView tvFollowerNumer,
      TextView tvId, TextView tvName, TextView tvReligion, TextView tvSex, TextView tvTitleName,
      TextView tvVipBtn, TextView tvVipDesc, TextView tvVipMsg, TextView tvVisitorNumer,
      ViewPager2 viewPager2) {
    // The count sizes ViewDataBinding's array of observed-field listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDesc = clDesc;
    this.clTitle = clTitle;
    this.clTop = clTop;
    this.clVipMsg = clVipMsg;
    this.ivBack = ivBack;
    this.ivCopy = ivCopy;
    this.ivEdit = ivEdit;
    this.ivHead = ivHead;
    this.ivPlayerState = ivPlayerState;
    this.ivPopular = ivPopular;
    this.ivVip = ivVip;
    this.ivVipBg = ivVipBg;
    this.ivVipCrown = ivVipCrown;
    this.ivVipRight = ivVipRight;
    this.ivVisitor1 = ivVisitor1;
    this.ivVisitor2 = ivVisitor2;
    this.ivVisitor3 = ivVisitor3;
    this.line1 = line1;
    this.line2 = line2;
    this.llCountryMsg = llCountryMsg;
    this.llDetailMsg = llDetailMsg;
    this.llFollow = llFollow;
    this.llFollower = llFollower;
    this.llLable = llLable;
    this.llVipDeadine = llVipDeadine;
    this.llVisitor = llVisitor;
    this.nsv = nsv;
    this.pagTop = pagTop;
    this.recyleView = recyleView;
    this.recyleViewLable = recyleViewLable;
    this.tvAge = tvAge;
    this.tvDeadine = tvDeadine;
    this.tvDesc = tvDesc;
    this.tvDetailBirthday = tvDetailBirthday;
    this.tvDetailConstellation = tvDetailConstellation;
    this.tvDetailEdu = tvDetailEdu;
    this.tvDetailHeight = tvDetailHeight;
    this.tvDetailLove = tvDetailLove;
    this.tvDetailPets = tvDetailPets;
    this.tvDetailReligion = tvDetailReligion;
    this.tvDetailSexual = tvDetailSexual;
    this.tvDetailSmoke = tvDetailSmoke;
    this.tvDetailTab = tvDetailTab;
    this.tvFollow = tvFollow;
    this.tvFollowNumer = tvFollowNumer;
    this.tvFollowerNumer = tvFollowerNumer;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvReligion = tvReligion;
    this.tvSex = tvSex;
    this.tvTitleName = tvTitleName;
    this.tvVipBtn = tvVipBtn;
    this.tvVipDesc = tvVipDesc;
    this.tvVipMsg = tvVipMsg;
    this.tvVisitorNumer = tvVisitorNumer;
    this.viewPager2 = viewPager2;
  }

  /**
   * Builds the tree under root with the default component and attaches it when attachToRoot is
   * true; pass false when the parent attaches children itself, as fragment containers and
   * RecyclerView do.
   */
  @NonNull
  public static ActPersonlInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant; inflateInternal passes the layout id on to
   * DataBindingUtil.inflate.
   */
  @NonNull
  @Deprecated
  public static ActPersonlInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActPersonlInfoBinding>inflateInternal(inflater, R.layout.act_personl_info, root, attachToRoot, component);
  }

  /**
   * Parentless inflation: the root's layout_ attributes are not resolved against a parent, and the
   * caller attaches the returned root itself.
   */
  @NonNull
  public static ActPersonlInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPersonlInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActPersonlInfoBinding>inflateInternal(inflater, R.layout.act_personl_info, null, false, component);
  }

  /**
   * For a view that was already inflated from act_personl_info rather than through the inflate
   * overloads here.
   */
  public static ActPersonlInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPersonlInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // DataBindingUtil picks the binding class from the layout id, which keeps this cast valid.
    return (ActPersonlInfoBinding)bind(component, view, R.layout.act_personl_info);
  }
}
