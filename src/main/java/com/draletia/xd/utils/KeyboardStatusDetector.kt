package com.draletia.xd.utils

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Watches the window of a view and reports when the soft keyboard opens or closes: the keyboard
 * counts as open while it hides more than a quarter of the root view's height.
 */
class KeyboardStatusDetector {

    interface KeyboardVisibilityListener {
        fun onVisibilityChanged(visible: Boolean)
    }

    private var view: View? = null
    private var listener: KeyboardVisibilityListener? = null
    private var keyboardVisible = false

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val root = view?.rootView ?: return@OnGlobalLayoutListener
        val frame = Rect()
        root.getWindowVisibleDisplayFrame(frame)
        val hidden = root.height - frame.bottom
        val visible = hidden > root.height / 4
        if (visible != keyboardVisible) {
            keyboardVisible = visible
            listener?.onVisibilityChanged(visible)
        }
    }

    fun registerView(v: View): KeyboardStatusDetector {
        unRegisterView()
        view = v
        v.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        return this
    }

    fun setVisibilityListener(listener: KeyboardVisibilityListener?): KeyboardStatusDetector {
        this.listener = listener
        return this
    }

    fun unRegisterView() {
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        view = null
    }
}
