/*
 * Binds the dialog_buy_chat_time layout, whose root is a ConstraintLayout rather than a
 * LinearLayout, to eight typed views: two ImageViews, two LinearLayouts, a RecyclerView and three
 * TextViews. inflate inflates the layout and passes the root to bind. bind resolves each id in a
 * fixed order and either builds the binding or throws a NullPointerException naming the first id
 * not found. Instances are made only by bind through the private constructor, so all fields are
 * non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

public final class DialogBuyChatTimeBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout to match the cast in bind and the return type of getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivDel;

    /**
     * Container views are bound as LinearLayout, so if the layout changes their type to another
     * ViewGroup, the lookup in bind fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llGive;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvDiamond;

    @NonNull
    public final TextView tvGive;

    @NonNull
    public final TextView tvNum;

    private DialogBuyChatTimeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAdd,
            @NonNull ImageView ivDel, @NonNull LinearLayout llBottom, @NonNull LinearLayout llGive,
            @NonNull RecyclerView rv, @NonNull TextView tvDiamond, @NonNull TextView tvGive,
            @NonNull TextView tvNum) {
        this.rootView = rootView;
        this.ivAdd = ivAdd;
        this.ivDel = ivDel;
        this.llBottom = llBottom;
        this.llGive = llGive;
        this.rv = rv;
        this.tvDiamond = tvDiamond;
        this.tvGive = tvGive;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBuyChatTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBuyChatTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so it returns the inflated ConstraintLayout rather
        // than parent. parent only supplies layout params unless attachToParent is true, in which
        // case it must be non-null for the addView below.
        View root = inflater.inflate(R.layout.dialog_buy_chat_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups use the camel-case ids as they stand, such as R.id.ivAdd. If ivDel and tvNum are
     * both absent, ivDel is reported because it comes first. A root that is not a ConstraintLayout
     * fails at the final cast.
     */
    @NonNull
    public static DialogBuyChatTimeBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is then reported.
        int id;
        missingId: {
            id = R.id.ivAdd;
            ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.ivDel;
            ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
            if (ivDel == null) {
                break missingId;
            }

            id = R.id.llBottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.llGive;
            LinearLayout llGive = ViewBindings.findChildViewById(rootView, id);
            if (llGive == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.tvDiamond;
            TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
            if (tvDiamond == null) {
                break missingId;
            }

            id = R.id.tvGive;
            TextView tvGive = ViewBindings.findChildViewById(rootView, id);
            if (tvGive == null) {
                break missingId;
            }

            id = R.id.tvNum;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            return new DialogBuyChatTimeBinding((ConstraintLayout) rootView, ivAdd, ivDel,
                    llBottom, llGive, rv, tvDiamond, tvGive, tvNum);
        }
        // id holds the failing lookup's value here, so the message carries its full resource name,
        // like <package>:id/rv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
