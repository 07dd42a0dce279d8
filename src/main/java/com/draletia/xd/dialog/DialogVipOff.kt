/*
 * Shows a centered popup announcing a VIP card whose length in days comes from expireTime, with a
 * buy button that calls appViewModel.submitOff with 1. On success it posts an
 * EventMsg.MsgDiamonOff carrying the response's discountGoodsSec over EventBus and closes. On
 * failure it just closes.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.view.View
import com.draletia.xd.EventMsg
import com.draletia.xd.R
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.DialogVipOffBinding
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus

class DialogVipOff(val cxt: Context, val expireTime: Long) : CenterPopView(cxt),View.OnClickListener{
    /**
     * Configures the popup without showing it. Tap-outside and back press are both disabled, so
     * the user leaves only through the buy button.
     */
    init {
       XPopup.Builder(cxt).dismissOnTouchOutside(false).dismissOnBackPressed(false).isDestroyOnDismiss(true)
            .asCustom(this)
    }
    private lateinit var mDatabind: DialogVipOffBinding

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogVipOffBinding.bind(popupImplView)
        time=expireTime
        var string=cxt.getString(R.string.you_got_111_day_vip3_card);
        // Integer division by 86400 treats expireTime as seconds and truncates, so 259200 gives 3
        // and 200000 gives 2. The result replaces the 111 placeholder in the string.
        mDatabind.tvTip.text=string.replace("111", (expireTime/(60*60*24)).toString());
        mDatabind.tvBuy.setOnClickListener(this)
    }
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_vip_off
    }
    var time:Long=0
    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) {
            return
        }
        when (v?.id) {
            R.id.tvBuy -> {
                appViewModel.submitOff(
                    1,{
                        EventBus.getDefault().post(EventMsg.MsgDiamonOff(1,it.discountGoodsSec));
                        dismiss()
                    },
                    {
                        dismiss()
                    }
                )
            }


        }
    }
}
