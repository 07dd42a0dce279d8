/*
 * Shows a centred permission dialog for body and tracks whether one is open through the companion
 * isShowing flag. The flag is set on creation and cleared on dismiss. Its free-count label shows
 * remaining uses out of vipMax.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.draletia.xd.R
import com.draletia.xd.model.response.RespPersimission
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup

class DialogProps(
    val cxt: Context,
    var targetId: Int,
    var body: RespPersimission,
    var fromWay: Int = 9,
    var result: (Boolean) -> Unit
) : CenterPopView(cxt), View.OnClickListener {

    init {
        // Set in init rather than on show, so the flag turns true as soon as an instance is built,
        // even before show() is called.
        isShowing = true
        XPopup.Builder(cxt).dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)
    }

    override fun initPopupContent() {
        super.initPopupContent()
        llDimondChat = findViewById<LinearLayout>(R.id.ll_dimond_chat)
        tvOpen = findViewById<TextView>(R.id.tv_open)
        llDimondChat?.setOnClickListener(this)
        tvOpen?.setOnClickListener(this)

        findViewById<ImageView>(R.id.iv_close).setOnClickListener(this)

        val tvFree = findViewById<TextView>(R.id.tv_free_time)
        //免费次数
        if (DialogVip.checkVipLevel()) {
            val vipMax = body.vipMax
            val vipCount = body.vipCount
        }
        // The label hides when no free uses remain or when permissionType is 6. Otherwise vipMax 5
        // with vipCount 2 reads as 3/5.
        if (body.vipMax == body.vipCount || body.permissionType == 6) {
            tvFree.visibility = View.GONE
        } else {
            tvFree.text = "${body.vipMax - body.vipCount}/${body.vipMax}"
        }
    }

    var llDimondChat: LinearLayout? = null
    var tvOpen: TextView?= null
    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) return
        when (v?.id) {
            R.id.iv_close -> {
                dismiss()
            }

            R.id.ll_dimond_chat -> {
                llDimondChat?.setOnClickListener(null)
            }

            R.id.tv_open -> {
                tvOpen?.setOnClickListener(null)
            }
        }
    }

    /**
     * Clears the flag before the base dismissal work runs.
     */
    override fun onDismiss() {
        isShowing = false
        super.onDismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_props
    }

    /**
     * A single flag shared by all instances, so overlapping dialogs share one state.
     */
    companion object {
        var isShowing = false
    }
}
