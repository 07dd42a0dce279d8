/*
 * Stand-in for XPopup's BasePopupView (com.lxj.xpopup.core, a library no registry serves). The
 * popup is a full-window layer added to the activity's decor view: its shadow fills the window and
 * a container laid out by the subclass holds the inflated getImplLayoutId() content. show() called
 * off the main thread attaches on the main thread, as the library's does.
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.util.KeyboardUtils;

/**
 * Keeps the popup's state in status. On the main thread, show() moves it from DISMISS through
 * SHOWING to SHOW, and dismiss() moves it through DISMISSING back to DISMISS, each in a single
 * call. Unlike XPopup, which animates the content in and out, this stub plays no animation, so
 * isShow() is already true when show() returns and isDismiss() is true when dismiss() returns.
 */
public abstract class BasePopupView extends FrameLayout {
    private static final int SHOWING = 1, SHOW = 2, DISMISSING = 3, DISMISS = 4;

    public PopupInfo popupInfo;
    private int status = DISMISS;
    private boolean contentInited;
    private boolean destroyed;
    private ViewGroup container;
    private View implView;
    private boolean downOutside;
    private OnBackPressedCallback backCallback;
    private LifecycleOwner lifecycleOwner;
    private final LifecycleEventObserver lifecycleObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            dismiss();
            destroy();
        }
    };

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    /** Layout of the popup's own content; 0 = none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once, on the first show, after the content has been inflated. */
    protected void initPopupContent() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    /** Largest content width in px; 0 = no limit. */
    protected int getMaxWidth() {
        return popupInfo == null ? 0 : popupInfo.maxWidth;
    }

    protected int getMaxHeight() {
        return popupInfo == null ? 0 : popupInfo.maxHeight;
    }

    public View getPopupImplView() {
        return implView;
    }

    /** The view that holds the content; subclasses may give their own. */
    protected ViewGroup createPopupContainer() {
        return new PopupContentFrame(this);
    }

    /** Where the container sits in the full-window popup. */
    protected abstract FrameLayout.LayoutParams containerLayoutParams();

    protected ViewGroup getContainer() {
        return container;
    }

    public boolean isShow() {
        return status == SHOW;
    }

    public boolean isDismiss() {
        return status == DISMISS;
    }

    public void toggle() {
        if (isShow()) dismiss();
        else show();
    }

    public BasePopupView show() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(this::show);
            return this;
        }
        if (status == SHOWING || status == SHOW || getParent() != null) return this;
        Activity activity = findActivity(getContext());
        if (activity == null) return this;
        if (popupInfo == null) popupInfo = new PopupInfo();
        status = SHOWING;
        destroyed = false;
        if (!contentInited) {
            contentInited = true;
            container = createPopupContainer();
            addView(container, containerLayoutParams());
            int layoutId = getImplLayoutId();
            if (layoutId != 0) {
                implView = LayoutInflater.from(getContext()).inflate(layoutId, container, false);
                container.addView(implView);
            }
            initPopupContent();
        }
        setBackgroundColor(popupInfo.hasShadowBg ? popupInfo.shadowBgColor : Color.TRANSPARENT);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // A dialog-like popup takes the back key; a view-mode popup only when it closes on it.
        if (activity instanceof ComponentActivity
                && (popupInfo.dismissOnBackPressed || !popupInfo.isViewMode)) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    if (popupInfo.dismissOnBackPressed) dismiss();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        if (lifecycleOwner == null && activity instanceof LifecycleOwner) {
            lifecycleOwner = (LifecycleOwner) activity;
            lifecycleOwner.getLifecycle().addObserver(lifecycleObserver);
        }
        status = SHOW;
        if (popupInfo.autoFocusEditText) {
            EditText editText = findEditText(implView);
            if (editText != null) {
                editText.requestFocus();
                if (popupInfo.autoOpenSoftInput) KeyboardUtils.showSoftInput(editText);
            }
        }
        return this;
    }

    /**
     * The popup is removed from the window at once, with no exit animation as in XPopup, and
     * onDismiss() runs right after it. With isDestroyOnDismiss set, destroy() follows and stops
     * the popup from watching the activity's lifecycle.
     */
    public void dismiss() {
        if (status == DISMISSING || status == DISMISS) return;
        status = DISMISSING;
        KeyboardUtils.hideSoftInput(this);
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        if (container != null) {
            container.setTranslationX(0);
            container.setTranslationY(0);
        }
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) parent.removeView(this);
        status = DISMISS;
        onDismiss();
        if (popupInfo != null && popupInfo.isDestroyOnDismiss) destroy();
    }

    private void destroy() {
        if (destroyed) return;
        destroyed = true;
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(lifecycleObserver);
            lifecycleOwner = null;
        }
        onDestroy();
    }

    /** Touches that no content view took: a tap on the shadow may dismiss, or pass through. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean outside = !isInContainer(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (outside && popupInfo != null
                        && (popupInfo.isTouchThrough || popupInfo.isClickThrough)) {
                    return false;
                }
                downOutside = outside;
                break;
            case MotionEvent.ACTION_UP:
                if (downOutside && outside && popupInfo != null && popupInfo.dismissOnTouchOutside) {
                    dismiss();
                }
                downOutside = false;
                break;
            default:
                break;
        }
        return true;
    }

    private boolean isInContainer(MotionEvent event) {
        if (container == null) return false;
        Rect r = new Rect();
        container.getHitRect(r);
        return r.contains((int) event.getX(), (int) event.getY());
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
