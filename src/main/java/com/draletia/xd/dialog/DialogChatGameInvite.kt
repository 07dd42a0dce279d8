/*
 * Shows a game's icon and asks the user to confirm. Only the confirm button passes item to
 * confirm. The back icon closes the popup without calling it, which is how the user cancels.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.databinding.DialogChatGameInviteBinding
import com.draletia.xd.model.bean.GameDataInfo
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup
import com.netease.nim.uikit.support.glide.GlideLoader

class DialogChatGameInvite(val cxt: Context, val item: GameDataInfo, val confirm: (gameDataInfo: GameDataInfo) -> Unit) : CenterPopView(cxt), View.OnClickListener {
    private lateinit var mDatabind: DialogChatGameInviteBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_chat_game_invite
    }

    init {
        // Outside taps and the back key are ignored, so the popup ends only through ivBack or
        // tv_confirm.
        XPopup.Builder(cxt).dismissOnTouchOutside(false).dismissOnBackPressed(false).isDestroyOnDismiss(true).asCustom(this)
    }

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogChatGameInviteBinding.bind(popupImplView)
        mDatabind.tvConfirm?.setOnClickListener(this)
        mDatabind.ivBack?.setOnClickListener(this)
        GlideLoader.load(mDatabind.ivPic,item.icon)
    }

    override fun onClick(v: View?) {
        if(!ClickUtil.canClick()){
            return
        }
        when (v?.id) {
            R.id.ivBack -> {
                dismiss()
            }
            R.id.tv_confirm -> {
                // The item given at construction is passed on unchanged.
                confirm(item)
                dismiss()
            }
            else -> {}
        }
    }


}
