/*
 * Turns the item_age layout into a holder of its three required children and its ConstraintLayout
 * root. inflate builds the tree, optionally adds it to a parent, and delegates to bind. bind
 * checks each id in a fixed order and either returns the holder with every field set, or throws
 * naming the missing view.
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

public final class ItemAgeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final ImageView ivVip;

    @NonNull
    public final TextView tvName;

    private ItemAgeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheck,
                           @NonNull ImageView ivVip, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.ivVip = ivVip;
        this.tvName = tvName;
    }

    @NonNull @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAgeBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_age, parent, false);
        // A true attachToParent with a null parent throws NullPointerException here, so callers
        // that attach must supply the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAgeBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its id into id before searching, and a null result breaks out of the
        // labeled block. After the break, id still holds the id that failed. For example, if
        // ivCheck is found but ivVip is not, the loop stops and id equals R.id.ivVip, tvName is
        // never searched, and the exception names ivVip.
        missingId: {
            id = R.id.ivCheck;
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.ivVip;
            ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
            if (ivVip == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemAgeBinding((ConstraintLayout) rootView, ivCheck, ivVip, tvName);
        }
        // getResourceName returns the full package:type/entry name, which makes the message
        // readable; it throws Resources.NotFoundException if the id is unknown to rootView's
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
