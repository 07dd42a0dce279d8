/*
 * Binds the dialog_buy_prop layout, a LinearLayout with ImageViews under img_ground and iv_close
 * and TextViews under tv_buy_props and tv_open, to typed fields. inflate turns the layout into a
 * view tree and passes its root to bind. bind looks up the four ids in that order and constructs
 * the binding, or throws on the first one absent.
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

public final class DialogBuyPropBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgGround;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvBuyProps;

    @NonNull
    public final TextView tvOpen;

    /**
     * Private, so only bind builds instances, and only after each lookup has succeeded.
     */
    private DialogBuyPropBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgGround,
            @NonNull ImageView ivClose, @NonNull TextView tvBuyProps, @NonNull TextView tvOpen) {
        this.rootView = rootView;
        this.imgGround = imgGround;
        this.ivClose = ivClose;
        this.tvBuyProps = tvBuyProps;
        this.tvOpen = tvOpen;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBuyPropBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBuyPropBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is left false so the inflater returns the layout root instead of parent. When
        // attachToParent is true the root is added below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_buy_prop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBuyPropBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is then reported.
        int id;
        missingId: {
            id = R.id.img_ground;
            ImageView imgGround = ViewBindings.findChildViewById(rootView, id);
            if (imgGround == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // Reached only if both images were found; with img_ground and tv_open both absent, the
            // message names img_ground.
            id = R.id.tv_buy_props;
            TextView tvBuyProps = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyProps == null) {
                break missingId;
            }

            id = R.id.tv_open;
            TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
            if (tvOpen == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type fails here
            // with ClassCastException.
            return new DialogBuyPropBinding((LinearLayout) rootView, imgGround, ivClose, tvBuyProps,
                    tvOpen);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
