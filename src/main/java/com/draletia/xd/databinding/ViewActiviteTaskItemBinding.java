/*
 * Binds view_activite_task_item into a caller-supplied parent, which serves as root, and exposes
 * eight child views: three LinearLayouts, two RecyclerViews and three TextViews. bind resolves
 * them in the same order the fields are declared, and the constructor runs only once every one is
 * found. A missing view aborts the whole bind, with the message naming the first gap in that
 * order.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

public final class ViewActiviteTaskItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llRewardList;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recyleViewAsk;

  @NonNull
  public final RecyclerView recyleViewAward;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ViewActiviteTaskItemBinding(@NonNull View rootView, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llRewardList, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView recyleViewAsk, @NonNull RecyclerView recyleViewAward,
      @NonNull TextView tvState, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llRewardList = llRewardList;
    this.llTitle = llTitle;
    this.recyleViewAsk = recyleViewAsk;
    this.recyleViewAward = recyleViewAward;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActiviteTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with an explicit "parent" message, since the layout is inflated into
    // it in place.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This form attaches the inflated views to parent and returns parent, so its result is not
    // needed and parent is bound directly.
    inflater.inflate(R.layout.view_activite_task_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewActiviteTaskItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.ll_content;
      // Lookup order here matches the field order; reordering these blocks changes only which id
      // the error names when several are missing.
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_reward_list;
      LinearLayout llRewardList = ViewBindings.findChildViewById(rootView, id);
      if (llRewardList == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.recyleView_ask;
      RecyclerView recyleViewAsk = ViewBindings.findChildViewById(rootView, id);
      if (recyleViewAsk == null) {
        break missingId;
      }

      id = R.id.recyleView_award;
      RecyclerView recyleViewAward = ViewBindings.findChildViewById(rootView, id);
      if (recyleViewAward == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // tv_title is checked last, so a layout missing only this id still runs all seven earlier
      // lookups before throwing.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, so every argument is non-null.
      return new ViewActiviteTaskItemBinding(rootView, llContent, llRewardList, llTitle,
          recyleViewAsk, recyleViewAward, tvState, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
