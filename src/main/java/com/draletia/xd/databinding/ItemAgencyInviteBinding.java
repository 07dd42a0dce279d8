/*
 * Binds the item_agency_invite layout, a ConstraintLayout holding a close ImageView, two
 * RoundImageViews and five TextViews. inflate creates the view tree and always routes it through
 * bind. bind searches the eight ids in declaration order, and the first one it cannot find ends
 * the search with a NullPointerException naming that id. On success, the private constructor
 * stores each view in a final field, so the references stay fixed for the life of the holder.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;
import com.netease.nim.uikit.business.team.ui.RoundImageView;

public final class ItemAgencyInviteBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    /**
     * Both header fields are typed RoundImageView. Because findChildViewById is generic, a view
     * with this id but of another class makes the assignment in bind throw ClassCastException
     * instead of reaching the missing-id path.
     */
    @NonNull
    public final RoundImageView ivGuideHeader;

    @NonNull
    public final RoundImageView ivLeaderHeader;

    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final TextView tvGuideId;

    @NonNull
    public final TextView tvGuideName;

    @NonNull
    public final TextView tvLeaderId;

    @NonNull
    public final TextView tvTip;

    /**
     * Only bind calls this, passing views it has already checked, so no field can be null.
     */
    private ItemAgencyInviteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
                                    @NonNull RoundImageView ivGuideHeader, @NonNull RoundImageView ivLeaderHeader,
                                    @NonNull TextView tvAgree, @NonNull TextView tvGuideId, @NonNull TextView tvGuideName,
                                    @NonNull TextView tvLeaderId, @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivGuideHeader = ivGuideHeader;
        this.ivLeaderHeader = ivLeaderHeader;
        this.tvAgree = tvAgree;
        this.tvGuideId = tvGuideId;
        this.tvGuideName = tvGuideName;
        this.tvLeaderId = tvLeaderId;
        this.tvTip = tvTip;
    }

    @NonNull @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAgencyInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAgencyInviteBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToParent is false lets the root's layout_width and
        // layout_height be read with parent's LayoutParams. The view is only added to parent
        // afterwards, and only when requested.
        View root = inflater.inflate(R.layout.item_agency_invite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAgencyInviteBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each search, so after a break it identifies the failed lookup.
        // For example, if iv_close, both headers and tv_agree resolve but tv_guide_id does not, id
        // is R.id.tv_guide_id and the last three ids are never searched.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_guide_header;
            RoundImageView ivGuideHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivGuideHeader == null) {
                break missingId;
            }

            id = R.id.iv_leader_header;
            RoundImageView ivLeaderHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivLeaderHeader == null) {
                break missingId;
            }

            id = R.id.tv_agree;
            TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
            if (tvAgree == null) {
                break missingId;
            }

            id = R.id.tv_guide_id;
            TextView tvGuideId = ViewBindings.findChildViewById(rootView, id);
            if (tvGuideId == null) {
                break missingId;
            }

            id = R.id.tv_guide_name;
            TextView tvGuideName = ViewBindings.findChildViewById(rootView, id);
            if (tvGuideName == null) {
                break missingId;
            }

            id = R.id.tv_leader_id;
            TextView tvLeaderId = ViewBindings.findChildViewById(rootView, id);
            if (tvLeaderId == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout; any other root
            // class throws ClassCastException here, after all eight children were found.
            return new ItemAgencyInviteBinding((ConstraintLayout) rootView, ivClose, ivGuideHeader,
                    ivLeaderHeader, tvAgree, tvGuideId, tvGuideName, tvLeaderId, tvTip);
        }
        // The message uses the resource entry name rather than the raw integer, so it stays
        // meaningful across builds that renumber ids.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
