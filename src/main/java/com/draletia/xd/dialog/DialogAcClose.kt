/*
 * Shows a centered confirmation popup whose title, button styling and looping PAG animation depend
 * on VideoChatManager.isAcOpen(), and reports the user's choice through confirm. The init block
 * sets up an XPopup that ignores outside touches and the back key, so the popup closes only
 * through its buttons or an EventBus MsgAcDismissOpen event. initPopupContent registers with
 * EventBus and onDismiss unregisters, pairing each registration with one dismissal.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import com.draletia.xd.EventMsg
import com.draletia.xd.R
import com.draletia.xd.databinding.DialogAcCloseBinding
import com.draletia.xd.main.manager.videochat.VideoChatManager
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.utils.XDLogUtil
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.libpag.PAGFile

class DialogAcClose(
    val cxt: Context,
    var confirm: (Boolean) -> Unit
) :
    CenterPopView(cxt), View.OnClickListener {

    init {
          XPopup.Builder(cxt)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .asCustom(this)
    }

    private lateinit var mDatabind: DialogAcCloseBinding


    /**
     * Lazy, so only the animation actually shown is loaded from assets.
     */
    val box1: PAGFile by lazy { PAGFile.Load(cxt.assets, "working_new.pag") }
    val box2: PAGFile by lazy { PAGFile.Load(cxt.assets, "working_new2.pag") }

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogAcCloseBinding.bind(popupImplView)
        EventBus.getDefault().register(this)
        mDatabind.tvBack?.setOnClickListener(this)
        mDatabind.tvConfirm?.setOnClickListener(this)
        mDatabind.ivClose?.setOnClickListener(this)


        // When true, the title, text and colors are restyled and box2 plays; otherwise the layout
        // keeps its own styling and only box1 plays.
        if (VideoChatManager.isAcOpen()) {

            mDatabind.tvConfirm.setBackgroundResource(R.drawable.shape_8_c_e9ebec)
            mDatabind.tvComfirm.setTextColor(Color.parseColor("#FF835EFB"))

            mDatabind.tvBack.setBackgroundResource(R.drawable.shape_tran)
            mDatabind.tvBack.setTextColor(Color.parseColor("#FFF4384B"))

            mDatabind.tvTitle.setText(R.string.are_you_sure_to_choose_off_line_don_t_work)
            mDatabind.tvComfirm.setText(R.string.stay_online)

            mDatabind.pag2.setComposition(box2)
            // A repeat count of 0 makes the PAG animation loop until it is stopped.
            mDatabind.pag2.setRepeatCount(0)
            mDatabind.pag2.play()
        } else {
            mDatabind.pag2.setComposition(box1)
            mDatabind.pag2.setRepeatCount(0)
            mDatabind.pag2.play()
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dissmissOpen(msg: EventMsg.MsgAcDismissOpen) {
        XDLogUtil.e("DialogAcClose dissmissOpen $  -->70MsgAcDismissOpen")
        this.dismiss()
    }


    override fun onDismiss() {
        XDLogUtil.e("DialogAcClose onDismiss $  -->76MsgAcDismissOpen")
        // Matches the register call in initPopupContent; without it the dismissed popup would keep
        // receiving events.
        EventBus.getDefault().unregister(this)
        super.onDismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_ac_close
    }

    override fun onClick(v: View?) {
        // A tap rejected here runs neither the callback nor dismiss.
        if (!ClickUtil.canClick()) return
        when (v?.id) {
            R.id.tv_back -> {
                this.confirm.invoke(false)
                this.dismiss()
            }

            R.id.tv_confirm -> {
                this.confirm.invoke(true)
                this.dismiss()
            }

            // Dismisses without invoking confirm, so the caller gets no answer.
            R.id.ivClose -> {
                this.dismiss()
            }
        }
    }


}
