/*
 * Wraps the dialog_have_sing layout and exposes its LinearLayout root and seven child views as
 * final typed fields. inflate builds the view tree and passes it to bind. bind looks up each
 * required child in turn and either returns a fully filled instance or throws, naming the first id
 * it could not find. The constructor is private, so every instance comes from bind and holds no
 * null view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

public final class DialogHaveSingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvYouGet;

    private DialogHaveSingBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clContent, @NonNull ImageView ivClose,
            @NonNull ImageView ivImg, @NonNull LinearLayout llContent,
            @NonNull TextView tvNumber, @NonNull TextView tvOk, @NonNull TextView tvYouGet) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.ivClose = ivClose;
        this.ivImg = ivImg;
        this.llContent = llContent;
        this.tvNumber = tvNumber;
        this.tvOk = tvOk;
        this.tvYouGet = tvYouGet;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHaveSingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHaveSingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the layout root itself comes back rather than the
        // parent; a non-null parent still gives that root its layout params, and attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.dialog_have_sing, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent must not be null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHaveSingBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it holding the id that failed; the
        // lookup order only decides which id is reported when several are missing.
        missingId: {
            id = R.id.cl_content;
            // The generic return type is taken from this variable, so a view with this id but of
            // another class throws ClassCastException instead of reaching the missing-id path.
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_img;
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            TextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tv_you_get;
            TextView tvYouGet = ViewBindings.findChildViewById(rootView, id);
            if (tvYouGet == null) {
                break missingId;
            }

            return new DialogHaveSingBinding((LinearLayout) rootView, clContent, ivClose, ivImg,
                    llContent, tvNumber, tvOk, tvYouGet);
        }
        // Reached only through a break: if iv_img were absent, id still equals R.id.iv_img and the
        // message ends with its full resource name, of the form package:id/iv_img.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
