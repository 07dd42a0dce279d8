/*
 * Shows a centered jackpot winner popup with the winner's nickname, round avatar, optional VIP
 * badge and award amount, all read from the view model's jackPortData. isDimaond chooses diamond
 * or coin artwork. The init block registers the popup with XPopup, and initPopupContent binds and
 * fills the views. Closing is only possible through the close button.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.graphics.Typeface
import com.draletia.xd.R
import com.draletia.xd.databinding.DialogGameJackPortWinnerBinding
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.viewmodel.GameFoodViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils
import com.netease.nim.uikit.common.media.imagepicker.Utils
import com.netease.nim.uikit.support.glide.GlideLoader

//奖金池中奖
class DialogGameJeckPortWinner(val cxt: Context, val isDimaond:Boolean,val mViewModel: GameFoodViewModel):CenterPopView(cxt) {
    private lateinit var mDatabind: DialogGameJackPortWinnerBinding
    /**
     * Outside touches and the back key are both disabled, so ivClose is the only way to close the
     * popup. isDestroyOnDismiss releases the popup after it closes.
     */
    init {
        XPopup.Builder(cxt).maxWidth(XPopupUtils.getAppWidth(cxt))
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)
    }
    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogGameJackPortWinnerBinding.bind(popupImplView)
        if(isDimaond){
            mDatabind.ivBg.setImageResource(R.drawable.bg_jp_winner)
            mDatabind.ivIcon.setImageResource(R.drawable.ic_diamon_30)


        }else{
            mDatabind.ivBg.setImageResource(R.drawable.bg_jp_winner_coin)
            mDatabind.ivIcon.setImageResource(R.drawable.ic_coin_24)

        }

        val typeface: Typeface = Typeface.createFromAsset(cxt.assets, "fonts/Akrobat-ExtraBold.otf")
        mDatabind.tvNum.setTypeface(typeface)
        // If jackPortData or its winnerUser is null, none of the winner views are filled and they
        // keep their layout defaults.
        mViewModel.jackPortData?.winnerUser?.let {
            mDatabind.tvName.text = it.nickName
            GlideLoader.loadCircle(mDatabind.ivHead, it.pic)
            // An empty vipIcon hides the VIP badge; any other value is loaded as an image into it.
            if (it.vipIcon.isEmpty()) {
                mDatabind.ivVip.beVisiable(false)
            } else {
                GlideLoader.load(mDatabind.ivVip, it.vipIcon)

            }
            // coinsAward is formatted through numToMoneyK before display.
            mDatabind.tvNum.text = Utils.numToMoneyK(it.coinsAward)

        }

        mDatabind.ivClose.setOnClickListener {
            // Every pending callback and message on the popup's handler is cleared before
            // dismissing.
            handler.removeCallbacksAndMessages(null)
            dismiss()
        }
    }
    override fun getImplLayoutId() = R.layout.dialog_game_jack_port_winner

}
