/*
 * Shows a centered discount popup that cannot be closed by back press or outside taps, with the
 * remaining minutes written into its tip text. Tapping buy calls appViewModel.submitOff. On
 * success the result is posted over EventBus and the popup closes. On failure it only closes.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.view.View
import com.draletia.xd.EventMsg
import com.draletia.xd.R
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.DialogDiamonOffBinding
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus

class DialogDimonOff(
    val cxt: Context,
    val expireTime: Long
) : CenterPopView(cxt),
    View.OnClickListener {

    private lateinit var mDatabind: DialogDiamonOffBinding

    init {
        // With back press and outside taps disabled, the buy callbacks are the only dismiss path
        // shown here; isDestroyOnDismiss releases the popup once closed.
        XPopup.Builder(cxt).dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .isDestroyOnDismiss(true).asCustom(this)
    }

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogDiamonOffBinding.bind(popupImplView)
        time = expireTime
        // "111" in the string stands for the number of minutes
        mDatabind.tvTip.text = cxt.getString(R.string._1_min_time_limited_don_t_miss_it)
            .replace("111", (expireTime / 60).toString())
        mDatabind.tvBuy.setOnClickListener(this)
    }

    var time = 0L

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_diamon_off
    }

    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) return
        when (v?.id) {
            R.id.tvBuy -> {
                appViewModel.submitOff(2, {
                    // Both callbacks dismiss, but only success posts MsgDiamonOff, using the same
                    // type 2 and the returned discountGoodsSec.
                    EventBus.getDefault().post(EventMsg.MsgDiamonOff(2, it.discountGoodsSec))
                    dismiss()
                }, {
                    dismiss()
                })
            }
        }
    }
}
