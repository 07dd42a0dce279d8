/*
 * Stand-in for XPopup's PositionPopupView (com.lxj.xpopup.core, a library no registry serves): the
 * content sits offsetY below the top of the window (centred with isCenterHorizontal) inside a
 * PositionPopupContainer, which carries the id R.id.positionPopupContainer and, with enableDrag,
 * lets the content be swiped sideways out of the window to dismiss it.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.R;
import com.lxj.xpopup.widget.PositionPopupContainer;

public class PositionPopupView extends BasePopupView {

    public PositionPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected ViewGroup createPopupContainer() {
        PositionPopupContainer container = new PositionPopupContainer(getContext());
        container.setId(R.id.positionPopupContainer);
        return container;
    }

    @Override
    protected FrameLayout.LayoutParams containerLayoutParams() {
        boolean center = popupInfo != null && popupInfo.isCenterHorizontal;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | (center ? Gravity.CENTER_HORIZONTAL : Gravity.START));
        params.topMargin = popupInfo == null ? 0 : popupInfo.offsetY;
        return params;
    }
}
