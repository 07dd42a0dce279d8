/*
 * Runs an AC network check behind a loading popup and reports the outcome to cb as an Int. show()
 * skips the popup and passes -1 when CacheAppUrlUtil.getAcNetCheck() is true. Otherwise setup
 * starts a CountDownTimer that runs for 6 seconds and ticks every second, calls
 * VideoChatManager.checkNetWork(), and reads appViewModel.acNetworkStats on each tick. The popup
 * closes when the status is in 1..4, when the timer expires, or when an EventBus MsgAcDismissOpen
 * arrives; onDismiss then cancels the timer, unregisters, and passes result to cb.
 */
package com.draletia.xd.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.view.View
import com.draletia.xd.EventMsg
import com.draletia.xd.R
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.DialogAcWorkLoadingBinding
import com.draletia.xd.main.manager.videochat.VideoChatManager
import com.draletia.xd.utils.CacheAppUrlUtil
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.utils.XDLogUtil
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.libpag.PAGFile

class DialogAcWorkLoading(val cxt: Context, val cb: (Int) -> Unit) : CenterPopView(cxt), View.OnClickListener {
    private lateinit var mDatabind: DialogAcWorkLoadingBinding
    val acLoadingPag: PAGFile by lazy {
        PAGFile.Load(cxt.assets, "ac_loading.pag")
    }
    val time = 6000L
    /**
     * The code sent to cb stays 3 when the timer expires or an event closes the popup, becomes 1
     * for a status of 1 to 3, and becomes 2 for a status of 4.
     */
    var result = 3

    init {
        XPopup.Builder(cxt).dismissOnTouchOutside(false).dismissOnBackPressed(false).isDestroyOnDismiss(true).asCustom(this@DialogAcWorkLoading)
    }

    @SuppressLint("SetTextI18n")
    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogAcWorkLoadingBinding.bind(popupImplView)
        EventBus.getDefault().register(this)

        mDatabind.pag.composition = acLoadingPag
        mDatabind.pag.repeatCount = 0
        mDatabind.pag.play()
        // Poll the network check each second; finish early once a status is reported
        countDownTimer = object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // A status in 1..4 counts as a reported check, so the text jumps to 100% and
                // CacheAppUrlUtil.addAcNetCheck() is called before the popup closes.
                if (appViewModel.acNetworkStats in (1..4)) {
                    mDatabind.tvLoading.text = "100%"
                    CacheAppUrlUtil.addAcNetCheck()
                    if (appViewModel.acNetworkStats == 4) {
                        result = 2
                    } else {
                        result = 1
                    }

                    dismiss()
                } else {
                    XDLogUtil.e("DialogAcWorkLoading onTick ${appViewModel.acNetworkStats}  -->77")
                    // Shows the elapsed share of the 6 s window using Long integer division; for
                    // example, 4000 ms left gives (2000*100)/6000 = 33%.
                    mDatabind.tvLoading.text = "${(((time - millisUntilFinished)*100)/time).toInt()}%"
                }
            }

            override fun onFinish() {
                dismiss()
            }
        }
        countDownTimer!!.start()
        VideoChatManager.checkNetWork()
    }

    var countDownTimer: CountDownTimer? = null

    companion object {


        fun show(activity: Context, cb: (Int) -> Unit) {
            if (CacheAppUrlUtil.getAcNetCheck()) {
                cb(-1)
                return
            }

            DialogAcWorkLoading(activity, cb).show()
        }

    }

    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) {
            return
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dissmissOpen(msg: EventMsg.MsgAcDismissOpen) {
        XDLogUtil.e("DialogAcWorkLoading dissmissOpen \$  -->106MsgAcDismissOpen")
        dismiss()
    }

    override fun onDismiss() {
        XDLogUtil.e("DialogAcWorkLoading onDismiss \$  -->111MsgAcDismissOpen")
        EventBus.getDefault().unregister(this)
        // Cancelling stops any later tick from calling dismiss() again or changing result after cb
        // has run.
        countDownTimer?.cancel()
        cb(result)
        super.onDismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_ac_work_loading
    }
}
