/*
 * Binds view_code_input, a RelativeLayout holding four EditText fields, each resolved once in bind
 * and exposed as a final field. Lookups run first, fourth, second, third, so with several missing
 * the error names the earliest in that order, not in on-screen order. The view is either returned
 * detached or added to a given parent, and both routes end in bind.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

public final class ViewCodeInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editFirst;

  @NonNull
  public final EditText editFourth;

  @NonNull
  public final EditText editSecond;

  @NonNull
  public final EditText editThird;

  /**
   * Parameters follow the alphabetical field order (first, fourth, second, third); since all four
   * share the type EditText, swapping two arguments would bind the wrong fields without any error.
   */
  private ViewCodeInputBinding(@NonNull RelativeLayout rootView, @NonNull EditText editFirst,
      @NonNull EditText editFourth, @NonNull EditText editSecond, @NonNull EditText editThird) {
    this.rootView = rootView;
    this.editFirst = editFirst;
    this.editFourth = editFourth;
    this.editSecond = editSecond;
    this.editThird = editThird;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCodeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only resolves the root's layout params; addView below is the only
    // attachment step.
    View root = inflater.inflate(R.layout.view_code_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCodeInputBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.edit_first;
      EditText editFirst = ViewBindings.findChildViewById(rootView, id);
      if (editFirst == null) {
        break missingId;
      }

      // Checked before edit_second, matching the constructor's parameter order.
      id = R.id.edit_fourth;
      EditText editFourth = ViewBindings.findChildViewById(rootView, id);
      if (editFourth == null) {
        break missingId;
      }

      id = R.id.edit_second;
      EditText editSecond = ViewBindings.findChildViewById(rootView, id);
      if (editSecond == null) {
        break missingId;
      }

      id = R.id.edit_third;
      EditText editThird = ViewBindings.findChildViewById(rootView, id);
      if (editThird == null) {
        break missingId;
      }

      // Casts to RelativeLayout; a root of another type throws ClassCastException.
      return new ViewCodeInputBinding((RelativeLayout) rootView, editFirst, editFourth, editSecond,
          editThird);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
