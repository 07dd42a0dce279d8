/*
 * Binds the dialog_userinfo layout, a LinearLayout root, to eighteen final fields. These are four
 * image views (one a library RoundImageView), four LinearLayouts, three RecyclerViews, the app's
 * own PureVerticalSeekBar and six TextViews. Either inflate overload inflates the layout and
 * forwards its root to bind. bind searches for each ID in the order the fields are declared and
 * constructs the binding only after all eighteen are found. A single absent ID makes bind throw,
 * naming that ID, so a returned binding has no null fields. The binding configures none of the
 * views; text, progress, adapters and visibility are left to its caller.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;
import com.draletia.xd.weight.PureVerticalSeekBar;
import com.netease.nim.uikit.business.team.ui.RoundImageView;

public final class DialogUserinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivHeader;

  @NonNull
  public final ImageView ivPopular;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivWat;

  @NonNull
  public final LinearLayout llNameVip;

  @NonNull
  public final LinearLayout llReligion;

  @NonNull
  public final LinearLayout llWat;

  @NonNull
  public final LinearLayout llWatTip;

  /**
   * None of the three RecyclerViews receives an adapter from this class; they stay empty until the
   * caller sets one.
   */
  @NonNull
  public final RecyclerView recyleAlbum;

  @NonNull
  public final RecyclerView recyleView;

  @NonNull
  public final RecyclerView recyleViewTag;

  /**
   * Uses the app's own seek bar type from its weight package; bind requires the view under seekBar
   * to be this class or a subclass.
   */
  @NonNull
  public final PureVerticalSeekBar seekBar;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProcessNum;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvWat;

  @NonNull
  public final TextView tvWatTip;

  private DialogUserinfoBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivHeader,
      @NonNull ImageView ivPopular, @NonNull ImageView ivVip, @NonNull ImageView ivWat,
      @NonNull LinearLayout llNameVip, @NonNull LinearLayout llReligion,
      @NonNull LinearLayout llWat, @NonNull LinearLayout llWatTip,
      @NonNull RecyclerView recyleAlbum, @NonNull RecyclerView recyleView,
      @NonNull RecyclerView recyleViewTag, @NonNull PureVerticalSeekBar seekBar,
      @NonNull TextView tvAge, @NonNull TextView tvName, @NonNull TextView tvProcessNum,
      @NonNull TextView tvSex, @NonNull TextView tvWat, @NonNull TextView tvWatTip) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivPopular = ivPopular;
    this.ivVip = ivVip;
    this.ivWat = ivWat;
    this.llNameVip = llNameVip;
    this.llReligion = llReligion;
    this.llWat = llWat;
    this.llWatTip = llWatTip;
    this.recyleAlbum = recyleAlbum;
    this.recyleView = recyleView;
    this.recyleViewTag = recyleViewTag;
    this.seekBar = seekBar;
    this.tvAge = tvAge;
    this.tvName = tvName;
    this.tvProcessNum = tvProcessNum;
    this.tvSex = tvSex;
    this.tvWat = tvWat;
    this.tvWatTip = tvWatTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent, so the root gets no parent-derived layout
    // parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it when attachToParent is true, which assumes
    // parent is non-null.
    View root = inflater.inflate(R.layout.dialog_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserinfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.iv_header;
      RoundImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      // R.id.iv_popular is also looked up by DialogUserPingjiaBinding; the search is limited to
      // this rootView's subtree, so IDs shared between layouts do not clash.
      id = R.id.iv_popular;
      ImageView ivPopular = ViewBindings.findChildViewById(rootView, id);
      if (ivPopular == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ivWat;
      ImageView ivWat = ViewBindings.findChildViewById(rootView, id);
      if (ivWat == null) {
        break missingId;
      }

      id = R.id.ll_name_vip;
      LinearLayout llNameVip = ViewBindings.findChildViewById(rootView, id);
      if (llNameVip == null) {
        break missingId;
      }

      id = R.id.ll_religion;
      LinearLayout llReligion = ViewBindings.findChildViewById(rootView, id);
      if (llReligion == null) {
        break missingId;
      }

      id = R.id.llWat;
      LinearLayout llWat = ViewBindings.findChildViewById(rootView, id);
      if (llWat == null) {
        break missingId;
      }

      id = R.id.llWatTip;
      LinearLayout llWatTip = ViewBindings.findChildViewById(rootView, id);
      if (llWatTip == null) {
        break missingId;
      }

      id = R.id.recyle_album;
      RecyclerView recyleAlbum = ViewBindings.findChildViewById(rootView, id);
      if (recyleAlbum == null) {
        break missingId;
      }

      id = R.id.recyleView;
      RecyclerView recyleView = ViewBindings.findChildViewById(rootView, id);
      if (recyleView == null) {
        break missingId;
      }

      id = R.id.recyleView_tag;
      RecyclerView recyleViewTag = ViewBindings.findChildViewById(rootView, id);
      if (recyleViewTag == null) {
        break missingId;
      }

      id = R.id.seekBar;
      // A view with this ID but of another class fails the generic type check with
      // ClassCastException, not with the missing-ID error.
      PureVerticalSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      // The same holds for R.id.tv_name, which DialogUsePropsBinding also uses.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_process_num;
      TextView tvProcessNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessNum == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvWat;
      TextView tvWat = ViewBindings.findChildViewById(rootView, id);
      if (tvWat == null) {
        break missingId;
      }

      id = R.id.tvWatTip;
      TextView tvWatTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWatTip == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast after all lookups have succeeded.
      return new DialogUserinfoBinding((LinearLayout) rootView, ivHeader, ivPopular, ivVip, ivWat,
          llNameVip, llReligion, llWat, llWatTip, recyleAlbum, recyleView, recyleViewTag, seekBar,
          tvAge, tvName, tvProcessNum, tvSex, tvWat, tvWatTip);
    }
    // The ID reported is the one last assigned. If every view through seekBar is found but tv_age
    // is not, the message names tv_age and the five IDs after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
