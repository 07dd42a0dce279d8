/*
 * Centered modal that shows a ranking number and two avatars: the one passed in and the current
 * user's, taken from appViewModel. It runs cb when the buy button is tapped. The init block
 * configures XPopup with a dark backdrop and turns off dismissal by outside touch or back press,
 * so only the two buttons close it.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.DialogRankingGuradUpBinding
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup

class DialogRankingGuardUp(
    val cxt: Context,
    val pic: String,
    val frame: String,
    val rank: Int,
    val cb: () -> Unit
) : CenterPopView(cxt), View.OnClickListener {
    private lateinit var mDatabind: DialogRankingGuradUpBinding


    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogRankingGuradUpBinding.bind(popupImplView)

        mDatabind.tvBuy.setOnClickListener(this)
        // The close icon is found by id rather than through the binding, and the safe call
        // tolerates its absence.
        popupImplView.findViewById<View>(R.id.iv_close)?.setOnClickListener(this)
        mDatabind.tvRank.text = rank.toString()
        mDatabind.ivHead1.upHead(pic, frame)
        mDatabind.ivHead2.upHead(appViewModel.userInfo.pic, appViewModel.userInfo.frameUrl)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_ranking_gurad_up
    }

    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) {
            return
        }
        when (v?.id) {
            R.id.tvBuy -> {
                // cb runs before the dialog is dismissed.
                cb()
                dismiss()
            }

            R.id.iv_close -> dismiss()
            else -> {

            }
        }
    }

    init {
        // Only configures the popup; callers still have to call show() on the instance.
        XPopup.Builder(cxt).shadowBgColor(Color.parseColor("#D9000000")).dismissOnTouchOutside(false)
            .dismissOnBackPressed(false).isDestroyOnDismiss(true).asCustom(this)
    }
}
