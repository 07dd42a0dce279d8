/*
 * Shows a bottom sheet listing games side by side and, for eligible users, a free sign-in prop.
 * initPopupContent binds the layout, fills the list from gameList and sets up the prop area.
 * Tapping a game passes it to cb and closes the sheet. Tapping the prop image calls
 * appViewModel.gameSign, whose callback switches the prop area to the claimed look and calls
 * cbGive while the sheet stays open.
 */
package com.draletia.xd.dialog

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draletia.xd.R
import com.draletia.xd.adapter.GameListHalfAdapter
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.DialogChatGameBinding
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.ext.init
import com.draletia.xd.model.bean.GameDataInfo
import com.draletia.xd.model.bean.GamePropBean
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.netease.nim.uikit.support.glide.GlideLoader

class DialogChatGame(private val ctx: Activity,
                     val gameList: ArrayList<GameDataInfo>,
                     val giveProp: GamePropBean,
                     private val cbGive: () -> Unit,
                     private val cb: (gameDataInfo: GameDataInfo) -> Unit) : BottomPopupView(ctx), View.OnClickListener {

    private lateinit var mDatabind: DialogChatGameBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_chat_game
    }

    init {
        // The popup options are set at construction with the shadow background off, so the sheet
        // opens without dimming what lies behind it.
        XPopup.Builder(ctx).hasShadowBg(false).asCustom(this)
    }


    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogChatGameBinding.bind(popupImplView)
        val adapter = GameListHalfAdapter(ctx) {
            cb(it)
            dismiss()
        }
        // The free sign-in prop is offered only to non-talent users when one is configured
        if (!appViewModel.userInfo.talentUser &&giveProp.id>0) {
            // The receive flag picks one of two looks: 0 shows the free background and 1 shows the
            // claimed status; any other value hides both.
            mDatabind.ivFreeBg.beVisiable(giveProp.receive == 0)
            GlideLoader.load(mDatabind.ivSignImg,giveProp.icon)
            GlideLoader.loadWebP(mDatabind.ivFreeBg, GlideLoader.wrapperAsset("singInFreeBg.webp"))
            mDatabind.ivSignStatu.beVisiable(giveProp.receive == 1)
            mDatabind.llSign.beVisiable(true)
            // The listener is set only inside this branch, so the sign-in case in onClick can fire
            // only when the prop area is shown.
            mDatabind.ivSignImg.setOnClickListener(this)
        }
        mDatabind.rv.init(LinearLayoutManager(ctx, RecyclerView.HORIZONTAL, false), adapter)
        adapter.setList(gameList)
    }

    override fun onClick(v: View?) {
        if(!ClickUtil.canClick()){
            return
        }
        when (v?.id) {
            R.id.iv_sign_img->{
                appViewModel.gameSign(giveProp) {
                    mDatabind.ivFreeBg.beVisiable(false)
                    mDatabind.ivSignStatu.beVisiable(true)
                    cbGive()
                }
            }
            else->{}
        }
    }


}
