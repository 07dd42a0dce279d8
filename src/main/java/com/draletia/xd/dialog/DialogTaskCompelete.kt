/*
 * Center popup announcing a finished task and its coin reward. Back presses and outside touches
 * cannot close it, so the ok button is the only exit it wires up; that button runs result and then
 * dismisses.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.databinding.DialogTaskCompeleteBinding
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup

class DialogTaskCompelete(val cxt: Context, var coins: String,var result:() -> Unit) : CenterPopView(cxt), View.OnClickListener {
    private lateinit var mDatabind: DialogTaskCompeleteBinding
    init {
        XPopup.Builder(cxt)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)
    }

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogTaskCompeleteBinding.bind(popupImplView)
        mDatabind.tvOk?.setOnClickListener(this)
        // Shows the Coins string, then " + " and coins exactly as given, so coins "50" gives the
        // Coins text followed by " + 50".
        mDatabind.tvCoins.text = cxt.getString(R.string.Coins) + " + "+ coins
    }

    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) {
            return
        }
        when (v?.id) {
            R.id.tv_ok -> {
                result()
                dismiss()
            }
        }
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_task_compelete
    }
}
