/*
 * Shows exposure details in a bottom popup, with one action button whose label, colors and
 * clickability follow the exposure state. Opening the content starts a chain of callbacks:
 * queryProp stores the prop count and name, then getExposureMsg stores the message in info, then
 * initDataView renders it. This order matters because the button logic in initDataView, onClick
 * and onFinish reads propNumber. One CountDownTimer at a time drives the button text, and when it
 * finishes it either switches to a cool-down countdown or re-runs the query chain.
 */
package com.draletia.xd.dialog

import android.app.Activity
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import com.draletia.xd.ActMain
import com.draletia.xd.R
import com.draletia.xd.databinding.DialogExposureBinding
import com.draletia.xd.model.request.ReqQueryProp
import com.draletia.xd.model.response.RespExposureMsg
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

class DialogExposure(private val ctx: Activity) : BottomPopupView(ctx), View.OnClickListener {

    private lateinit var mDatabind: DialogExposureBinding
    /**
     * Latest exposure message; openExposure writes the new endCd and exposureCd into it so a later
     * onFinish computes the cool-down from fresh values.
     */
    var info: RespExposureMsg? = null
    /**
     * At most one timer runs, because setTimeDown cancels the previous one before creating
     * another.
     */
    var timer: CountDownTimer? = null
    /**
     * Set in onDismiss so that callbacks arriving after the popup closes cannot start a new timer.
     */
    private var dismissed = false
    /**
     * Count from the last queryProp, 0 when the response is null; gates the prop dialog and the
     * button state after a run ends.
     */
    var propNumber = 0
    var propName = ""

