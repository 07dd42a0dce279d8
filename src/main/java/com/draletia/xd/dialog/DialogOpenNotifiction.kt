/*
 * Asks the user to turn notifications on. One button opens settings through PermissionHelper and
 * the other only closes; either path dismisses the popup. When history is true, the message text
 * and image are swapped for a second variant before the popup shows.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.databinding.DialogOpenNotifictionBinding
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.utils.PermissionHelper
import com.lxj.xpopup.XPopup

class DialogOpenNotifiction(val cxt: Context, val history: Boolean) : CenterPopView(cxt), View.OnClickListener {
    /**
     * Outside taps and back presses are disabled, so the popup closes only through dismiss().
     */
    init {
        XPopup.Builder(cxt)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)
    }

    private lateinit var mDatabind: DialogOpenNotifictionBinding


    override fun onClick(v: View?) {
        // Taps rejected by ClickUtil.canClick() return here, so neither settings nor dismiss runs
        // for them.
        if (!ClickUtil.canClick()) return
        when (v?.id) {
            R.id.tv_open -> {
                PermissionHelper.goSetting(cxt)
                dismiss()
            }

            R.id.tv_not -> {
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_open_notifiction

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogOpenNotifictionBinding.bind(popupImplView)
        mDatabind.tvOpen.setOnClickListener(this)
        mDatabind.tvNot.setOnClickListener(this)

        if (history) {
            mDatabind.tvMsg.setText(R.string.turn_on_your_notifications_don_t_miss_a_call)
            mDatabind.ivMsg.setImageResource(R.drawable.bg_open_notifiction2)
        }
    }

    companion object {
        /**
         * Kept in the companion, so one value is shared by every instance and caller in the
         * process.
         */
        var isHaveShowing=false
    }

}
