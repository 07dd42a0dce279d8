/*
 * Plays the vip_match.pag animation in a popup that closes from tvBuy and runs the cb callback
 * when it is dismissed. Back and outside taps are disabled, so within this class tvBuy is the only
 * path to dismiss.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.databinding.DialogMathVipBinding
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup
import org.libpag.PAGFile

class DialogMathVip(val cxt: Context, val cb: () -> Unit) :
    CenterPopView(cxt), View.OnClickListener {

    private lateinit var mDatabind: DialogMathVipBinding
    val boxSign: PAGFile by lazy { PAGFile.Load(cxt.assets, "vip_match.pag") }

    init {
        XPopup.Builder(cxt)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_math_vip
    }

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogMathVipBinding.bind(getPopupImplView())
        mDatabind.pagMatch.setComposition(boxSign)
        // A repeat count of 0 keeps the libpag animation looping until onDismiss stops it.
        mDatabind.pagMatch.setRepeatCount(0)
        mDatabind.pagMatch.play()
        mDatabind.tvBuy.setOnClickListener(this)
    }

    override fun onClick(v: View?) {

        if (!ClickUtil.canClick()) return;
        when (v?.id) {
            R.id.tvBuy -> {
                dismiss()
            }

        }
    }

    override fun onDismiss() {
        // The callback runs before the animation stops and before the base dismissal completes.
        cb.invoke()
        mDatabind.pagMatch?.stop()
        super.onDismiss()
    }
}
