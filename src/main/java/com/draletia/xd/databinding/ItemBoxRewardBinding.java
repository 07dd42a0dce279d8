/*
 * Wraps the item_box_reward layout: a ConstraintLayout root with one required image and one
 * required text child. bind casts the root, finds both children by ID, and throws naming the first
 * one absent. inflate creates the tree and then calls bind. The root is stored twice, as rootView
 * and as clParent.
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

public final class ItemBoxRewardBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout clParent;
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final TextView tvPic;

    private ItemBoxRewardBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clParent, @NonNull ImageView ivPic, @NonNull TextView tvPic) {
        this.rootView = rootView;
        this.clParent = clParent;
        this.ivPic = ivPic;
        this.tvPic = tvPic;
    }

    @NonNull
    public static ItemBoxRewardBinding bind(@NonNull View view) {
        // Cast before the lookups, so a wrong root type fails here with ClassCastException before
        // any missing-ID message can be built.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // If ivPic is found but tvPic is not, missingId has already moved to tvPic, so the message
        // names tvPic.
        int missingId = R.id.ivPic;
        ImageView ivPic = (ImageView) ViewBindings.findChildViewById(view, R.id.ivPic);
        if (ivPic != null) {
            missingId = R.id.tvPic;
            TextView tvPic = (TextView) ViewBindings.findChildViewById(view, R.id.tvPic);
            if (tvPic != null) {
                return new ItemBoxRewardBinding(constraintLayout, constraintLayout, ivPic, tvPic);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static ItemBoxRewardBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemBoxRewardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Not attached during inflation; added to viewGroup only when z is true, which then
        // requires viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.item_box_reward, viewGroup, false);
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
