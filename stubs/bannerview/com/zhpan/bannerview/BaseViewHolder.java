/*
 * Stand-in for BannerViewPager's BaseViewHolder (com.zhpan.bannerview, a library no registry
 * serves): a RecyclerView holder for one banner page with view look-ups and setters by id.
 */
package com.zhpan.bannerview;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V findViewById(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (V) view;
    }

    public void setText(int viewId, CharSequence text) {
        this.<TextView>findViewById(viewId).setText(text);
    }

    public void setTextColor(int viewId, int color) {
        this.<TextView>findViewById(viewId).setTextColor(color);
    }

    public void setImageResource(int viewId, int resId) {
        this.<ImageView>findViewById(viewId).setImageResource(resId);
    }

    public void setVisibility(int viewId, int visibility) {
        findViewById(viewId).setVisibility(visibility);
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        findViewById(viewId).setOnClickListener(listener);
    }
}
