/*
 * Shows a game's icon and asks the user to accept or decline it. The popup ignores outside taps
 * and the back key, so one of its two buttons must close it. Each button reports its choice and
 * the item to confirm and then dismisses.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.databinding.DialogChatGameBeinviteBinding
import com.draletia.xd.model.bean.GameDataInfo
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup
import com.netease.nim.uikit.support.glide.GlideLoader

class DialogChatGameBeInvite(val cxt: Context, val item: GameDataInfo, val confirm: (type: Int, gameDataInfo: GameDataInfo) -> Unit) : CenterPopView(cxt), View.OnClickListener {
    private lateinit var mDatabind: DialogChatGameBeinviteBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_chat_game_beinvite
    }

    init {
        // isDestroyOnDismiss(true) lets the popup release itself once it has been dismissed.
        XPopup.Builder(cxt).dismissOnTouchOutside(false).dismissOnBackPressed(false).isDestroyOnDismiss(true).asCustom(this)
    }

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogChatGameBeinviteBinding.bind(popupImplView)
        mDatabind.tvConfirm?.setOnClickListener(this)
        mDatabind.ivBack?.setOnClickListener(this)
        GlideLoader.load(mDatabind.ivPic,item.icon)
    }

    override fun onClick(v: View?) {
        if(!ClickUtil.canClick()){
            return
        }
        // type 2 = declined, 1 = accepted
        when (v?.id) {
            R.id.ivBack -> {
                // confirm runs before dismiss, so the caller gets the answer while the popup is
                // still on screen.
                confirm(2, item)
                dismiss()
            }
            R.id.tv_confirm -> {
                confirm(1, item)
                dismiss()
            }
            else -> {}
        }
    }


}
