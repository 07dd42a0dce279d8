/*
 * Holds typed references to the views of layout_collpasing_toolbar: navigation and action icons
 * with their labels, a title, a divider view, a Toolbar and the layouts around them. inflate
 * produces the root detached, optionally attaches it, and passes it to bind. bind checks the ten
 * required children one after another in declaration order and constructs the binding only when
 * every one is present; the first absent id ends the search and is reported. The root itself must
 * be a LinearLayout.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

public final class LayoutCollpasingToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivNavi;

  @NonNull
  public final LinearLayout layoutAction;

  @NonNull
  public final LinearLayout layoutPlaceholder;

  @NonNull
  public final FrameLayout layoutToolbar;

  /**
   * Declared as a plain View, so a view of any class carrying the titleLine id satisfies the
   * lookup.
   */
  @NonNull
  public final View titleLine;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvNavi;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; every argument has already passed a null check in bind before this runs.
   */
  private LayoutCollpasingToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAction, @NonNull ImageView ivNavi, @NonNull LinearLayout layoutAction,
      @NonNull LinearLayout layoutPlaceholder, @NonNull FrameLayout layoutToolbar,
      @NonNull View titleLine, @NonNull Toolbar toolbar, @NonNull TextView tvAction,
      @NonNull TextView tvNavi, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAction = ivAction;
    this.ivNavi = ivNavi;
    this.layoutAction = layoutAction;
    this.layoutPlaceholder = layoutPlaceholder;
    this.layoutToolbar = layoutToolbar;
    this.titleLine = titleLine;
    this.toolbar = toolbar;
    this.tvAction = tvAction;
    this.tvNavi = tvNavi;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCollpasingToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCollpasingToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the returned view this layout's root rather than the
    // parent; a true attachToParent then adds it to the parent, which must be non-null.
    View root = inflater.inflate(R.layout.layout_collpasing_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCollpasingToolbarBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing
    int id;
    // Each step stores the id before its lookup, so after a break id names the view that was just
    // found missing.
    missingId: {
      id = R.id.ivAction;
      // The lookup result is cast to the declared type at this assignment, so a view of a
      // different class under this id throws ClassCastException instead of reaching the
      // missing-view message.
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.ivNavi;
      ImageView ivNavi = ViewBindings.findChildViewById(rootView, id);
      if (ivNavi == null) {
        break missingId;
      }

      id = R.id.layoutAction;
      LinearLayout layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      id = R.id.layoutPlaceholder;
      LinearLayout layoutPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlaceholder == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      FrameLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.titleLine;
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvNavi;
      TextView tvNavi = ViewBindings.findChildViewById(rootView, id);
      if (tvNavi == null) {
        break missingId;
      }

      // Example: with all nine earlier views present and tvTitle absent, the block breaks here and
      // the exception names tvTitle.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutCollpasingToolbarBinding((LinearLayout) rootView, ivAction, ivNavi,
          layoutAction, layoutPlaceholder, layoutToolbar, titleLine, toolbar, tvAction, tvNavi,
          tvTitle);
    }
    // Runs only after a break; a complete pass returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
