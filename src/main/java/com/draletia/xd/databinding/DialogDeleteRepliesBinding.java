/*
 * Inflates dialog_delete_replies and binds its LinearLayout root to three TextViews, tvClose,
 * tvSee and usePropContent. bind resolves them by id in that order and throws a
 * NullPointerException naming the first missing id; the same ids and field types appear in
 * DialogDeleteVideoBinding, which differs only in the layout it inflates.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

public final class DialogDeleteRepliesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView usePropContent;

  private DialogDeleteRepliesBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClose,
      @NonNull TextView tvSee, @NonNull TextView usePropContent) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvSee = tvSee;
    this.usePropContent = usePropContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteRepliesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteRepliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; when attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.dialog_delete_replies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteRepliesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup that returns null breaks out with id left at that lookup's id, so a missing
    // tvClose reports R.id.tv_close even if the others are also absent.
    missingId: {
      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_see;
      TextView tvSee = ViewBindings.findChildViewById(rootView, id);
      if (tvSee == null) {
        break missingId;
      }

      id = R.id.use_prop_content;
      TextView usePropContent = ViewBindings.findChildViewById(rootView, id);
      if (usePropContent == null) {
        break missingId;
      }

      // Only reached after all three views are found; the cast needs the given root to be a
      // LinearLayout.
      return new DialogDeleteRepliesBinding((LinearLayout) rootView, tvClose, tvSee,
          usePropContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
