/*
 * Binds the dialog_imcall_in layout, a ConstraintLayout root with thirteen required children,
 * among them a FrameLayout, a RoundImageView from the imported uikit package and three TextViews.
 * inflate always inflates unattached and optionally adds the root to parent, then bind searches
 * the thirteen ids in declaration order. bind either returns an instance whose public fields are
 * all set or throws before constructing anything.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;
import com.netease.nim.uikit.business.team.ui.RoundImageView;

public final class DialogImcallInBinding implements ViewBinding {
    /**
     * Held privately and exposed through getRoot; its type matches the cast in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clContinue;

    @NonNull
    public final FrameLayout flTouch;

    @NonNull
    public final ImageView ivAccpet;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivImAcTip;

    @NonNull
    public final ImageView ivLoad;

    /**
     * Unlike the other image fields this is a RoundImageView, so the view with id iv_price must be
     * that class or a subclass.
     */
    @NonNull
    public final RoundImageView ivPrice;

    @NonNull
    public final ImageView ivSex;

    @NonNull
    public final ImageView ivSmall;

    @NonNull
    public final ImageView ivState;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrivate;

    @NonNull
    public final TextView tvWaitChat;

    private DialogImcallInBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clContinue, @NonNull FrameLayout flTouch,
            @NonNull ImageView ivAccpet, @NonNull ImageView ivClose, @NonNull ImageView ivImAcTip,
            @NonNull ImageView ivLoad, @NonNull RoundImageView ivPrice, @NonNull ImageView ivSex,
            @NonNull ImageView ivSmall, @NonNull ImageView ivState, @NonNull TextView tvName,
            @NonNull TextView tvPrivate, @NonNull TextView tvWaitChat) {
        this.rootView = rootView;
        this.clContinue = clContinue;
        this.flTouch = flTouch;
        this.ivAccpet = ivAccpet;
        this.ivClose = ivClose;
        this.ivImAcTip = ivImAcTip;
        this.ivLoad = ivLoad;
        this.ivPrice = ivPrice;
        this.ivSex = ivSex;
        this.ivSmall = ivSmall;
        this.ivState = ivState;
        this.tvName = tvName;
        this.tvPrivate = tvPrivate;
        this.tvWaitChat = tvWaitChat;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogImcallInBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the three-argument inflate with a null parent and false, so the root is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogImcallInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the step below so that inflate returns the layout root itself,
        // which bind needs as its argument.
        View root = inflater.inflate(R.layout.dialog_imcall_in, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogImcallInBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and stop at the first absent view; with both iv_load and
        // tv_name missing, only iv_load is reported because the break happens before tv_name is
        // searched.
        missingId: {
            id = R.id.cl_continue;
            ConstraintLayout clContinue = ViewBindings.findChildViewById(rootView, id);
            if (clContinue == null) {
                break missingId;
            }

            id = R.id.flTouch;
            // The FrameLayout type is checked when the found view is assigned, so a different view
            // class under flTouch throws ClassCastException instead of breaking out.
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

            id = R.id.ivImAcTip;
            ImageView ivImAcTip = ViewBindings.findChildViewById(rootView, id);
            if (ivImAcTip == null) {
                break missingId;
            }

            id = R.id.iv_load;
            ImageView ivLoad = ViewBindings.findChildViewById(rootView, id);
            if (ivLoad == null) {
                break missingId;
            }

            id = R.id.iv_price;
            RoundImageView ivPrice = ViewBindings.findChildViewById(rootView, id);
            if (ivPrice == null) {
                break missingId;
            }

            id = R.id.iv_sex;
            ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
            if (ivSex == null) {
                break missingId;
            }

            id = R.id.ivSmall;
            ImageView ivSmall = ViewBindings.findChildViewById(rootView, id);
            if (ivSmall == null) {
                break missingId;
            }

            id = R.id.iv_state;
            ImageView ivState = ViewBindings.findChildViewById(rootView, id);
            if (ivState == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvPrivate;
            TextView tvPrivate = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivate == null) {
                break missingId;
            }

            id = R.id.tv_wait_chat;
            TextView tvWaitChat = ViewBindings.findChildViewById(rootView, id);
            if (tvWaitChat == null) {
                break missingId;
            }

            // The constructor is reached only when all thirteen locals are non-null; the cast of
            // rootView is the last check that can fail.
            return new DialogImcallInBinding((ConstraintLayout) rootView, clContinue, flTouch,
                    ivAccpet, ivClose, ivImAcTip, ivLoad, ivPrice, ivSex, ivSmall, ivState, tvName,
                    tvPrivate, tvWaitChat);
        }
        // getResourceName turns the failed int id back into its full resource name, so the message
        // names the layout child rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
