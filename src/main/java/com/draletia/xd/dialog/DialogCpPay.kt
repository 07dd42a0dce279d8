/*
 * Shows a centered popup with two text values and an image taken from list, lets the user copy
 * either text, and offers back, confirm and close actions. The init block sets XPopup so touching
 * outside or pressing back never dismisses it and the view is destroyed on dismiss, but it does
 * not show the popup. Views are bound and filled in initPopupContent, and every tap then goes
 * through onClick.
 */
package com.draletia.xd.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Paint
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.DialogCpPayBinding
import com.draletia.xd.main.ActP2PChat
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup
import com.netease.nim.uikit.support.glide.GlideLoader

/**
 * list must hold at least three entries: index 0 goes to tvAddress, index 1 to tvNetWork and index
 * 2 is loaded into ivQr, so a shorter list throws IndexOutOfBoundsException during setup.
 */
class DialogCpPay(val cxt: Context, val list: MutableList<String>) : CenterPopView(cxt), View.OnClickListener {
    private lateinit var mDatabind: DialogCpPayBinding

    init {
        XPopup.Builder(cxt)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .asCustom(this)
    }

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogCpPayBinding.bind(popupImplView)
        // The ?. calls skip any view the binding holds as null, and that view then gets no
        // listener.
        mDatabind.tvBack?.setOnClickListener(this)
        mDatabind.tvConfirm?.setOnClickListener(this)
        mDatabind.ivClose?.setOnClickListener(this)
        mDatabind.ivCopyAddress?.setOnClickListener(this)
        mDatabind.ivCopyNetWork?.setOnClickListener(this)
        // OR-ing in UNDERLINE_TEXT_FLAG keeps the existing paint flags and only adds underlining.
        mDatabind.tvAddress.paintFlags = mDatabind.tvAddress.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        mDatabind.tvNetWork.paintFlags = mDatabind.tvNetWork.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        mDatabind.tvAddress.text = list[0]
        mDatabind.tvNetWork.text = list[1]
        GlideLoader.load(mDatabind.ivQr, list[2])
    }


    override fun onClick(v: View?) {
        // Taps for which ClickUtil.canClick() is false are dropped before any branch runs.
        if (!ClickUtil.canClick()) return
        when (v?.id) {
            R.id.tv_back -> {
                ActP2PChat.startP2PSession(cxt, appViewModel.userInfo.heyaHelperAccId)
                dismiss()
            }
            R.id.tv_confirm -> {
                // The popup stays open unless the toWhatsApp callback reports true.
                appViewModel.toWhatsApp {
                    if (it) dismiss()
                }
            }
            R.id.ivCopyAddress -> {
                val clipboard =
                    cxt.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies the same list[0] string shown in tvAddress, and the network branch does
                // the same with list[1].
                val clip: ClipData = ClipData.newPlainText("Label", list[0])
                clipboard.setPrimaryClip(clip)
                appViewModel.sToast(cxt.getString(R.string.copysucc))
            }
            R.id.ivCopyNetWork -> {
                val clipboard =
                    cxt.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip: ClipData = ClipData.newPlainText("Label", list[1])
                clipboard.setPrimaryClip(clip)
                appViewModel.sToast(cxt.getString(R.string.copysucc))
            }
            R.id.ivClose -> dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_cp_pay
    }

    override fun maxScale(): Float {
        return 0.9f
    }
}
