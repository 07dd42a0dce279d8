/*
 * Shows a centered game result popup that marks the player's own outcome as a win or a loss and
 * fills three podium slots from the response list. The init block attaches this view to an XPopup
 * builder that ignores outside taps and the back key. initPopupContent then binds the layout,
 * fills it, and starts a five-second auto-close.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.os.Handler
import com.draletia.xd.R
import com.draletia.xd.databinding.DialogGameFoodResultBinding
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.model.response.RespGameFoodWin
import com.lxj.xpopup.XPopup
import com.netease.nim.uikit.support.glide.GlideLoader

class DialogGameFoodResult(val cxt: Context,
                           val isDiamond: Boolean,
                           val info: RespGameFoodWin
) : CenterPopView(cxt) {

    private lateinit var mDatabind: DialogGameFoodResultBinding

    /**
     * The popup is only configured and attached here; no show call is made.
     */
    init {
        XPopup.Builder(cxt)
            .isViewMode(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)
    }

    override fun initPopupContent() {
        super.initPopupContent()

        mDatabind = DialogGameFoodResultBinding.bind(popupImplView)
        // Diamond mode only swaps drawables, and otherwise the layout's own images stay.
        if (isDiamond) {
            mDatabind.clBg.setBackgroundResource(R.drawable.bg_game_food_result)
            mDatabind.ivWin.setImageResource(R.drawable.ic_game_food_win_diamond)
            mDatabind.ivIcon0.setImageResource(R.drawable.ic_diamon_30)
            mDatabind.ivIcon1.setImageResource(R.drawable.ic_diamon_8)
            mDatabind.ivIcon2.setImageResource(R.drawable.ic_diamon_8)
            mDatabind.ivIcon3.setImageResource(R.drawable.ic_diamon_8)
        }

        // A ranking of zero or below counts as a loss, so the award text is left unset.
        if (info.myRank.ranking <= 0) {
            mDatabind.llWin.beVisiable(false)
            mDatabind.llLoss.beVisiable(true)
        } else {
            mDatabind.llWin.beVisiable(true)
            mDatabind.llLoss.beVisiable(false)
            mDatabind.tvWin.text = getNum(info.myRank.coinsAward)
        }

        info.list.forEach {
            // Only rankings 1 to 3 fill a slot, and a rank missing from the list leaves its slot
            // as laid out.
            when (it.ranking) {
                1 -> {
                    mDatabind.tvName1.text = it.nickName
                    GlideLoader.loadCircle(mDatabind.ivHead1, it.pic)
                    mDatabind.tvNum1.text = getNum(it.coinsAward)
                }
                2 -> {
                    mDatabind.tvName2.text = it.nickName
                    GlideLoader.loadCircle(mDatabind.ivHead2, it.pic)
                    mDatabind.tvNum2.text = getNum(it.coinsAward)
                }
                3 -> {
                    mDatabind.tvName3.text = it.nickName
                    GlideLoader.loadCircle(mDatabind.ivHead3, it.pic)
                    mDatabind.tvNum3.text = getNum(it.coinsAward)
                }
            }
        }

        // Close the dialog automatically after 5 seconds
        val handler = Handler()
        handler.postDelayed({
                if (!isDismiss) {
                    dismiss()
                }
            }, 5000)

        mDatabind.ivClose.setOnClickListener {
            // Clearing pending callbacks stops the timer from firing after a manual close.
            handler.removeCallbacksAndMessages(null)
            dismiss()
        }
    }

    /**
     * Integer division truncates, so 12345 gives "12k", while exactly 10000 is not above the
     * threshold and prints "10000".
     */
    fun getNum(num: Int): String {
        return if (num > 10000) {
            "${num/1000}k"
        } else {
            num.toString()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_game_food_result
    }
}
