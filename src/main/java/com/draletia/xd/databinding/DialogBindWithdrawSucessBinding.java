/*
 * Binds the dialog_bind_withdraw_sucess layout, a LinearLayout with a single required TextView, to
 * typed fields. inflate creates the view tree and passes its root to bind, which finds
 * tv_go_wallet and either builds the binding or throws an exception naming the id.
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

public final class DialogBindWithdrawSucessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvGoWallet;

    /**
     * Private, so instances exist only via bind and both fields are non-null.
     */
    private DialogBindWithdrawSucessBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvGoWallet) {
        this.rootView = rootView;
        this.tvGoWallet = tvGoWallet;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBindWithdrawSucessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBindWithdrawSucessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the call returns the layout root and not parent; the
        // optional add below then needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_bind_withdraw_sucess, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only one view is required, so the exception can only name tv_go_wallet; a root that is not a
     * LinearLayout fails at the cast instead.
     */
    @NonNull
    public static DialogBindWithdrawSucessBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is then reported.
        int id;
        missingId: {
            id = R.id.tv_go_wallet;
            TextView tvGoWallet = ViewBindings.findChildViewById(rootView, id);
            if (tvGoWallet == null) {
                break missingId;
            }

            return new DialogBindWithdrawSucessBinding((LinearLayout) rootView, tvGoWallet);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
