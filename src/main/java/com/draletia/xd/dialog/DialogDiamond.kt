/*
 * Shows a bottom sheet that lists goods from appViewModel.getDiamonds in a three-column grid,
 * starts a purchase for the tapped item through GooglePayHelper, and reports the outcome to cb
 * once the sheet closes. The payment callback stores isSucc and then dismisses. onDismiss clears
 * the companion state and passes isSucc to cb, so closing by an outside touch before any
 * successful payment reports false.
 */
package com.draletia.xd.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.draletia.xd.ActWeb
import com.draletia.xd.R
import com.draletia.xd.adapter.DialogDiamondAdapter
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.DialogDiamondBinding
import com.draletia.xd.ext.init
import com.draletia.xd.model.response.RespDiamond
import com.draletia.xd.my.DiamondTipActivity
import com.draletia.xd.utils.GooglePayHelper
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

@SuppressLint("SetTextI18n")
class DialogDiamond(
    private val ctx: Activity,
    var type: Int = 9,
    val cb: (isSucc: Boolean) -> Unit,
) : BottomPopupView(ctx) {
    companion object {
        /**
         * Shared by every instance: true from construction until onDismiss.
         */
        var isShowing = false
        var TAG: String = ""

    }

    var isSucc = false

    private lateinit var mDatabind: DialogDiamondBinding

    var list = arrayListOf<RespDiamond>()
    val adapter by lazy {
        DialogDiamondAdapter(list)
    }

    private val googlePayHelper by lazy {
        // Built on the first item tap, so TAG is read at that moment, and onDismiss clears TAG
        // afterwards.
        GooglePayHelper(ctx, TAG) { isPaySucc, _, _ ->
            isSucc = isPaySucc
            dismiss()
        }
    }


    init {
        isShowing = true
        XPopup.Builder(ctx)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .asCustom(this)
    }

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogDiamondBinding.bind(popupImplView)
        mDatabind.recyleView?.init(GridLayoutManager(ctx, 3), adapter)
        mDatabind.ivTip.setOnClickListener {
            ctx.startActivity(
                Intent(
                    ctx, DiamondTipActivity::class.java
                )
            )
        }
        mDatabind.tvProtocol.setOnClickListener {
            //协议
            ActWeb.start(ctx, "https://lumo.example/rechargeUs.html", "Lumo");
        }
        adapter.setOnItemClickListener { _, _, position ->
            if (googlePayHelper.isPaying()) return@setOnItemClickListener
            adapter.selectIndex = position
            adapter.notifyDataSetChanged()
            //货币
            googlePayHelper.pay(list[position])
        }
        appViewModel.getDiamonds {
            // 成功判断
            mDatabind.tvMyDiamond.text = it!!.diamond.toString()
            // Appends to the same list the adapter holds, so the refresh below shows the new
            // goods.
            this.list.addAll(it.goodsList)
            adapter.notifyDataSetChanged()
        }

    }

    override fun onDismiss() {
        super.onDismiss()
        TAG = ""
        isShowing = false

        // Runs after the state reset, and passes false unless the payment callback set it to true.
        cb.invoke(isSucc)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_diamond
    }

}
