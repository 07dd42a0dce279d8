/*
 * Shows an item the user received from body: its icon, its count and the localized "You got" text
 * followed by its name. The close icon and the OK button both only dismiss. Outside taps and back
 * presses are ignored, and the popup is destroyed on dismiss.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.databinding.DialogHaveSingBinding
import com.draletia.xd.model.response.RespSinginItem
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup
import com.netease.nim.uikit.support.glide.GlideLoader

class DialogHaveSing(val cxt: Context, var body: RespSinginItem) : CenterPopView(cxt), View.OnClickListener {
    private lateinit var mDatabind: DialogHaveSingBinding
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_have_sing
    }

    override fun initPopupContent() {
        super.initPopupContent()
        // The lateinit binding is assigned only here, so it can't be read before initPopupContent
        // has run.
        mDatabind = DialogHaveSingBinding.bind(popupImplView)
        mDatabind.ivClose.setOnClickListener(this)
        mDatabind.tvOk.setOnClickListener(this)
        GlideLoader.load(mDatabind.ivImg, body.icon)
        // A num of 3 is shown as "x3".
        mDatabind.tvNumber.text = "x${body.num}"
        // The localized prefix and the item name are joined by a single space.
        mDatabind.tvYouGet.text = "${cxt.getString(R.string.You_got)} ${body.name}"
    }

    init {
        XPopup.Builder(cxt).dismissOnTouchOutside(false).dismissOnBackPressed(false).isDestroyOnDismiss(true)
            .asCustom(this)
    }

    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) return
        when (v?.id) {
            R.id.iv_close -> {
                dismiss()
            }
            R.id.tv_ok -> {
                dismiss()
            }
        }
    }
}
