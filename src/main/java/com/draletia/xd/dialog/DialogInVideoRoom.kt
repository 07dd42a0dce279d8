/*
 * Shows a short card for the user in info: the remark name with a gender icon, at most one badge
 * picked from taglevel or VIP status, and the head image with its frame. It closes either on tv_ok
 * or on its own timer. Outside taps and back presses are ignored, and it is destroyed on dismiss.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.databinding.DialogInVideoRoomBinding
import com.draletia.xd.model.response.RespUserInfo
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup
import com.netease.nim.uikit.support.glide.GlideLoader

class DialogInVideoRoom(val cxt: Context, var info: RespUserInfo) : CenterPopView(cxt), View.OnClickListener {
    private lateinit var mDatabind: DialogInVideoRoomBinding
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_in_video_room
    }

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogInVideoRoomBinding.bind(popupImplView)
        mDatabind.tvOk?.setOnClickListener(this)
        mDatabind.tvNameSex?.text = info.reamrkName()
        // The end drawable is the man icon only when sex is 1; any other value, including 0, gets
        // the woman icon.
        mDatabind.tvNameSex?.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,if(info.sex == 1) R.drawable.icon_sex_man else R.drawable.icon_sex_woman,0)
        // taglevel 1, 2 and 3 map to the normal, popular and hot icons. The VIP icon is tried only
        // when taglevel is none of these, so a VIP user with taglevel 2 shows just the popular
        // icon.
        if (info.taglevel == 1) {
            mDatabind.ivPopular.visibility = View.VISIBLE
            mDatabind.ivPopular.setImageResource(R.drawable.icon_normal)
        } else if (info.taglevel == 2) {
            mDatabind.ivPopular.visibility = View.VISIBLE
            mDatabind.ivPopular.setImageResource(R.drawable.icon_popular)
        } else if (info.taglevel == 3) {
            mDatabind.ivPopular.visibility = View.VISIBLE
            mDatabind.ivPopular.setImageResource(R.drawable.icon_hot)
        } else if (info.vipType > 0 && info.vipIcon.isNullOrEmpty().not()) {
            mDatabind.ivVip.visibility = View.VISIBLE
            GlideLoader.loadWebP(mDatabind.ivVip, info.vipIcon)
        }
        // The head view takes both the picture and the frame URL, so the frame is drawn together
        // with the avatar.
        mDatabind.ivHead.upHead(info.pic, info.frameUrl)
        // Close automatically after two seconds if still showing
        mDatabind.tvOk?.postDelayed({ if (isShow) dismiss() },2000)
    }

    init {
        XPopup.Builder(cxt).dismissOnTouchOutside(false).dismissOnBackPressed(false).isDestroyOnDismiss(true)
            .asCustom(this)
    }

    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) return
        when (v?.id) {
            R.id.tv_ok -> {
                dismiss()
            }
        }
    }
}
