/*
 * Inflates an item layout into this RelativeLayout and exposes its ImageView as a public field, so
 * callers set the icon directly.
 */
package com.dorratro.labcv.effect.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dorratro.labcv.effect.R;

public class RemoteResourceItemView extends RelativeLayout {

    public ImageView iv_icon;

    private final String TAG = "ResourceItemView";

    /**
     * With only a Context constructor this view is built in code; XML inflation needs an
     * AttributeSet constructor.
     */
    public RemoteResourceItemView (Context context){
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_remote_resource_item, this, true);
        iv_icon = findViewById(R.id.iv_icon);
    }

    // Progress is not shown for this item.
    public void setProgress(float progress) {
    }
}
