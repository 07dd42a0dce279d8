/*
 * Popup presenting one user from RespUserInfo with a picture, a name, a follow button and a
 * gendered invitation line. A follow tap hands the user to the lambda stored by setClickListener
 * and swaps the button icon to its followed state. Unlike the purchase dialogs, it uses a default
 * XPopup builder, so outside taps and back presses can dismiss it, and it still needs show() from
 * the caller.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.draletia.xd.R
import com.draletia.xd.model.response.RespUserInfo
import com.lxj.xpopup.XPopup
import com.netease.nim.uikit.support.glide.GlideLoader

class DialogChannel(val userInfo: RespUserInfo, val cxt: Context) :
    CenterPopView(cxt), View.OnClickListener {
    var click: ((data: RespUserInfo) -> Unit)? = null

    /**
     * Left empty because every button here gets its own lambda in initPopupContent.
     */
    override fun onClick(v: View?) {
    }

    fun setClickListener(listener: (RespUserInfo) -> Unit) {
        click = listener

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_channel
    }

    init {
        XPopup.Builder(cxt)
            .asCustom(this)
    }

    override fun initPopupContent() {
        super.initPopupContent()
        val channel_image = findViewById<ImageView>(R.id.channel_image)
        val channel_btn = findViewById<ImageView>(R.id.channel_btn)
        val channel_name = findViewById<TextView>(R.id.channel_name)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        GlideLoader.load(channel_image, userInfo.pic, 0)
        channel_name.text = userInfo.reamrkName()
        channel_btn.setImageResource(R.drawable.search_follow)
        channel_btn.setOnClickListener {
            click?.invoke(userInfo)
            channel_btn.setImageResource(R.drawable.search_followed)
        }
        val channel_hint = findViewById<TextView>(R.id.channel_hint)
        // Only sex == 1 gets the male wording; every other value, including 0, gets the female
        // one.
        if (userInfo.sex == 1) {
            channel_hint.text = "He has invited you to Heya, go play with him."
        } else {
            channel_hint.text = "She has invited you to Heya, go play with her."
        }
    }
}
