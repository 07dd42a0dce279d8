/*
 * Binds item_apply_record, whose root is a LinearLayout, to seven required children: a
 * RoundImageView header and six TextViews. bind walks the IDs in a fixed nested order. It returns
 * a holder only when every lookup finds a view, and otherwise throws naming the first ID that was
 * not found. Both inflate overloads create the view tree from the layout and route it through
 * bind, so every binding passes the same check.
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
import com.netease.nim.uikit.business.team.ui.RoundImageView;

public final class ItemApplyRecordBinding implements ViewBinding {
    /**
     * Typed as LinearLayout, and getRoot returns that type, so callers need no cast to use
     * linear-layout methods.
     */
    private final LinearLayout rootView;
    @NonNull
    public final RoundImageView ivHeader;
    @NonNull
    public final TextView tvApplicationData;
    @NonNull
    public final TextView tvCoin;
    @NonNull
    public final TextView tvIdetity;
    @NonNull
    public final TextView tvMember;
    @NonNull
    public final TextView tvMemberId;
    @NonNull
    public final TextView tvProcess;

    private ItemApplyRecordBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivHeader, @NonNull TextView tvApplicationData, @NonNull TextView tvCoin, @NonNull TextView tvIdetity, @NonNull TextView tvMember, @NonNull TextView tvMemberId, @NonNull TextView tvProcess) {
        this.rootView = rootView;
        this.ivHeader = ivHeader;
        this.tvApplicationData = tvApplicationData;
        this.tvCoin = tvCoin;
        this.tvIdetity = tvIdetity;
        this.tvMember = tvMember;
        this.tvMemberId = tvMemberId;
        this.tvProcess = tvProcess;
    }

    @NonNull
    public static ItemApplyRecordBinding bind(@NonNull View view) {
        // Worked case: if every view up to tv_member exists but tv_member_id is absent, missingId
        // was last set to tv_member_id. The message then ends with the full resource name of
        // tv_member_id, and later IDs are never looked up.
        int missingId = R.id.iv_header;
        RoundImageView ivHeader = (RoundImageView) ViewBindings.findChildViewById(view, R.id.iv_header);
        if (ivHeader != null) {
            missingId = R.id.tv_application_data;
            TextView tvApplicationData = (TextView) ViewBindings.findChildViewById(view, R.id.tv_application_data);
            if (tvApplicationData != null) {
                missingId = R.id.tv_coin;
                TextView tvCoin = (TextView) ViewBindings.findChildViewById(view, R.id.tv_coin);
                if (tvCoin != null) {
                    missingId = R.id.tv_idetity;
                    TextView tvIdetity = (TextView) ViewBindings.findChildViewById(view, R.id.tv_idetity);
                    if (tvIdetity != null) {
                        missingId = R.id.tv_member;
                        TextView tvMember = (TextView) ViewBindings.findChildViewById(view, R.id.tv_member);
                        if (tvMember != null) {
                            missingId = R.id.tv_member_id;
                            TextView tvMemberId = (TextView) ViewBindings.findChildViewById(view, R.id.tv_member_id);
                            if (tvMemberId != null) {
                                missingId = R.id.tv_process;
                                TextView tvProcess = (TextView) ViewBindings.findChildViewById(view, R.id.tv_process);
                                if (tvProcess != null) {
                                    // Arguments follow the constructor's parameter order. Six of
                                    // them share the TextView type, so swapping two would still
                                    // compile but wire the wrong views.
                                    return new ItemApplyRecordBinding((LinearLayout) view, ivHeader, tvApplicationData, tvCoin, tvIdetity, tvMember, tvMemberId, tvProcess);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on any null lookup. Throwing instead of returning null means callers never
        // receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static ItemApplyRecordBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes a null parent and false, so the root gets no layout params from a parent and is
        // left detached for the caller to place.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemApplyRecordBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The inflater is told not to attach, so it returns the inflated LinearLayout itself;
        // attaching happens below only when z is true, with viewGroup then required to be
        // non-null.
        View inflate = layoutInflater.inflate(R.layout.item_apply_record, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
