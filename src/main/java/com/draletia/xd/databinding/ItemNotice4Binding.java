/*
 * Holds typed references to five child views of an inflated item_notice_4 layout, behind a
 * ViewBinding whose root is a FrameLayout. Inflating goes through either inflate overload into
 * bind. Callers with an existing root can call bind directly. bind checks each child ID in a fixed
 * order, and throws on the first one it cannot find instead of returning a partial binding.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;
import com.netease.nim.uikit.business.team.ui.RoundImageView;

public final class ItemNotice4Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundImageView ivHead1;

  /**
   * This field is an ImageView where the neighbouring notice bindings have a text view. A
   * different view class at this ID makes bind fail with ClassCastException.
   */
  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llContext;

  @NonNull
  public final HorizontalScrollView sv;

  @NonNull
  public final TextView tvName;

  private ItemNotice4Binding(@NonNull FrameLayout rootView, @NonNull RoundImageView ivHead1,
      @NonNull ImageView ivTitle, @NonNull LinearLayout llContext, @NonNull HorizontalScrollView sv,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHead1 = ivHead1;
    this.ivTitle = ivTitle;
    this.llContext = llContext;
    this.sv = sv;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotice4Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes have no container to be resolved
    // against and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotice4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, which is what bind must
    // receive. Passing parent still lets the root's layout parameters be built for that container.
    View root = inflater.inflate(R.layout.item_notice_4, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotice4Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every search, so when a lookup returns null and breaks out, id still
    // names that child. For example, a layout missing ivTitle is reported as missing ivTitle even
    // if llContext is absent too.
    missingId: {
      id = R.id.ivHead1;
      RoundImageView ivHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead1 == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.llContext;
      LinearLayout llContext = ViewBindings.findChildViewById(rootView, id);
      if (llContext == null) {
        break missingId;
      }

      id = R.id.sv;
      HorizontalScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Casting the root demands a FrameLayout root; any other root class throws
      // ClassCastException.
      return new ItemNotice4Binding((FrameLayout) rootView, ivHead1, ivTitle, llContext, sv, tvName);
    }
    // Only a break reaches this line; getResourceName turns the failed numeric ID into a readable
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
