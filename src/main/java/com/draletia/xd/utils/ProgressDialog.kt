/*
 * Keeps at most one loading dialog per instance: show dismisses any earlier one before building
 * the card in code, so isShowing and dismiss refer to the latest.
 */
package com.draletia.xd.utils

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/** A non-cancelable loading dialog: a spinner with an optional message, on a dark rounded card. */
class ProgressDialog {
    private var dialog: Dialog? = null

    val isShowing: Boolean
        get() = dialog?.isShowing == true

    fun show(message: String, activity: Activity) {
        dismiss()
        val padding = ScreenUtil.dip2px(activity, 20f)
        val content = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            minimumWidth = ScreenUtil.dip2px(activity, 100f)
            background = GradientDrawable().apply {
                // Alpha 0xCC is 204 of 255, about 80% opaque black.
                setColor(0xCC000000.toInt())
                cornerRadius = ScreenUtil.dip2px(activity, 10f).toFloat()
            }
            addView(ProgressBar(activity))
            if (message.isNotEmpty()) {
                addView(TextView(activity).apply {
                    text = message
                    setTextColor(Color.WHITE)
                    gravity = Gravity.CENTER
                    // Half the card padding, 10 dp of 20, sits between spinner and text.
                    setPadding(0, padding / 2, 0, 0)
                })
            }
        }
        dialog = Dialog(activity).apply {
            // Has to precede setContentView, since a window feature cannot be requested once
            // content is added.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(content)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            // A transparent window lets only the rounded card show instead of the default dialog
            // frame.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            show()
        }
    }

    fun dismiss() {
        dialog?.let { if (it.isShowing) it.dismiss() }
        // Cleared even when nothing was showing, so isShowing reads false afterwards.
        dialog = null
    }
}
