/*
 * Wraps the item_buyprop_vp layout: a ConstraintLayout root with one required image and one
 * required text child. bind finds both by ID and throws naming the first absent one. inflate
 * builds the view tree and then calls bind, and getRoot returns the root for placing in a
 * container.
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

public final class ItemBuypropVpBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivVpProp;
    @NonNull
    public final TextView tvTest;

    /**
     * Private, so holders come only from bind, where both children have already been checked
     * non-null.
     */
    private ItemBuypropVpBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivVpProp, @NonNull TextView tvTest) {
        this.rootView = rootView;
        this.ivVpProp = ivVpProp;
        this.tvTest = tvTest;
    }

    @NonNull
    public static ItemBuypropVpBinding bind(@NonNull View view) {
        // If iv_vp_prop is absent, the chain stops at once and tv_test is never searched. If only
        // tv_test is absent, missingId has moved on and names tv_test.
        int missingId = R.id.iv_vp_prop;
        ImageView ivVpProp = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_vp_prop);
        if (ivVpProp != null) {
            missingId = R.id.tv_test;
            TextView tvTest = (TextView) ViewBindings.findChildViewById(view, R.id.tv_test);
            if (tvTest != null) {
                // The root is cast only after both lookups succeed, so a non-ConstraintLayout root
                // fails here with ClassCastException.
                return new ItemBuypropVpBinding((ConstraintLayout) view, ivVpProp, tvTest);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static ItemBuypropVpBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemBuypropVpBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot false returns the inflated root itself. It is added to viewGroup only when
        // z is true, which then needs viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.item_buyprop_vp, viewGroup, false);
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
