/*
 * Binds the dialog_bouny_task_level layout, a LinearLayout root with an ImageView under iv_close
 * and a RecyclerView under recyleView, to typed fields. inflate builds the tree and passes its
 * root to bind. bind looks up the two ids in that order and either constructs the binding or
 * throws a NullPointerException naming the first one absent.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

public final class DialogBounyTaskLevelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    /**
     * This class sets no adapter or layout manager on it; it only holds the reference.
     */
    @NonNull
    public final RecyclerView recyleView;

    private DialogBounyTaskLevelBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull RecyclerView recyleView) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.recyleView = recyleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBounyTaskLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches, so the returned view is the layout root that bind expects. When
     * attachToParent is true the root is added to parent afterwards, so parent must then be
     * non-null.
     */
    @NonNull
    public static DialogBounyTaskLevelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_bouny_task_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBounyTaskLevelBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is then reported.
        int id;
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // Reached only once iv_close is found, so a layout missing both views reports
            // iv_close.
            id = R.id.recyleView;
            RecyclerView recyleView = ViewBindings.findChildViewById(rootView, id);
            if (recyleView == null) {
                break missingId;
            }

            return new DialogBounyTaskLevelBinding((LinearLayout) rootView, ivClose, recyleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
