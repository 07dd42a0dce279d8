/*
 * Shows a single image in a bottom popup that spans the app width. Outside taps are disabled, so
 * within this class it closes only from its close icon.
 */
package com.draletia.xd.dialog

import android.app.Activity
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.databinding.DialogPicTipBinding
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.netease.nim.uikit.support.glide.GlideLoader

class DialogPicTip(val ctx: Activity, val url: String, val res: Int = 0) :
    BottomPopupView(ctx), View.OnClickListener {

    private lateinit var mDatabind: DialogPicTipBinding

    init {
        // The popup is only configured here; the caller still has to call show().
        XPopup.Builder(ctx).dismissOnTouchOutside(false).isDestroyOnDismiss(true)
            .asCustom(this)
    }

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogPicTipBinding.bind(popupImplView)
        mDatabind.ivClose.setOnClickListener(this)

        // A positive res wins and is shown from local resources. With the default 0 or a negative
        // value, the image is loaded from url instead.
        if (res > 0) {
            mDatabind.ivNext.setImageResource(res)
        } else {
            GlideLoader.load(mDatabind.ivNext, url)
        }

    }

    override fun getMaxWidth(): Int {
        return XPopupUtils.getAppWidth(context)
    }


    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) return
        when (v?.id) {
            R.id.iv_close -> {
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_pic_tip
    }
}