    /**
     * Registers this view as the custom popup: outside touch dismisses it, back press does not,
     * and it is destroyed on dismiss.
     */
    init {
        XPopup.Builder(ctx)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_exposure
    }

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogExposureBinding.bind(popupImplView)
        mDatabind.ivClose.setOnClickListener(this)
        // Starts the query chain on every content init, so the view is filled only after both
        // responses arrive.
        queryProp()
    }

    fun getExposureMsg() {
        (ctx as ActMain).mViewModel.exposureMsg {
            info = it
            initDataView()
        }
    }

    fun queryProp() {
        val queryProp = ReqQueryProp()
        queryProp.itemId = 10001
        (ctx as ActMain).mViewModel.queryProp(queryProp) {
            propNumber = it?.num ?: 0
            propName = it?.itemName ?: ""
            getExposureMsg()
        }
    }

    private fun initDataView() {
        info?.let {
            var allString =
                "${ctx.getString(R.string.Within)} ${it.expMin} ${ctx.getString(R.string.minutes)},${it.expLevel}x  ${
                    ctx.getString(
                        R.string.exposure_harvest_like
                    )
                }"
            // Locates the highlighted multiplier in the built text, e.g. expLevel 3 gives "3x"
            // with length 2, which is colored at that range.
            val index = allString.indexOf("${it.expLevel}x")
            val length = "${it.expLevel}x".length
            val spanString = SpannableStringBuilder(allString)
            spanString.setSpan(
                ForegroundColorSpan(
                    ctx.getResources().getColor(R.color.c_ff835efb)
                ), index, index + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            mDatabind.tvMsg.text = spanString
            mDatabind.tvIntervalTime.text =
                "${ctx.getString(R.string.Awallable_every)}  ${it.perHour} ${
                    ctx.getString(R.string.hours)
                }"
            // Chooses between three button states: no cool-down (null or 0) means clickable
            // "enable now"; a running exposure (exposureCd set) shows a non-clickable countdown;
            // otherwise a grey but clickable cool-down countdown.
            if (it.endCd == null || it.endCd == 0) {
                mDatabind.tvEnableState.text = ctx.getString(R.string.Enable_now)
                mDatabind.tvEnableState.setOnClickListener(this)
                mDatabind.tvEnableState.setTextColor(
                    ctx.getResources().getColor(R.color.white)
                )
                mDatabind.tvEnableState.setBackgroundResource(R.drawable.shape_8_c_ff835efb)
            } else {
                if (it.exposureCd != null) {
                    mDatabind.tvEnableState.setOnClickListener(null)
                    mDatabind.tvEnableState.setTextColor(
                        ctx.getResources().getColor(R.color.c_ff835efb)
                    )
                    mDatabind.tvEnableState.setBackgroundResource(R.drawable.shape_form_8_ff835efb)
                    // Type 0 counts down the remaining exposure seconds.
                    setTimeDown(0, it.exposureCd ?: 0)
                } else {
                    mDatabind.tvEnableState.setOnClickListener(this)
                    mDatabind.tvEnableState.setTextColor(
                        ctx.getResources().getColor(R.color.c_ff999999)
                    )
                    mDatabind.tvEnableState.setBackgroundResource(R.drawable.shape_form_8_ff999999)
                    if (it.exposureCd != null) {
                        setTimeDown(1, (it.endCd ?: 0) - (it.exposureCd ?: 0))
                    } else {
                        // Type 1 counts down the whole endCd as cool-down.
                        setTimeDown(1, it.endCd ?: 0)
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        // Drops clicks that ClickUtil rejects as too rapid.
        if (!ClickUtil.canClick()) return
        when (v) {
            mDatabind.ivClose -> {
                dismiss()
            }
            mDatabind.tvEnableState -> {
                if (DialogVip.checkVipLevel()) {
                    // For VIP users during a cool-down (endCd above 0), the prop dialog opens only
                    // if they hold props, otherwise the click does nothing; with no cool-down the
                    // exposure opens directly.
                    if (info?.endCd != null && (info?.endCd ?: 0) > 0) {
                        if (propNumber > 0)
                            DialogUseExposureProp(
                                ctx,
                                "",
                                propName,
                                propNumber
                            ) { openExposure() }.show()
                    } else {
                        openExposure()
                    }
                } else {
                    // Non-VIP users get the prop dialog when they hold props; otherwise a buy
                    // dialog opens and this popup closes.
                    if (propNumber > 0) {
                        DialogUseExposureProp(ctx, "", propName, propNumber) { openExposure() }.show()
                    } else {
                        if (!DialogVip.checkVipLevel()) { //非vip
                            if (DialogVip.checkVipLevel()) {
                                DialogBuyProp(ctx, 10001).show()
                                dismiss()
                            } else {
                                DialogBuyProp(ctx, 10001).show()
                                dismiss()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Once the view model returns the opened exposure, copies its cool-down values into info,
     * styles the button as running and removes its listener so it cannot be pressed again mid-run.
     */
    private fun openExposure() {
        (ctx as ActMain).mViewModel.openExposure {
            val bcd = it!!.endCd
            val acd = it.exposureCd
            info?.endCd = bcd
            info?.exposureCd = acd
            mDatabind.tvEnableState.setTextColor(ctx.getResources().getColor(R.color.c_ff835efb))
            mDatabind.tvEnableState.setBackgroundResource(R.drawable.shape_form_8_ff835efb)
            setTimeDown(0, it.exposureCd ?: 0)
            mDatabind.tvEnableState.setOnClickListener(null)
        }
    }

    /**
     * Cancels the timer and blocks new ones, so no tick touches the binding after dismissal.
     */
    override fun onDismiss() {
        super.onDismiss()
        dismissed = true
        timer?.cancel()
    }

    /**
     * The type selects the label and the finish behavior (0 running, 1 cool-down), and time is in
     * seconds. The old timer is cancelled before the dismissed check, so a closed popup ends with
     * no timer.
     */
    fun setTimeDown(type: Int, time: Int) {
        timer?.cancel()
        if (dismissed) return
        // Converts seconds to milliseconds and ticks once per second.
        timer = object : CountDownTimer(time.times(1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Splits the remaining time, e.g. 3725000 ms gives 3725 s, hour 1, minute 2,
                // second 5, shown as "01 : 02 : 05"; hours are not wrapped, so 100 hours stays
                // "100".
                var second = millisUntilFinished / 1000 % 60
                var minute = millisUntilFinished / 1000 / 60 % 60
                var hour = millisUntilFinished / 1000 / 3600
                var s = if (second.toString().length == 1) {
                    "0$second"
                } else {
                    second.toString()
                }
                var m = if (minute.toString().length == 1) {
                    "0$minute"
                } else {
                    minute.toString()
                }
                var h = if (hour.toString().length == 1) {
                    "0$hour"
                } else {
                    hour.toString()
                }
                if (type == 0) {
                    mDatabind.tvEnableState.text =
                        "${ctx.getString(R.string.Underway)}: $h : $m : $s"
                } else {
                    mDatabind.tvEnableState.text =
                        "${ctx.getString(R.string.VIP_cooling_time)} : $h : $m : $s"
                }
            }

            // After a run, non-VIP users re-query and re-render. VIP users get a clickable button
            // only if they hold props, then a cool-down of endCd minus exposureCd starts (e.g.
            // 3600 − 600 = 3000 s). After a cool-down, the active style is restored and the chain
            // re-runs.
            override fun onFinish() {
                if (type == 0) {
                    if (!DialogVip.checkVipLevel()) {
                        queryProp()
                    } else {
                        if (propNumber > 0) {
                            // Qualified this is needed because a bare this here is the anonymous
                            // CountDownTimer, not the click listener.
                            mDatabind.tvEnableState.setOnClickListener(this@DialogExposure)
                            mDatabind.tvEnableState.setTextColor(
                                ctx.getResources().getColor(R.color.white)
                            )
                            mDatabind.tvEnableState.setBackgroundResource(R.drawable.shape_8_c_ff835efb)
                        } else {
                            mDatabind.tvEnableState.setOnClickListener(null)
                            mDatabind.tvEnableState.setTextColor(
                                ctx.getResources().getColor(R.color.c_ff999999)
                            )
                            mDatabind.tvEnableState.setBackgroundResource(R.drawable.shape_form_8_ff999999)
                        }
                        if (info?.exposureCd != null) {
                            setTimeDown(
                                1, (info?.endCd ?: 0) - (info?.exposureCd ?: 0)
                            )
                        } else {
                            setTimeDown(1, info?.endCd ?: 0)
                        }
                    }
                } else {
                    mDatabind.tvEnableState.setTextColor(
                        ctx.getResources().getColor(R.color.white)
                    )
                    mDatabind.tvEnableState.setBackgroundResource(R.drawable.shape_8_c_ff835efb)
                    queryProp()
                }
            }

        }
        timer?.start()
    }
}
