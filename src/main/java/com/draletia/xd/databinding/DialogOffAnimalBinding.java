/*
 * Wraps the dialog_off_animal layout in a typed holder: a LinearLayout root and the PAGView
 * pagInfo. The inflate methods build the view tree and hand it to bind, which returns the holder
 * or throws naming the ID it could not find.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

import org.libpag.PAGView;

public final class DialogOffAnimalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null once the holder exists, since bind will not construct it without this view.
   */
  @NonNull
  public final PAGView pagInfo;

  private DialogOffAnimalBinding(@NonNull LinearLayout rootView, @NonNull PAGView pagInfo) {
    this.rootView = rootView;
    this.pagInfo = pagInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOffAnimalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no parent layout params and stays detached, so the caller
    // must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOffAnimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only feeds layout params here. The attach below throws NullPointerException if
    // attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.dialog_off_animal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOffAnimalBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and its ID is reported below.
    int id;
    missingId: {
      id = R.id.pagInfo;
      PAGView pagInfo = ViewBindings.findChildViewById(rootView, id);
      if (pagInfo == null) {
        break missingId;
      }

      return new DialogOffAnimalBinding((LinearLayout) rootView, pagInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
