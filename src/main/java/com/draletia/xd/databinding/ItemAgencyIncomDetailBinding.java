/*
 * Holds the views of the item_agency_incom_detail layout: a LinearLayout root, one ImageView and
 * four TextViews. inflate creates the tree from the layout resource, attaches it only on request,
 * and hands the root to bind. bind resolves the five ids in a fixed order and builds the holder
 * through the private constructor. Callers therefore get either a fully populated object or a
 * NullPointerException naming a missing view.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

public final class ItemAgencyIncomDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDetail;

    @NonNull
    public final TextView tvDetailValue;

    @NonNull
    public final TextView tvHostValue;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvName;

    private ItemAgencyIncomDetailBinding(@NonNull LinearLayout rootView,
                                         @NonNull ImageView ivDetail, @NonNull TextView tvDetailValue,
                                         @NonNull TextView tvHostValue, @NonNull TextView tvId, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivDetail = ivDetail;
        this.tvDetailValue = tvDetailValue;
        this.tvHostValue = tvHostValue;
        this.tvId = tvId;
        this.tvName = tvName;
    }

    @NonNull @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAgencyIncomDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAgencyIncomDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout's own root view is returned even when attached. bind depends on this: it must
        // receive the LinearLayout root, not the container passed as parent.
        View root = inflater.inflate(R.layout.item_agency_incom_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAgencyIncomDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_detail;
            ImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
            if (ivDetail == null) {
                break missingId;
            }

            // Lookup order decides which id is reported when several are missing. For example, if
            // tv_host_value and tv_id are both absent, the check on tv_host_value breaks first and
            // only that id appears in the message.
            id = R.id.tv_detail_value;
            TextView tvDetailValue = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailValue == null) {
                break missingId;
            }

            id = R.id.tv_host_value;
            TextView tvHostValue = ViewBindings.findChildViewById(rootView, id);
            if (tvHostValue == null) {
                break missingId;
            }

            id = R.id.tv_id;
            TextView tvId = ViewBindings.findChildViewById(rootView, id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter order. Most of these
            // arguments share the type TextView, so swapping two of them would still compile but
            // would bind the wrong views.
            return new ItemAgencyIncomDetailBinding((LinearLayout) rootView, ivDetail, tvDetailValue,
                    tvHostValue, tvId, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
