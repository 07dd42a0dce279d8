/*
 * Wraps the item_all_open_sing layout. bind casts the root to ConstraintLayout, requires one image
 * child and one text child by ID, and returns a holder whose fields give direct access to them.
 * inflate creates the view tree first and then calls bind. One object serves as both rootView and
 * clParent.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

public final class ItemAllOpenSingBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout clParent;
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final TextView tvPic;

    private ItemAllOpenSingBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clParent, @NonNull ImageView ivPic, @NonNull TextView tvPic) {
        this.rootView = rootView;
        this.clParent = clParent;
        this.ivPic = ivPic;
        this.tvPic = tvPic;
    }

    @NonNull
    public static ItemAllOpenSingBinding bind(@NonNull View view) {
        // The cast happens before any lookup, so a root of another type fails with
        // ClassCastException before the missing-ID check can run.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // If ivPic is found but tvPic is not, missingId has moved to tvPic and the message names
        // that ID.
        int missingId = R.id.ivPic;
        ImageView ivPic = (ImageView) ViewBindings.findChildViewById(view, R.id.ivPic);
        if (ivPic != null) {
            missingId = R.id.tvPic;
            TextView tvPic = (TextView) ViewBindings.findChildViewById(view, R.id.tvPic);
            if (tvPic != null) {
                return new ItemAllOpenSingBinding(constraintLayout, constraintLayout, ivPic, tvPic);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static ItemAllOpenSingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemAllOpenSingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The view is not attached during inflation. It is added to viewGroup only when z is true,
        // so passing true with a null viewGroup fails at addView.
        View inflate = layoutInflater.inflate(R.layout.item_all_open_sing, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
