/*
 * Shows a centered popup that outside touches and the back button cannot close. Confirming sends a
 * greeting text to the item's withdrawUserId, opens a peer chat with that user, then dismisses the
 * popup. The click listeners are attached in initPopupContent, once the layout has been inflated.
 */
package com.draletia.xd.dialog

import android.app.Activity
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.databinding.DialogGameServiceBinding
import com.draletia.xd.main.ActP2PChat
import com.draletia.xd.model.bean.GameUserInfo
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.utils.SendMessageUtil
import com.lxj.xpopup.XPopup

class DialogGameService(private val ctx: Activity, val item: GameUserInfo) : CenterPopView(ctx), View.OnClickListener {
    override fun getImplLayoutId() = R.layout.dialog_game_service

    init {
        // The builder is only configured with this view here, and isDestroyOnDismiss tears the
        // popup down on dismiss.
        val xpop = XPopup.Builder(ctx)
        xpop.dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .asCustom(this)
    }

    /**
     * Accessing this before initPopupContent runs throws, since it is lateinit.
     */
    private lateinit var mDatabind: DialogGameServiceBinding
    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogGameServiceBinding.bind(popupImplView)
        mDatabind.tvOk.setOnClickListener(this)
        mDatabind.ivClose.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Any tap rejected by ClickUtil.canClick does nothing, even a close tap.
        if (!ClickUtil.canClick()) {
            return
        }
        when (v?.id) {
            R.id.tv_ok -> {
                // The greeting is sent before the chat opens, and both use the same user id.
                SendMessageUtil.sendTextMessage(item.withdrawUserId, ctx.getString(R.string.hello_high_end))
                ActP2PChat.startP2PSession(ctx, item.withdrawUserId)
                dismiss()
            }

            R.id.ivClose -> dismiss()
        }
    }
}
