/*
 * Binds the item_agent_task layout to typed fields. bind looks up six required child views under a
 * ConstraintLayout root and throws as soon as one is absent. The two inflate overloads build the
 * view tree from the layout and then pass it to bind. Callers keep the returned holder, reach the
 * children through its public final fields, and use getRoot to get the top view for a list or
 * container.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

public final class ItemAgentTaskBinding implements ViewBinding {
    /**
     * Kept private so the root is reached only through getRoot, typed as the layout's top-level
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final Guideline line;
    @NonNull
    public final TextView tvAbout;
    @NonNull
    public final TextView tvDes;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, which passes every field only after its lookup
     * returned non-null.
     */
    private ItemAgentTaskBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon, @NonNull Guideline line, @NonNull TextView tvAbout, @NonNull TextView tvDes, @NonNull TextView tvMoney, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.icon = icon;
        this.line = line;
        this.tvAbout = tvAbout;
        this.tvDes = tvDes;
        this.tvMoney = tvMoney;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemAgentTaskBinding bind(@NonNull View view) {
        // missingId is updated before each lookup, so the exception names the first absent ID in
        // this fixed order. For example, if icon and line exist but tvAbout does not, the message
        // names tvAbout.
        int missingId = R.id.icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.icon);
        if (icon != null) {
            missingId = R.id.line;
            Guideline line = (Guideline) ViewBindings.findChildViewById(view, R.id.line);
            if (line != null) {
                missingId = R.id.tvAbout;
                TextView tvAbout = (TextView) ViewBindings.findChildViewById(view, R.id.tvAbout);
                if (tvAbout != null) {
                    missingId = R.id.tv_des;
                    TextView tvDes = (TextView) ViewBindings.findChildViewById(view, R.id.tv_des);
                    if (tvDes != null) {
                        missingId = R.id.tvMoney;
                        TextView tvMoney = (TextView) ViewBindings.findChildViewById(view, R.id.tvMoney);
                        if (tvMoney != null) {
                            missingId = R.id.tv_title;
                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                            if (tvTitle != null) {
                                // The cast assumes the passed view is the layout's
                                // ConstraintLayout root. A view of another type raises
                                // ClassCastException here, after all six lookups succeeded.
                                return new ItemAgentTaskBinding((ConstraintLayout) view, icon, line, tvAbout, tvDes, tvMoney, tvTitle);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static ItemAgentTaskBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemAgentTaskBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the inflater still builds layout params from the parent but
        // returns the inflated root rather than the parent. The parent is joined by hand below, so
        // a non-null viewGroup is needed whenever z is true.
        View inflate = layoutInflater.inflate(R.layout.item_agent_task, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
