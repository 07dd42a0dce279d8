/*
 * Wraps the item_agency_freezecoin_detail layout, whose root is a LinearLayout, together with one
 * ImageView and three TextViews found inside it. Both inflate overloads create the tree and then
 * go through bind. bind is also usable on its own for a view that was already inflated, such as a
 * recycled item. It returns a holder only when all four ids resolve, and otherwise it throws
 * naming the first absent one.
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

public final class ItemAgencyFreezecoinDetailBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayout, so the layout's root element must be a LinearLayout or
     * binding fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDetail;

    @NonNull
    public final TextView tvDetailValue;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvName;

    private ItemAgencyFreezecoinDetailBinding(@NonNull LinearLayout rootView,
                                              @NonNull ImageView ivDetail, @NonNull TextView tvDetailValue, @NonNull TextView tvId,
                                              @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivDetail = ivDetail;
        this.tvDetailValue = tvDetailValue;
        this.tvId = tvId;
        this.tvName = tvName;
    }

    @NonNull @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAgencyFreezecoinDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAgencyFreezecoinDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_agency_freezecoin_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAgencyFreezecoinDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_detail;
            // findChildViewById searches only below rootView and returns null when no descendant
            // carries the id. That null triggers the break and the exception, rather than leaving
            // a null field.
            ImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
            if (ivDetail == null) {
                break missingId;
            }

            id = R.id.tv_detail_value;
            TextView tvDetailValue = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailValue == null) {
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

            return new ItemAgencyFreezecoinDetailBinding((LinearLayout) rootView, ivDetail,
                    tvDetailValue, tvId, tvName);
        }
        // If iv_detail and tv_detail_value resolve but tv_id does not, id equals R.id.tv_id at
        // this point, so the message names tv_id and tv_name is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
