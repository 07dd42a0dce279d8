/*
 * Binds the dialog_im_vip layout, a ConstraintLayout root with four required children, one of them
 * a RoundImageView from the imported uikit package. bind checks the four ids in a fixed order and
 * stops at the first one it cannot find. Callers therefore either get every field set or a
 * NullPointerException naming the missing id.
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
import com.netease.nim.uikit.business.team.ui.RoundImageView;

public final class DialogImVipBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView ivDes;

    @NonNull
    public final TextView ivOk;

    @NonNull
    public final RoundImageView ivPrice;

    private DialogImVipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
            @NonNull TextView ivDes, @NonNull TextView ivOk, @NonNull RoundImageView ivPrice) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivDes = ivDes;
        this.ivOk = ivOk;
        this.ivPrice = ivPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that bind cast from its argument.
        return rootView;
    }

    @NonNull
    public static DialogImVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogImVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against parent without attaching it, so parent only shapes the
        // root's layout params until the addView below.
        View root = inflater.inflate(R.layout.dialog_im_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogImVipBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivDes;
            TextView ivDes = ViewBindings.findChildViewById(rootView, id);
            if (ivDes == null) {
                break missingId;
            }

            id = R.id.ivOk;
            TextView ivOk = ViewBindings.findChildViewById(rootView, id);
            if (ivOk == null) {
                break missingId;
            }

            id = R.id.iv_price;
            // A view found under iv_price must be a RoundImageView; a plain ImageView there throws
            // ClassCastException at this assignment.
            RoundImageView ivPrice = ViewBindings.findChildViewById(rootView, id);
            if (ivPrice == null) {
                break missingId;
            }

            return new DialogImVipBinding((ConstraintLayout) rootView, ivClose, ivDes, ivOk,
                    ivPrice);
        }
        // Example: if ivOk is missing, the first two lookups succeed, id is left at R.id.ivOk, and
        // iv_price is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
