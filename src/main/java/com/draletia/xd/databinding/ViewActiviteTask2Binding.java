/*
 * Binds view_activite_task2 by inflating it straight into a caller-supplied parent, which then
 * serves as the binding's root. bind looks up the content ConstraintLayout, the RecyclerView and
 * the time and title TextViews under that root in a fixed order and throws naming the first
 * missing id. getRoot therefore returns the parent the caller passed, not a view created from the
 * layout.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

public final class ViewActiviteTask2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ViewActiviteTask2Binding(@NonNull View rootView, @NonNull ConstraintLayout llContent,
      @NonNull RecyclerView rv, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.rv = rv;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActiviteTask2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory because the layout is attached to it at once; this check gives a
    // NullPointerException named "parent" before the inflater runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent and no attach flag adds the layout's views to parent and returns
    // parent, so bind is given parent directly.
    inflater.inflate(R.layout.view_activite_task2, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewActiviteTask2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.ll_content;
      ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is stored uncast as a plain View, so any view type can serve as root here.
      return new ViewActiviteTask2Binding(rootView, llContent, rv, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
