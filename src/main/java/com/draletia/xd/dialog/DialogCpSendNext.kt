/*
 * Shows the chosen recipient's avatar, frame, nickname and ID with the diamond amount. On confirm
 * it sends that amount to userInfo.userId through appViewModel.sendDiamond. The resulting Boolean
 * goes to cb, and the popup is dismissed whether the result was true or false.
 */
package com.draletia.xd.dialog

import android.app.Activity
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.DialogCpSendNextBinding
import com.draletia.xd.model.response.RespUserInfo
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup

class DialogCpSendNext(val cxt: Activity, val userInfo: RespUserInfo, val dimond: Long, val cb: (Boolean) -> Unit) :
    CenterPopView(cxt), View.OnClickListener {

    private lateinit var mDatabind: DialogCpSendNextBinding

    init {
        XPopup.Builder(cxt)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .asCustom(this)
    }

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogCpSendNextBinding.bind(popupImplView)
        mDatabind.tvGree.setOnClickListener(this)
        mDatabind.ivClose.setOnClickListener(this)
        mDatabind.ivHead.upHead(userInfo.pic, userInfo.frameUrl)
        mDatabind.tvName.text = userInfo.nickName
        mDatabind.tvId.text = "ID:" + userInfo.userId
        // tvDiamond shows the same dimond value that sendDiamond later sends.
        mDatabind.tvDiamond.text = dimond.toString()
    }

    override fun onClick(v: View?) {
        // Taps are ignored while ClickUtil.canRequest() is false, so a rejected tap sends nothing.
        if (!ClickUtil.canRequest()) return
        when (v?.id) {
            R.id.tv_gree -> {
                appViewModel.sendDiamond(userInfo.userId, dimond) {
                    cb.invoke(it)
                    dismiss()
                }
            }
            R.id.iv_close -> dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_cp_send_next
    }
}
