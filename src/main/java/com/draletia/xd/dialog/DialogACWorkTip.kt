/*
 * Shows a non-cancellable centered popup that reports a network check result, picking a logo,
 * title and message from `type` (1, 2 or 3) and, for types 1 and 3, from `fromFind`. The dialog
 * listens on the default EventBus while it is open, so another part of the app can close it by
 * posting `MsgAcDismissOpen`. However it is closed, by the OK button or by that event, `onDismiss`
 * unregisters it and passes the original `type` to the `result` callback.
 */
package com.draletia.xd.dialog

import android.app.Activity
import android.view.View
import com.draletia.xd.EventMsg
import com.draletia.xd.R
import com.draletia.xd.databinding.DialogAcWorkTipBinding
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.utils.XDLogUtil
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DialogACWorkTip(val ctx: Activity, val fromFind: Boolean, val type: Int, var result: (type: Int) -> Unit) :
    CenterPopView(ctx), View.OnClickListener {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_ac_work_tip
    }

    private lateinit var mDatabind: DialogAcWorkTipBinding

    /**
     * Touching outside and pressing back are both disabled, so only the OK button or the EventBus
     * message can close the popup.
     */
    init {
        XPopup.Builder(ctx)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true).asCustom(this)
    }

    companion object {
        fun show(activity: Activity, fromFind: Boolean, type: Int, cb: (type: Int) -> Unit) {
            // A type of -1 shows nothing and calls back at once with 1, not -1, so the caller
            // treats it like the good-signal result.
            if (type == -1) {
                cb.invoke(1)
            } else {
                DialogACWorkTip(
                    activity, fromFind, type, cb
                ).show()
            }
        }
    }


    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogAcWorkTipBinding.bind(popupImplView)
        // This registration is paired with the unregister in onDismiss, so each popup receives the
        // close event only while it is alive.
        EventBus.getDefault().register(this)
        mDatabind?.tvOk?.setOnClickListener(this)
        // For any type other than 1, 2 or 3, the logo and texts stay as the layout defines them.
        when (type) {
            1 -> {
                mDatabind.ivLogo.setImageResource(R.drawable.ic_ac_work_good)
                mDatabind?.tvTitle?.text = ctx.getString(R.string.good_network_signal)
                mDatabind?.tvSource?.text =
                    if (fromFind) ctx.getString(R.string.start_work_mode_successfully_please_prepare_for_the_first_video_chat) else ctx.getString(
                        R.string.please_click_the_button_below_to_start_the_interview_immediately
                    )
            }

            2 -> {
                mDatabind.ivLogo.setImageResource(R.drawable.ic_ac_work_warn)
                mDatabind?.tvTitle?.text = ctx.getString(R.string.poor_network_signal)
                mDatabind?.tvSource?.text =
                    ctx.getString(R.string.improve_network_as_soon_as_possible_may_affect_calls_and_data_collection)
            }

            3 -> {
                mDatabind.ivLogo.setImageResource(R.drawable.ic_ac_work_error)
                mDatabind?.tvTitle?.text = ctx.getString(R.string.poor_network_signal)
                mDatabind?.tvSource?.text = (if (fromFind) ctx.getString(R.string.start_work_mode_failed_please_improve_the_network_and_try_again) else ctx.getString(
                    R.string.please_improve_your_network_and_try_again
                ))
            }
        }
    }

    override fun onClick(v: View?) {
        // The click is dropped when ClickUtil.canClick returns false.
        if (!ClickUtil.canClick()) return
        when (v?.id) {
            R.id.tv_ok -> {
                dismiss()
            }
        }
    }

    /**
     * Runs on the main thread, so dismiss is called where the popup's views live, whichever thread
     * posted the message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dissmissOpen(msg: EventMsg.MsgAcDismissOpen) {
       XDLogUtil.e(
           "DialogACWorkTip dissmissOpen \$  -->${99}MsgAcDismissOpen"
       )
        dismiss()
    }

    override fun onDismiss() {
        XDLogUtil.e("DialogACWorkTip onDismiss \$  -->${105}MsgAcDismissOpen")
        // The dialog unregisters before the callback runs, so a MsgAcDismissOpen posted from
        // inside `result` cannot reach it again.
        EventBus.getDefault().unregister(this)
        result.invoke(type)
        super.onDismiss()
    }
}
