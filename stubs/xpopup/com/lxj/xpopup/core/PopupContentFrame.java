/*
 * Part of the XPopup stand-in (com.lxj.xpopup.core): the container of a popup's content. It keeps
 * the content within the popup's max size (or at its fixed popupWidth/popupHeight; content whose
 * root matches its parent fills up to the max) and, when
 * draggable, lets the content be pulled down to dismiss the popup.
 */
package com.lxj.xpopup.core;

import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

class PopupContentFrame extends FrameLayout {
    private final BasePopupView owner;
    boolean dragToDismiss;
    private float downY;
    private final int touchSlop;

    PopupContentFrame(BasePopupView owner) {
        super(owner.getContext());
        this.owner = owner;
        touchSlop = ViewConfiguration.get(owner.getContext()).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        PopupInfo info = owner.popupInfo;
        int fixedW = info == null ? 0 : info.popupWidth;
        int fixedH = info == null ? 0 : info.popupHeight;
        ViewGroup.LayoutParams lp = getChildCount() == 0 ? null : getChildAt(0).getLayoutParams();
        boolean fillW = lp != null && lp.width == ViewGroup.LayoutParams.MATCH_PARENT;
        boolean fillH = lp != null && lp.height == ViewGroup.LayoutParams.MATCH_PARENT;
        super.onMeasure(limit(widthMeasureSpec, fixedW, owner.getMaxWidth(), fillW),
                limit(heightMeasureSpec, fixedH, owner.getMaxHeight(), fillH));
    }

    /** Fixed size wins; else at most max; content that matches its parent fills what is left. */
    private static int limit(int spec, int fixed, int max, boolean fill) {
        if (fixed > 0) {
            return MeasureSpec.makeMeasureSpec(max > 0 ? Math.min(fixed, max) : fixed, MeasureSpec.EXACTLY);
        }
        int mode = MeasureSpec.getMode(spec);
        int size = MeasureSpec.getSize(spec);
        if (max > 0) {
            size = mode == MeasureSpec.UNSPECIFIED ? max : Math.min(size, max);
            if (mode == MeasureSpec.UNSPECIFIED) mode = MeasureSpec.AT_MOST;
        }
        if (fill && mode == MeasureSpec.AT_MOST) mode = MeasureSpec.EXACTLY;
        return MeasureSpec.makeMeasureSpec(size, mode);
    }

    private boolean draggable() {
        return dragToDismiss && owner.popupInfo != null && owner.popupInfo.enableDrag;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!draggable()) return false;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getRawY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            return ev.getRawY() - downY > touchSlop;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!draggable()) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                setTranslationY(Math.max(0, ev.getRawY() - downY));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (getTranslationY() > getHeight() / 3f) {
                    owner.dismiss();
                }
                setTranslationY(0);
                break;
            default:
                break;
        }
        return true;
    }
}
