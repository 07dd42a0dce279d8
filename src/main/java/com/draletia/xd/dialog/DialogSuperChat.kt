/*
 * Shows a centered popup offering a super chat, either through VIP free uses or by spending
 * diamonds. The constructor registers the view with XPopup and raises the shared isShowing flag.
 * initPopupContent binds the layout and picks the VIP row's text from DialogVip.checkVipLevel()
 * and the body's vipMax and vipCount. onClick then sends each tap to the VIP dialog, a signal chat
 * request or a diamond consume request, and dismiss() lowers isShowing again.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.DialogSuperChatBinding
import com.draletia.xd.model.request.ReqConsume
import com.draletia.xd.model.request.ReqSignalChat
import com.draletia.xd.model.response.RespPersimission
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup
import com.netease.nim.uikit.support.glide.GlideLoader

class DialogSuperChat(
    val cxt: Context,
    var id: String,
    var pirc: String,
    var body: RespPersimission,
    var chatId: String
) :
    CenterPopView(cxt), View.OnClickListener {
    /**
     * Bound only in initPopupContent, so onClick relies on the content having been initialised
     * first.
     */
    private lateinit var mDatabind: DialogSuperChatBinding

    init {
        // Raised at construction rather than on display, and cleared only by dismiss(); a single
        // flag serves every instance.
        isShowing = true
        // Neither outside touches nor back presses close this popup, so ivClose or a completed
        // action is the only way out.
        XPopup.Builder(cxt).dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)
    }

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogSuperChatBinding.bind(getPopupImplView())
        GlideLoader.loadCircle(mDatabind.ivUserInfo, pirc, 6)
        mDatabind.llVip.setOnClickListener(this)
        mDatabind.llDimondChat.setOnClickListener(this)
        mDatabind.ivClose.setOnClickListener(this)
        mDatabind.tvDiamond.text = body.diamond.toString() + cxt.getString(R.string.D_Chat)
        //是否vip 有vip免费权益
        if (!DialogVip.checkVipLevel()) {
            //显示有vip享有免费权益

            mDatabind.tvFreeTime.visibility = View.GONE
            mDatabind.tvVip.text = body.diamond.toString() + " " + cxt.getString(R.string.super_chat_tip)
        } else {
            //是否是超级vip
            //初级vip
            mDatabind.tvVip.text = cxt.getString(R.string.vip_super_chat_tip)

            //初级vip 时候权益完毕
            //判断是vip还是svip
            if (DialogVip.checkVipLevel() && body.vipMax != body.vipCount) {
                mDatabind.tvVip.text = cxt.getString(R.string.VIP_FREE)
                // Remaining free uses over the total; for example, vipMax 3 and vipCount 1 give
                // "(2/3)".
                mDatabind.tvFreeTime.text = "(${body.vipMax - body.vipCount}/${body.vipMax})"
            } else {
                // Once every free use is spent, the VIP row is hidden, the diamond row is restyled
                // as the main action and the bottom tip is shown.
                if (body.vipMax == body.vipCount) {
                    mDatabind.llVip.visibility = View.GONE
                    mDatabind.llDimondChat.setBackgroundResource(R.drawable.shape_8_c_ff835efb)
                    mDatabind.tvDiamond.setTextColor(cxt.resources.getColor(R.color.white))
                    mDatabind.tvChatNow.setTextColor(cxt.resources.getColor(R.color.white))
                    mDatabind.tvBottomTip.visibility = View.VISIBLE
                } else {
                    mDatabind.tvVip.text = cxt.getString(R.string.SVIP_FREE)
                    mDatabind.tvFreeTime.text = "(${body.vipMax - body.vipCount}/${body.vipMax})"
                }
            }
        }
    }

    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) return
        when (v?.id) {
            R.id.ll_vip -> {
                dismiss()
                // Without VIP, or with all free uses spent, the tap opens the VIP dialog;
                // otherwise it sends a signal chat for this target and chat id.
                if (!DialogVip.checkVipLevel()) {
                    //不是svip
                    DialogVip.newInstance(cxt)
                } else {
                    //vip是否完毕
                    if (DialogVip.checkVipLevel() && body.vipCount == body.vipMax) {
                        //初级完毕
                        DialogVip.newInstance(cxt)
                    } else {
                        appViewModel.signalChat(cxt, ReqSignalChat().apply {
                            targetId = id
                            neteaseAccid = chatId
                        })
                    }
                }
            }

            R.id.ll_dimond_chat -> {
                // Removed so that a second tap cannot send another consume request; it is never
                // restored, and the callback passed as the last argument dismisses the popup.
                mDatabind.llDimondChat.setOnClickListener(null)
                appViewModel.superChatSonsume(
                    cxt,
                    chatId,
                    ReqConsume().apply { targetUserId = id }) {
                    dismiss()
                }
            }

            R.id.iv_close -> {
                dismiss()
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
        isShowing = false
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_super_chat
    }

    companion object {
        var isShowing: Boolean = false
    }

}
