/*
 * Binds item_buy_chat_time, whose root is a CardView, to three required children: a LinearLayout
 * content area and two TextViews. bind resolves them in order and throws with the first missing
 * ID. Both inflate overloads create the tree from the layout and route it through bind, and
 * getRoot returns the card for placing in a container.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

public final class ItemBuyChatTimeBinding implements ViewBinding {
    /**
     * Typed as CardView, so getRoot gives callers card-specific methods without a cast.
     */
    private final CardView rootView;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final TextView tvDiamond;
    @NonNull
    public final TextView tvTime;

    private ItemBuyChatTimeBinding(@NonNull CardView rootView, @NonNull LinearLayout llContent, @NonNull TextView tvDiamond, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.llContent = llContent;
        this.tvDiamond = tvDiamond;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ItemBuyChatTimeBinding bind(@NonNull View view) {
        // Order of checks: ll_content, then tv_diamond, then tv_time. With only tv_time absent,
        // missingId ends as tv_time and the message names it.
        int missingId = R.id.ll_content;
        LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_content);
        if (llContent != null) {
            missingId = R.id.tv_diamond;
            TextView tvDiamond = (TextView) ViewBindings.findChildViewById(view, R.id.tv_diamond);
            if (tvDiamond != null) {
                missingId = R.id.tv_time;
                TextView tvTime = (TextView) ViewBindings.findChildViewById(view, R.id.tv_time);
                if (tvTime != null) {
                    // The root cast to CardView happens only after the three lookups succeed.
                    return new ItemBuyChatTimeBinding((CardView) view, llContent, tvDiamond, tvTime);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static ItemBuyChatTimeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemBuyChatTimeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot false returns the inflated card itself. Attachment happens below only when
        // z is true, which requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_buy_chat_time, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }
}
