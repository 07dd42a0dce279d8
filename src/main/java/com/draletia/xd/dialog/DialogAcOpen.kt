/*
 * Shows a bottom popup that asks the user to confirm opening or staying online, based on
 * VideoChatManager.isAcOpen(), and reports the choice through confirm. initPopupContent binds the
 * layout, registers with EventBus, and picks texts and a PAG animation by that state. onDismiss
 * unregisters, so the two calls pair up over one popup lifetime. Touch-outside, back and drag
 * dismissal are turned off in init, so only the two buttons or a posted EventMsg.MsgAcDismissOpen
 * close it.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import com.draletia.xd.EventMsg
import com.draletia.xd.R
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.DialogAcOpenBinding
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.main.manager.videochat.VideoChatManager
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.utils.XDLogUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.libpag.PAGFile

/**
 * 确认开启或保持在线的弹窗
 */
class DialogAcOpen(val cxt: Context,var confirm: (Boolean) -> Unit) :
    BottomPopupView(cxt), View.OnClickListener {
    /**
     * Set in initPopupContent; reading it before then throws.
     */
    private lateinit var mDatabind: DialogAcOpenBinding
    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogAcOpenBinding.bind(popupImplView)
        // Paired with the unregister in onDismiss, so a dismissed popup stops receiving
        // MsgAcDismissOpen.
        EventBus.getDefault().register(this)
        mDatabind.tvBack?.setOnClickListener(this)
        mDatabind.tvConfirm?.setOnClickListener(this)
        // When already open, this hides tvOff, shows llWork, restyles both buttons, sets the
        // stay-online title and label, and plays box2; otherwise it shows tvOff and plays box3.
        if(VideoChatManager.isAcOpen()){
            mDatabind.tvOff.beVisiable(false)
            mDatabind.llWork.beVisiable(true)
            mDatabind.tvConfirm.setBackgroundResource(R.drawable.shape_8_c_e9ebec)
            mDatabind.tvComfirm.setTextColor(Color.parseColor("#FF835EFB"))
            mDatabind.tvBack.setBackgroundResource(R.drawable.shape_tran)
            mDatabind.tvBack.setTextColor(Color.parseColor("#FFF4384B"))
            mDatabind.tvTitle.setText(R.string.are_you_sure_to_stay_online)
            mDatabind.tvComfirm.setText(R.string.stay_online)

            mDatabind.pag2.setComposition(box2)
            mDatabind.pag2.setRepeatCount(0)
            mDatabind.pag2.play()

        }else{
            mDatabind.tvOff.beVisiable(true)
            mDatabind.llWork.beVisiable(false)

            mDatabind.pag2.setComposition(box3)
            mDatabind.pag2.setRepeatCount(0)
            mDatabind.pag2.play()
        }


        // Any exception while loading the avatar is caught, so the pag1 animation below still
        // starts.
        try {
            mDatabind.ivHead.upHead(
                appViewModel.userInfo.pic,
                appViewModel.userInfo.frameUrl
            )
        }catch (e:Exception){

        }
        // pag1 plays box1 in both states.
        mDatabind.pag1.setComposition(box1)
        mDatabind.pag1.setRepeatCount(0)
        mDatabind.pag1.play()

    }


    /**
     * Runs on the main thread because dismiss() changes views; it lets other code close this popup
     * by posting MsgAcDismissOpen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dissmissOpen(msg: EventMsg.MsgAcDismissOpen) {
        XDLogUtil.e("DialogAcOpen dissmissOpen \$  -->91MsgAcDismissOpen")
        dismiss()
    }


    /**
     * Each file is loaded from assets on first use, which happens inside initPopupContent.
     */
    val box1: PAGFile by lazy {
        PAGFile.Load(cxt.assets, "working_new.pag")
    }
    val box2: PAGFile by lazy {
        PAGFile.Load(cxt.assets, "working_new2.pag")
    }
    val box3: PAGFile by lazy {
        PAGFile.Load(cxt.assets, "working_new.pag")
    }

    /**
     * Attaches these XPopup options to this view and marks it to be destroyed on dismiss; the
     * caller still calls show().
     */
    init {
        XPopup.Builder(cxt)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .enableDrag(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)

    }
    override fun onDismiss() {
        XDLogUtil.e("DialogAcOpen onDismiss \$  -->97MsgAcDismissOpen")

        // Undoes the register from initPopupContent.
        EventBus.getDefault().unregister(this)

        super.onDismiss()
    }
    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()){
            return
        }
        // Dismisses before calling confirm; back passes false and confirm passes true.
        when (v?.id) {
            R.id.tv_back -> {
                dismiss()
                confirm(false)
            }
            R.id.tv_confirm -> {
                dismiss()
                confirm(true)
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_ac_open
    }

    /**
     * Lets the bottom popup span the full app width.
     */
    override fun getMaxWidth(): Int {
        return XPopupUtils.getAppWidth(context)
    }


}
