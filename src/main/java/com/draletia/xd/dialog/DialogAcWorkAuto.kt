/*
 * Shows a centered popup that cannot be cancelled, playing the looping ac_loading.pag animation.
 * It closes 1.5 seconds after setup, or earlier when an EventBus MsgAcDismissOpen message arrives
 * on the main thread. Setup registers with EventBus, and the dismiss path unregisters and then
 * runs cb, so the caller is told the popup is gone whichever way it closed.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.view.View
import com.draletia.xd.EventMsg
import com.draletia.xd.R
import com.draletia.xd.databinding.DialogAcWorkAutoBinding
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.utils.XDLogUtil
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.libpag.PAGFile

class DialogAcWorkAuto(val cxt: Context, val cb: () -> Unit) : CenterPopView(cxt), View.OnClickListener {
    private lateinit var mDatabind: DialogAcWorkAutoBinding
    /**
     * Loaded from the app assets only on first access, which is when initPopupContent assigns it
     * to the PAG view.
     */
    val acLoadingPag: PAGFile by lazy {
        PAGFile.Load(cxt.assets, "ac_loading.pag")
    }
    val time = 6000L
    var result = 3

    init {
        // Outside taps and the back key are disabled, so the popup ends only through the delayed
        // dismiss, the event, or an explicit dismiss() call.
        XPopup.Builder(cxt).dismissOnTouchOutside(false).dismissOnBackPressed(false).isDestroyOnDismiss(true).asCustom(this@DialogAcWorkAuto)
    }

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogAcWorkAutoBinding.bind(popupImplView)
        EventBus.getDefault().register(this)
        mDatabind.pag.composition = acLoadingPag
        // With a repeat count of 0 the PAG view loops the animation until the popup is closed.
        mDatabind.pag.repeatCount = 0
        mDatabind.pag.play()
        // The automatic close comes 1500 ms after setup, and onDismiss then invokes cb unless an
        // event already closed the popup.
        handler.postDelayed({ dismiss() }, 1500)
    }

    companion object {


        fun show(activity: Context, cb: () -> Unit) {
            DialogAcWorkAuto(activity, cb).show()
        }

    }

    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) {
            return
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dissmissOpen(msg: EventMsg.MsgAcDismissOpen) {
        XDLogUtil.e("DialogAcWorkAuto dissmissOpen \$  -->70MsgAcDismissOpen")
        dismiss()
    }

    override fun onDismiss() {
        XDLogUtil.e("DialogAcWorkAuto onDismiss \$  -->76MsgAcDismissOpen")
        EventBus.getDefault().unregister(this)
        cb()

        super.onDismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_ac_work_auto
    }
}
