/*
 * Stand-in for XPopup's BottomPopupView (com.lxj.xpopup.core, a library no registry serves): the
 * content sits at the bottom of the window, full width (or maxWidth), and with enableDrag it can
 * be pulled down to dismiss.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class BottomPopupView extends BasePopupView {

    public BottomPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected ViewGroup createPopupContainer() {
        PopupContentFrame frame = new PopupContentFrame(this);
        frame.dragToDismiss = true;
        return frame;
    }

    @Override
    protected FrameLayout.LayoutParams containerLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }
}
