/*
 * Binds the dialog_buy_chat_diamond layout, a LinearLayout root with TextViews under tv_buy and
 * tv_later, to typed fields. inflate produces the root and passes it to bind, which looks up both
 * ids in order and either builds the binding or throws naming the first missing one.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

public final class DialogBuyChatDiamondBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvBuy;

    @NonNull
    public final TextView tvLater;

    private DialogBuyChatDiamondBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBuy,
            @NonNull TextView tvLater) {
        this.rootView = rootView;
        this.tvBuy = tvBuy;
        this.tvLater = tvLater;
    }

    /**
     * Returns the root as LinearLayout, the type bind cast it to, so no cast is needed at the call
     * site.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBuyChatDiamondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBuyChatDiamondBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attached by the inflater, so root is the layout's own top view. If attachToParent
        // is true it is added afterwards, and parent must then be non-null.
        View root = inflater.inflate(R.layout.dialog_buy_chat_diamond, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBuyChatDiamondBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is then reported.
        int id;
        missingId: {
            id = R.id.tv_buy;
            TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvBuy == null) {
                break missingId;
            }

            // Runs only when tv_buy was found, so a layout lacking both views reports tv_buy.
            id = R.id.tv_later;
            TextView tvLater = ViewBindings.findChildViewById(rootView, id);
            if (tvLater == null) {
                break missingId;
            }

            return new DialogBuyChatDiamondBinding((LinearLayout) rootView, tvBuy, tvLater);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
