package com.draletia.xd.dialog

import android.app.Activity
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.databinding.DialogAcBanTip3Binding
import com.draletia.xd.databinding.DialogAcBanTip3ItemBinding
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup
import java.text.NumberFormat
import java.util.Locale

class DialogACBanTip3(val ctx: Activity, val liveChatPercent: Float) : CenterPopView(ctx),
    View.OnClickListener {

    private lateinit var mDatabind: DialogAcBanTip3Binding

    init {
        // The popup is destroyed on dismiss, so each show needs a new instance.
        XPopup.Builder(ctx)
            .isDestroyOnDismiss(true)
            .asCustom(this)
    }

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogAcBanTip3Binding.bind(popupImplView)

        mDatabind.ivClose.setOnClickListener(this)


        val list = arrayListOf<DialogAcBanTip3ItemBinding>(
            mDatabind.ll1,
            mDatabind.ll2,
            mDatabind.ll3,
            mDatabind.ll4,
            mDatabind.ll5,
            mDatabind.ll6,
            mDatabind.ll7,
            mDatabind.ll8,
            mDatabind.ll9,
            mDatabind.ll10,
            mDatabind.ll11,
            mDatabind.ll12
        )

        // Locale.ENGLISH keeps '.' as the decimal separator on any device. At most two fraction
        // digits are shown, e.g. liveChatPercent 1.25 on row 3 gives "3.75h".
        val format = NumberFormat.getInstance(Locale.ENGLISH)
        format.maximumFractionDigits = 2


        // Rows are 1h to 12h in order. The second column is that hour count times liveChatPercent.
        list.forEachIndexed { index, it ->
            val i = index + 1
            it.tv1.text = "${i}h"
            it.tv2.text = "${format.format(i * liveChatPercent)}h"
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_ac_ban_tip3
    }


    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) return
        when (v?.id) {
            R.id.iv_close -> {
                dismiss()
            }
        }
    }

}
