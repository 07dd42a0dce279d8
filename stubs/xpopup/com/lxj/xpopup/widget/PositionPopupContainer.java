/*
 * Stand-in for XPopup's PositionPopupContainer (com.lxj.xpopup.widget, a library no registry
 * serves): holds a PositionPopupView's content. With the popup's enableDrag on, the content follows
 * a sideways drag; released past half its width it leaves the window: the drag listener is told
 * and the popup dismisses. Released earlier, it springs back.
 */
package com.lxj.xpopup.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;

public class PositionPopupContainer extends FrameLayout {

    public interface OnPositionDragListener {
        void onDismiss();
    }

    private OnPositionDragListener listener;
    private final int touchSlop;
    private float downX;

    public PositionPopupContainer(@NonNull Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnPositionDragChangeListener(OnPositionDragListener listener) {
        this.listener = listener;
    }

    private BasePopupView popup() {
        ViewParent p = getParent();
        while (p != null && !(p instanceof BasePopupView)) p = p.getParent();
        return (BasePopupView) p;
    }

    private boolean draggable() {
        BasePopupView popup = popup();
        return popup != null && popup.popupInfo != null && popup.popupInfo.enableDrag;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!draggable()) return false;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getRawX();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            return Math.abs(ev.getRawX() - downX) > touchSlop;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!draggable()) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                break;
            case MotionEvent.ACTION_MOVE:
                setTranslationX(ev.getRawX() - downX);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (Math.abs(getTranslationX()) > getWidth() / 2f) {
                    if (listener != null) listener.onDismiss();
                    BasePopupView popup = popup();
                    if (popup != null) popup.dismiss();
                }
                setTranslationX(0);
                break;
            default:
                break;
        }
        return true;
    }
}
