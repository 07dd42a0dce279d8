/*
 * Binds the dialog_imcall_in_small layout, a ConstraintLayout root with seven required children
 * found by id. Unlike the other bindings here, one field is not searched for: bind casts the root
 * at the start and passes that same object twice to the constructor, as rootView and as clParent.
 * The seven lookups then run in order, and the first missing id ends bind with a
 * NullPointerException.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public final class DialogImcallInSmallBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the same object as rootView, so changes made through clParent affect the root returned
     * by getRoot.
     */
    @NonNull
    public final ConstraintLayout clParent;

    @NonNull
    public final FrameLayout flTouch;

    @NonNull
    public final ImageView ivAccpet;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final HeadImageView ivHead;

    @NonNull
    public final LinearLayout llEnd;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvWaitChat;

    private DialogImcallInSmallBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clParent, @NonNull FrameLayout flTouch,
            @NonNull ImageView ivAccpet, @NonNull ImageView ivClose, @NonNull HeadImageView ivHead,
            @NonNull LinearLayout llEnd, @NonNull TextView tvName,
            @NonNull TextView tvWaitChat) {
        this.rootView = rootView;
        this.clParent = clParent;
        this.flTouch = flTouch;
        this.ivAccpet = ivAccpet;
        this.ivClose = ivClose;
        this.ivHead = ivHead;
        this.llEnd = llEnd;
        this.tvName = tvName;
        this.tvWaitChat = tvWaitChat;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogImcallInSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogImcallInSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated without attaching so bind receives the layout root itself; parent
        // is added to only when attachToParent is true, and must then be non-null.
        View root = inflater.inflate(R.layout.dialog_imcall_in_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogImcallInSmallBinding bind(@NonNull View rootView) {
        // The root view itself serves as clParent.
        ConstraintLayout parent = (ConstraintLayout) rootView;
        // Because the cast above runs before any lookup, a root that is not a ConstraintLayout
        // throws ClassCastException even when every child id is present.
        int id;
        missingId: {
            id = R.id.flTouch;
            FrameLayout flTouch = ViewBindings.findChildViewById(rootView, id);
            if (flTouch == null) {
                break missingId;
            }

            id = R.id.iv_accpet;
            ImageView ivAccpet = ViewBindings.findChildViewById(rootView, id);
            if (ivAccpet == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivHead;
            // HeadImageView is the declared type, so a view of another class under ivHead throws
            // ClassCastException at this assignment.
            HeadImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.llEnd;
            LinearLayout llEnd = ViewBindings.findChildViewById(rootView, id);
            if (llEnd == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_wait_chat;
            TextView tvWaitChat = ViewBindings.findChildViewById(rootView, id);
            if (tvWaitChat == null) {
                break missingId;
            }

            // This cast repeats the one made before the lookups and cannot fail at this point,
            // since that earlier cast already succeeded on the same object.
            return new DialogImcallInSmallBinding((ConstraintLayout) rootView, parent, flTouch,
                    ivAccpet, ivClose, ivHead, llEnd, tvName, tvWaitChat);
        }
        // Example: if llEnd is missing, four lookups succeed, id holds R.id.llEnd, and tvName and
        // tvWaitChat are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
