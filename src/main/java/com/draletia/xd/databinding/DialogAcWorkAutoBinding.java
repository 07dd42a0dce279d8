/*
 * Binds dialog_ac_work_auto, whose only bound child is a PAGView from the libpag library, to a
 * typed field. inflate builds the view tree, and bind checks for the PAGView and the LinearLayout
 * root before it builds the instance.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import org.libpag.PAGView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

/**
 * View binding for R.layout.dialog_ac_work_auto: a LinearLayout root with the views its users touch.
 */
public final class DialogAcWorkAutoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a PAGView; any other view type under R.id.pag makes bind throw ClassCastException.
   */
  @NonNull
  public final PAGView pag;

  private DialogAcWorkAutoBinding(@NonNull LinearLayout rootView,
      @NonNull PAGView pag) {
    this.rootView = rootView;
    this.pag = pag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAcWorkAutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAcWorkAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens on the next line and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_ac_work_auto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAcWorkAutoBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break can only leave id equal to R.id.pag.
    missingId: {
      id = R.id.pag;
      PAGView pag = ViewBindings.findChildViewById(rootView, id);
      if (pag == null) {
        break missingId;
      }

      return new DialogAcWorkAutoBinding((LinearLayout) rootView, pag);
    }
    // Builds the NullPointerException message from the resource name of R.id.pag, the only id this
    // block can fail on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
