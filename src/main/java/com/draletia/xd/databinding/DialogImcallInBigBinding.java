/*
 * Binds the dialog_imcall_in_big layout, a ConstraintLayout root with seventeen required child
 * views: two ConstraintLayouts, ten ImageViews, a HeadImageView, a CardView and three TextViews.
 * inflate creates the tree and hands it to bind, which resolves the seventeen ids one after
 * another and builds the binding only when all are present. Each field is final and filled once in
 * the private constructor, so holders of a binding can use any view without null checks.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public final class DialogImcallInBigBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clContinue;

    @NonNull
    public final ConstraintLayout clTool;

    @NonNull
    public final ImageView ivAccpet;

    @NonNull
    public final ImageView ivCamera;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final HeadImageView ivHead;

    @NonNull
    public final ImageView ivLoad;

    @NonNull
    public final ImageView ivMic;

    @NonNull
    public final ImageView ivPrice;

    @NonNull
    public final ImageView ivSex;

    @NonNull
    public final ImageView ivSmall;

    @NonNull
    public final ImageView ivState;

    @NonNull
    public final ImageView ivVideo;

    /**
     * Typed as CardView, so the view under local_video_view_container must be a CardView or a
     * subclass.
     */
    @NonNull
    public final CardView localVideoViewContainer;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrivate;

    @NonNull
    public final TextView tvWaitChat;

    /**
     * Arguments are assigned in the same order bind passes them; many share the type ImageView, so
     * swapping two of them in either place would still compile yet bind the wrong views.
     */
    private DialogImcallInBigBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clContinue, @NonNull ConstraintLayout clTool,
            @NonNull ImageView ivAccpet, @NonNull ImageView ivCamera, @NonNull ImageView ivClose,
            @NonNull HeadImageView ivHead, @NonNull ImageView ivLoad, @NonNull ImageView ivMic,
            @NonNull ImageView ivPrice, @NonNull ImageView ivSex, @NonNull ImageView ivSmall,
            @NonNull ImageView ivState, @NonNull ImageView ivVideo,
            @NonNull CardView localVideoViewContainer, @NonNull TextView tvName,
            @NonNull TextView tvPrivate, @NonNull TextView tvWaitChat) {
        this.rootView = rootView;
        this.clContinue = clContinue;
        this.clTool = clTool;
        this.ivAccpet = ivAccpet;
        this.ivCamera = ivCamera;
        this.ivClose = ivClose;
        this.ivHead = ivHead;
        this.ivLoad = ivLoad;
        this.ivMic = ivMic;
        this.ivPrice = ivPrice;
        this.ivSex = ivSex;
        this.ivSmall = ivSmall;
        this.ivState = ivState;
        this.ivVideo = ivVideo;
        this.localVideoViewContainer = localVideoViewContainer;
        this.tvName = tvName;
        this.tvPrivate = tvPrivate;
        this.tvWaitChat = tvWaitChat;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root passed to bind, not a fresh lookup.
        return rootView;
    }

    @NonNull
    public static DialogImcallInBigBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling inflate with a null parent and attachToParent false, so the returned
        // root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogImcallInBigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout root rather than parent; parent, when
        // given, only supplies the root's layout params.
        View root = inflater.inflate(R.layout.dialog_imcall_in_big, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, since addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogImcallInBigBinding bind(@NonNull View rootView) {
        int id;
        // break missingId leaves the labeled block with id set to the lookup that failed, skipping
        // every later lookup and the constructor call.
        missingId: {
            id = R.id.cl_continue;
            ConstraintLayout clContinue = ViewBindings.findChildViewById(rootView, id);
            if (clContinue == null) {
                break missingId;
            }

            id = R.id.clTool;
            ConstraintLayout clTool = ViewBindings.findChildViewById(rootView, id);
            if (clTool == null) {
                break missingId;
            }

            id = R.id.iv_accpet;
            ImageView ivAccpet = ViewBindings.findChildViewById(rootView, id);
            if (ivAccpet == null) {
                break missingId;
            }

            id = R.id.ivCamera;
            ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
            if (ivCamera == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivHead;
            // ivHead is declared as HeadImageView, so a view of another class with this id fails
            // here with ClassCastException rather than the missing-view exception.
            HeadImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_load;
            ImageView ivLoad = ViewBindings.findChildViewById(rootView, id);
            if (ivLoad == null) {
                break missingId;
            }

            id = R.id.ivMic;
            ImageView ivMic = ViewBindings.findChildViewById(rootView, id);
            if (ivMic == null) {
                break missingId;
            }

            id = R.id.iv_price;
            ImageView ivPrice = ViewBindings.findChildViewById(rootView, id);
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

            id = R.id.ivVideo;
            ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivVideo == null) {
                break missingId;
            }

            id = R.id.local_video_view_container;
            // A null result means no view with this id was found, and that is the only case that
            // takes the break.
            CardView localVideoViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (localVideoViewContainer == null) {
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

            // Reached only after all seventeen lookups returned non-null; the root cast then needs
            // rootView to be a ConstraintLayout or it throws ClassCastException.
            return new DialogImcallInBigBinding((ConstraintLayout) rootView, clContinue, clTool,
                    ivAccpet, ivCamera, ivClose, ivHead, ivLoad, ivMic, ivPrice, ivSex, ivSmall,
                    ivState, ivVideo, localVideoViewContainer, tvName, tvPrivate, tvWaitChat);
        }
        // Example: with the view for R.id.ivMic absent, the first seven lookups succeed, id stays
        // R.id.ivMic, and the exception text ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
