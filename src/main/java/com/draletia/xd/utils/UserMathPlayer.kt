/*
 * Builds a fresh XToast for each call, pinned top centre and closed by itself after 3000 ms. It
 * shows the notification's picture, frame and name, with a state text picked by the notification
 * type.
 */
package com.draletia.xd.utils

import android.app.Activity
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import com.draletia.xd.R
import com.draletia.xd.nimdata.NimData1010
import com.draletia.xd.nimdata.TNimType
import com.hjq.xtoast.XToast
import com.netease.nim.uikit.common.ui.imageview.HeadImageView

/**
 * Shows a host, over the current screen, who started, found or cancelled a match with them
 * (toast_user_math: avatar, name, state) for a few seconds.
 */
class UserMathPlayer(private val activity: Activity) {

    fun play(data: NimData1010, type: Int) {
        if (activity.isFinishing || activity.isDestroyed) return
        // Only the three find_* types have a state text; any other returns before a toast is
        // built.
        val statu = when (type) {
            TNimType.find_start -> R.string.user_math_start
            TNimType.find_online -> R.string.user_math_online
            TNimType.find_cancel -> R.string.user_math_cancel
            else -> return
        }
        val toast = XToast<XToast<*>>(activity)
        // FLAG_NOT_TOUCHABLE lets taps pass to the screen beneath.
        toast.setDuration(3000).addWindowFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        toast.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
        toast.setContentView(R.layout.toast_user_math)
        toast.findViewById<HeadImageView>(R.id.ivPic)?.upHead(data.pic, data.frameUrl)
        toast.findViewById<TextView>(R.id.tvName)?.text = data.nickName
        toast.findViewById<TextView>(R.id.tvStatu)?.setText(statu)
        toast.show()
    }
}
