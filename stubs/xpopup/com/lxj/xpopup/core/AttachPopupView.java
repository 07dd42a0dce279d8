/*
 * Stand-in for XPopup's AttachPopupView (com.lxj.xpopup.core, a library no registry serves): the
 * content is placed against the builder's atView, below it (or above it when isShowUpToTarget()),
 * aligned with its start edge and kept inside the window.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class AttachPopupView extends BasePopupView {

    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    /** Default: above the anchor when the anchor is in the lower half of the window. */
    protected boolean isShowUpToTarget() {
        Rect anchor = anchorRect();
        return anchor != null && anchor.centerY() > getHeight() / 2;
    }

    @Override
    protected FrameLayout.LayoutParams containerLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
    }

    /** The anchor's bounds in this popup's coordinates, or null without an anchor. */
    private Rect anchorRect() {
        View anchor = popupInfo == null ? null : popupInfo.atView;
        if (anchor == null) return null;
        int[] a = new int[2];
        int[] me = new int[2];
        anchor.getLocationInWindow(a);
        getLocationInWindow(me);
        int left = a[0] - me[0];
        int top = a[1] - me[1];
        return new Rect(left, top, left + anchor.getWidth(), top + anchor.getHeight());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View container = getContainer();
        Rect anchor = anchorRect();
        if (container == null || anchor == null) return;
        int w = container.getMeasuredWidth();
        int h = container.getMeasuredHeight();
        int gap = popupInfo.offsetY;
        int x = Math.max(0, Math.min(anchor.left, getWidth() - w));
        int y = isShowUpToTarget() ? anchor.top - h - gap : anchor.bottom + gap;
        y = Math.max(0, Math.min(y, getHeight() - h));
        container.layout(x, y, x + w, y + h);
    }
}
