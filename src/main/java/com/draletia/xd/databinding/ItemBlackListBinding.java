/*
 * Binds item_black_list: a ConstraintLayout root holding a country image, a RoundImageView head,
 * and three TextViews. bind looks each one up in a fixed order and throws with the first absent
 * ID, so a returned holder always has all five children. inflate builds the tree from the layout,
 * optionally adds it to a parent, and then delegates to bind.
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

public final class ItemBlackListBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivCountry;
    /**
     * The cast in bind requires the layout element iv_head to be this imported RoundImageView
     * class or a subclass of it.
     */
    @NonNull
    public final RoundImageView ivHead;
    @NonNull
    public final TextView tvCountry;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRemove;

    private ItemBlackListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCountry, @NonNull RoundImageView ivHead, @NonNull TextView tvCountry, @NonNull TextView tvName, @NonNull TextView tvRemove) {
        this.rootView = rootView;
        this.ivCountry = ivCountry;
        this.ivHead = ivHead;
        this.tvCountry = tvCountry;
        this.tvName = tvName;
        this.tvRemove = tvRemove;
    }

    @NonNull
    public static ItemBlackListBinding bind(@NonNull View view) {
        // Example: if iv_country and iv_head resolve but tv_country does not, missingId holds
        // tv_country and the exception names it. tv_name and tv_remove are then never searched.
        int missingId = R.id.iv_country;
        ImageView ivCountry = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_country);
        if (ivCountry != null) {
            missingId = R.id.iv_head;
            RoundImageView ivHead = (RoundImageView) ViewBindings.findChildViewById(view, R.id.iv_head);
            if (ivHead != null) {
                missingId = R.id.tv_country;
                TextView tvCountry = (TextView) ViewBindings.findChildViewById(view, R.id.tv_country);
                if (tvCountry != null) {
                    missingId = R.id.tv_name;
                    TextView tvName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_name);
                    if (tvName != null) {
                        missingId = R.id.tv_remove;
                        TextView tvRemove = (TextView) ViewBindings.findChildViewById(view, R.id.tv_remove);
                        if (tvRemove != null) {
                            // The root cast runs only after all five lookups succeed. A
                            // non-ConstraintLayout root therefore fails with ClassCastException
                            // rather than the missing-ID message.
                            return new ItemBlackListBinding((ConstraintLayout) view, ivCountry, ivHead, tvCountry, tvName, tvRemove);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static ItemBlackListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Convenience form with no parent and no attach, leaving the caller to add getRoot to a
        // container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemBlackListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false returns the inflated root itself. The manual addView
        // below is what attaches it, and only when z is true, which then needs a non-null
        // viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_black_list, viewGroup, false);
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
