/*
 * Stand-in for XToast (com.hjq.xtoast, a library no registry serves): a toast-like overlay in an
 * activity. The content view is shown at the given gravity on a layer over the activity's decor
 * view and is cancelled after the duration (or when the activity is destroyed). With
 * WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE among the window flags, touches pass through it.
 */
package com.hjq.xtoast;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public class XToast<X extends XToast<?>> {

    public interface OnLifecycle {
        default void onShow(XToast<?> toast) {
        }

        default void onDismiss(XToast<?> toast) {
        }
    }

    public interface OnClickListener {
        void onClick(XToast<?> toast, View view);
    }

    private final Activity activity;
    private final FrameLayout layer;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable cancelTask = this::cancel;
    private View contentView;
    private int gravity = Gravity.CENTER;
    private int duration;
    private int windowFlags;
    private OnLifecycle lifecycle;
    private OnClickListener clickListener;
    private boolean showing;
    private final LifecycleEventObserver destroyObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) cancel();
    };

    public XToast(Activity activity) {
        this.activity = activity;
        layer = new FrameLayout(activity) {
            @Override
            public boolean dispatchTouchEvent(MotionEvent ev) {
                if ((windowFlags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0) return false;
                return super.dispatchTouchEvent(ev);
            }
        };
    }

    @SuppressWarnings("unchecked")
    private X self() {
        return (X) this;
    }

    public X addWindowFlags(int flags) {
        windowFlags |= flags;
        return self();
    }

    public X setGravity(int gravity) {
        this.gravity = gravity;
        if (contentView != null) ((FrameLayout.LayoutParams) contentView.getLayoutParams()).gravity = gravity;
        return self();
    }

    public X setContentView(int layoutId) {
        layer.removeAllViews();
        contentView = LayoutInflater.from(activity).inflate(layoutId, layer, false);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(contentView.getLayoutParams());
        lp.gravity = gravity;
        layer.addView(contentView, lp);
        if (clickListener != null) applyClickListener();
        return self();
    }

    public <V extends View> V findViewById(int id) {
        return contentView == null ? null : contentView.findViewById(id);
    }

    /** Milliseconds until the toast cancels itself; 0 = until cancel(). */
    public X setDuration(int duration) {
        this.duration = duration;
        if (showing) {
            handler.removeCallbacks(cancelTask);
            if (duration > 0) handler.postDelayed(cancelTask, duration);
        }
        return self();
    }

    public X setOnToastLifecycle(OnLifecycle lifecycle) {
        this.lifecycle = lifecycle;
        return self();
    }

    /** Called when the content view is clicked. */
    public X setOnClickListener(OnClickListener listener) {
        clickListener = listener;
        if (contentView != null) applyClickListener();
        return self();
    }

    private void applyClickListener() {
        contentView.setOnClickListener(v -> clickListener.onClick(this, v));
    }

    public boolean isShowing() {
        return showing;
    }

    public X show() {
        if (showing || activity.isFinishing() || activity.isDestroyed()) return self();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(layer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver(destroyObserver);
        }
        if (duration > 0) handler.postDelayed(cancelTask, duration);
        if (lifecycle != null) lifecycle.onShow(this);
        return self();
    }

    public void cancel() {
        handler.removeCallbacks(cancelTask);
        if (!showing) return;
        showing = false;
        ViewGroup parent = (ViewGroup) layer.getParent();
        if (parent != null) parent.removeView(layer);
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().removeObserver(destroyObserver);
        }
        if (lifecycle != null) lifecycle.onDismiss(this);
    }
}
