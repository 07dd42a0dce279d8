/*
 * Inflates or wraps the item_add_video layout and exposes its two ImageViews as fields beside the
 * ConstraintLayout root. Both inflate overloads create the view tree and then pass its root to
 * bind, which looks up every required child by id. bind throws a NullPointerException naming the
 * first id it cannot find, so a layout edit that drops or renames a child fails at binding time
 * rather than when a field is first used.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

public final class ItemAddVideoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView itemAddVideoDel;

    @NonNull
    public final ImageView itemAddVideoImage;

    private ItemAddVideoBinding(@NonNull ConstraintLayout rootView,
                                @NonNull ImageView itemAddVideoDel, @NonNull ImageView itemAddVideoImage) {
        this.rootView = rootView;
        this.itemAddVideoDel = itemAddVideoDel;
        this.itemAddVideoImage = itemAddVideoImage;
    }

    @NonNull @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have no container to resolve against, so
        // the root has no layout params until something adds it to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddVideoBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so its LayoutParams type is used for the root. Attaching here with
        // true would make inflate return parent rather than the new root, and bind would then
        // receive the wrong view.
        View root = inflater.inflate(R.layout.item_add_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddVideoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.item_add_video_del;
            ImageView itemAddVideoDel = ViewBindings.findChildViewById(rootView, id);
            if (itemAddVideoDel == null) {
                break missingId;
            }

            id = R.id.item_add_video_image;
            ImageView itemAddVideoImage = ViewBindings.findChildViewById(rootView, id);
            if (itemAddVideoImage == null) {
                break missingId;
            }

            return new ItemAddVideoBinding((ConstraintLayout) rootView, itemAddVideoDel,
                    itemAddVideoImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
