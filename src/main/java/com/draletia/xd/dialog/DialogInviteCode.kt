/*
 * Shows a centered popup that counts down to the lastTime deadline and lets the user submit a
 * six-character invite code. initPopupContent binds the layout, shows the time left and starts a
 * one-second CountDownTimer that rewrites the label on each tick, and onDismiss cancels that
 * timer. A tap on tvOk strips spaces from the entered text and sends it through the app view
 * model. The reply updates the diamond balance, and any positive giveDiamond amount is passed to
 * cb before the popup closes.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.os.CountDownTimer
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.base.getAppViewModel
import com.draletia.xd.databinding.DialogInviteCodeBinding
import com.draletia.xd.model.request.ReqInvite
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.utils.DatetimeUtil
import com.lxj.xpopup.XPopup

class DialogInviteCode(
    val cxt: Context,
    val lastTime: Long,
    var cb: (String) -> Unit,
) : CenterPopView(cxt), View.OnClickListener {

    private lateinit var mDatabind: DialogInviteCodeBinding

    /**
     * Kept as a field so onDismiss can cancel it; otherwise ticks would go on writing to the label
     * after the popup is gone.
     */
    var countDownTimer: CountDownTimer? = null

    init {
        // asCustom applies these options to this view: outside taps and back presses are ignored,
        // so the dismiss calls in onClick are this class's own ways to close it.
        XPopup.Builder(cxt).isDestroyOnDismiss(true).autoFocusEditText(false).dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .asCustom(this)
    }

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogInviteCodeBinding.bind(popupImplView)
        // When lastTime has already passed, leftMillis is zero or negative; CountDownTimer then calls
        // onFinish as soon as it starts, so the label ends at 00:00:00.
        val leftMillis = lastTime - System.currentTimeMillis()
        mDatabind.tvTime.text = DatetimeUtil.getDownTime(leftMillis)
        mDatabind.tvOk?.setOnClickListener(this)
        mDatabind.ivBack?.setOnClickListener(this)
        // onTick fires right after start and then about once a second, each time with the
        // remaining milliseconds.
        countDownTimer = object : CountDownTimer(leftMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mDatabind.tvTime.text = DatetimeUtil.getDownTime(millisUntilFinished)
            }

            override fun onFinish() {
                mDatabind.tvTime.text = "00:00:00"
            }
        }
        countDownTimer?.start()
    }

    override fun onDismiss() {
        super.onDismiss()
        countDownTimer?.cancel()
    }

    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) return
        when (v?.id) {
            R.id.tvOk -> {
                // Example: "12 34 56" becomes "123456" once its spaces are removed, and that
                // passes the length check.
                val code = mDatabind.tvName.text.trim().toString().replace(" ", "")
                if (code.length == 6) {
                    getAppViewModel().invite(ReqInvite(code, 1), true) {
                        getAppViewModel().upDiamon(it!!.diamond)
                        // cb receives the amount as a string and is called only when the amount is
                        // positive; dismiss runs in both cases.
                        if (it.giveDiamond > 0) {
                            cb.invoke(it.giveDiamond.toString())
                        }
                        dismiss()
                    }
                } else {
                    // Any length other than six, empty input included, shows a toast, sends no
                    // request and leaves the popup open.
                    getAppViewModel().sToast(cxt.getString(R.string.the_invitation_code_is_wrong_please_contact_the_inviter_to_check))
                }
            }

            R.id.ivBack -> {
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_invite_code
    }
}
