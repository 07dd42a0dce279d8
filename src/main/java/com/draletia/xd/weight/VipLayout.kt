package com.draletia.xd.weight

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.draletia.xd.R
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.bean.UserInfo
import com.draletia.xd.utils.DateUtil
import com.netease.nim.uikit.support.glide.GlideLoader

/**
 * The signed-in user's VIP badge: level icon, "VIPn" and how long it is valid. Hidden for non-VIP
 * users. [update] re-reads the current user.
 */
class VipLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val ivIcon = ImageView(context)
    private val tvVip = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val size = (20 * resources.displayMetrics.density).toInt()
        addView(ivIcon, LayoutParams(size, size))
        addView(tvVip, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            marginStart = size / 4
        })
        visibility = GONE
    }

    fun update() {
        val user = appViewModel.userInfoTemp.value ?: UserInfo()
        if (user.vipType <= 0) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        if (user.vipIcon.isNotEmpty()) GlideLoader.load(ivIcon, user.vipIcon)
        tvVip.text = if (user.vipEndTime > 0)
            "VIP${user.vipType} " + context.getString(R.string.Valid_Time) + DateUtil.getVipDateShort(user.vipEndTime)
        else "VIP${user.vipType}"
    }
}
