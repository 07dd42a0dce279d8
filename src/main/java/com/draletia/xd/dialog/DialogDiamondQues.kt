/*
 * Shows a centered one-button information popup that closes only when tv_confirm is tapped. The
 * XPopup setup in init blocks outside touches and back presses, and isDestroyOnDismiss makes the
 * instance one-shot.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.draletia.xd.R
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup

class DialogDiamondQues(val cxt: Context) : CenterPopView(cxt), View.OnClickListener {

    init {
        XPopup.Builder(cxt)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .asCustom(this)
    }

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A tap that ClickUtil.canClick rejects leaves the popup open.
        if (!ClickUtil.canClick()) return
        when (v?.id) {
            R.id.tv_confirm -> dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_diamond_ques
    }
}
