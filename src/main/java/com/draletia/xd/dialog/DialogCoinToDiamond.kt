/*
 * Shows a fixed (no outside-tap or back dismissal) popup for converting coins to diamonds, with
 * the amount kept as a multiple of 100. The amount starts at 100 and changes through the minus and
 * plus buttons or a typed number. Every change goes through cutOrAdd, which clamps it to the coin
 * balance and refreshes the buttons and labels. Confirming sends the amount to
 * appViewModel.coinToDiamond, and its callback runs cb and then closes the popup.
 */
package com.draletia.xd.dialog

import android.app.Activity
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.DialogCoinToDiamondBinding
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup

class DialogCoinToDiamond(private val ctx: Activity,val cb:()->Unit) : CenterPopView(ctx),
    View.OnClickListener {
    /**
     * Bound in initPopupContent, so cutOrAdd must not run before the popup content is created.
     */
    private lateinit var mDatabind: DialogCoinToDiamondBinding
    var  isInput=false
    /**
     * Coins charged per unit of number; the cost label and the balance limit both use it.
     */
    val coinsPerDiamond=13
    /**
     * Amount sent to coinToDiamond, kept at 0 or a multiple of 100 by cutOrAdd.
     */
    var number=0
    init {
        XPopup.Builder(ctx)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)
            number=100
    }
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_coin_to_diamond
    }

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind= DialogCoinToDiamondBinding.bind(popupImplView)
        mDatabind.tvOk.setOnClickListener(this)
        mDatabind.ivClose.setOnClickListener(this)
        mDatabind.ivCut.setOnClickListener(this)
        mDatabind.ivAdd.setOnClickListener(this)
        mDatabind.tvNumber.setOnClickListener(this)
        // Clamps the starting 100 to the balance: a balance of 1000 gives enableNum 0, so the
        // amount becomes 0 and plus is greyed.
        cutOrAdd(number)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tv_ok->{
                if (!ClickUtil.canClick()) return
                if (isInput) return
                if (number>0){
                    // Only a positive amount is sent; cb and dismiss run only when the view model
                    // invokes the callback.
                    appViewModel.coinToDiamond(number.toLong()){
                        cb()
                        dismiss()
                    }
                }
            }
            R.id.ivClose->{
                if (!ClickUtil.canClick()) return
                dismiss()
            }
            R.id.iv_cut->{
                cutOrAdd(number - 100)
            }
            R.id.iv_add->{
                cutOrAdd(number + 100)
            }
            R.id.tv_number->{
                // The typed value is rounded down to a multiple of 100 (250 becomes 200) before
                // clamping.
                DialogInputNum (ctx,{cutOrAdd(it/100*100)}).show()
            }
        }
    }

    // Clamps the amount between 0 and the largest multiple of 100 the coin balance can pay for
    private fun cutOrAdd(nm:Int){
        val coinNum=appViewModel.coinLong
        // Largest multiple of 100 the balance covers at coinsPerDiamond coins each: a balance of 5000 gives
        // 5000/1300*100 = 300, costing 3900.
        val enableNum=(coinNum/(coinsPerDiamond*100)*100).toInt()
        number=nm
        // Both buttons are re-enabled first so a grey state left by an earlier clamp is cleared.
        mDatabind.ivAdd.isClickable=true
        mDatabind.ivAdd.setImageResource(R.drawable.icon_add_porp)
        mDatabind.ivCut.isClickable=true
        mDatabind.ivCut.setImageResource(R.drawable.icon_cut_porp)
        if (number<=0){
            number=0
            mDatabind.ivCut.isClickable=false
            mDatabind.ivCut.setImageResource(R.drawable.icon_grey_cut_porp)
        }else if (number>=enableNum){
            number=enableNum
            mDatabind.ivAdd.isClickable=false
            mDatabind.ivAdd.setImageResource(R.drawable.icon_grey_add_porp)
        }
        // Cost label shows number times coinsPerDiamond, e.g. 300 shows 3900.
        mDatabind.tvNum.text=(number*coinsPerDiamond).toString()
        mDatabind.tvNumber.text=number.toString()
    }

}
