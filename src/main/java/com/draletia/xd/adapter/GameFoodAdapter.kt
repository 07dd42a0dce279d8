/*
 * Shows a grid of food items for a betting game, each with its odds, its joined amount and its
 * icon, and sends a raise to GameFoodViewModel when an unblurred row is tapped. Outside code moves
 * the winning row and the hot row through setCurrIndex and setHotIndex, and it also toggles blur.
 * Each time a row is bound, convert reads those fields to decide which overlays show. The two PAG
 * files are loaded lazily once and shared by every row. After gameUp answers, the stored coinsJoin
 * is updated and upNum redraws the count before the raise animation plays.
 */
package com.draletia.xd.adapter

import android.content.Context
import android.os.Vibrator
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.model.bean.GameFoodBean
import com.draletia.xd.viewmodel.GameFoodViewModel
import com.draletia.xd.utils.PlayAndHidePagListener
import com.netease.nim.uikit.support.glide.GlideLoader
import org.libpag.PAGFile
import org.libpag.PAGView

class GameFoodAdapter(
    data: MutableList<GameFoodBean>,
    val isDiamond: Boolean,
    val mViewModel: GameFoodViewModel
) : BaseQuickAdapter<GameFoodBean, BaseViewHolder>(R.layout.item_food, data) {

    val vibrator by lazy { context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator }

    /**
     * Sent as the stake to gameUp on every tap; it stays 0 until outside code sets it.
     */
    var joinValue = 0

    /**
     * The asset depends on isDiamond, which is fixed at construction, so one adapter always plays
     * the same raise animation.
     */
    val pag by lazy {
        PAGFile.Load(
            context.assets,
            if (isDiamond) "food_up_diamond.pag" else "food_up.pag"
        )
    }

    val pagHot by lazy {
        PAGFile.Load(context.assets, "bg_hot_food.pag")
    }


    var mIndex = -1//当前中奖
    var mHotIndex = -1//当前热点
    /**
     * Both the old and the new position are rebound, so the old winner loses its overlay and the
     * new one gains it.
     */
    fun setCurrIndex(index: Int) {
        val preIndex = mIndex
        mIndex = index
        notifyItemChanged(preIndex)
        notifyItemChanged(mIndex)
    }
    fun setHotIndex(index: Int) {
        val preHotIndex = mHotIndex
        mHotIndex = index
        notifyItemChanged(preHotIndex)
        notifyItemChanged(mHotIndex)
    }

    /**
     * While true, non-winning rows show viewBlur and taps on any row are ignored.
     */
    var blur = true

    override fun convert(helper: BaseViewHolder, item: GameFoodBean) {
        helper.setText(R.id.tvBeiLv, "x${item.gameFoodInfo.odds}")
        helper.getView<TextView>(R.id.tvNum)
            .setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (isDiamond) R.drawable.ic_diamon_8 else R.drawable.ic_coin_10,
                0,
                0,
                0
            )
        upNum(item,helper)
        helper.setText(R.id.tvName, item.name)
        // pagBg is hidden on each bind so a reused row doesn't keep a raise animation left from
        // another item.
        helper.setGone(R.id.pagBg, true)
        if (mIndex == helper.adapterPosition) {
            helper.setGone(R.id.viewBlur, true)
            helper.setGone(R.id.viewWin, false)
        } else {
            helper.setGone(R.id.viewBlur, !blur)
            helper.setGone(R.id.viewWin, true)
        }

        if (mHotIndex == helper.adapterPosition) {
            helper.getView<PAGView>(R.id.pagHot)?.apply {
                beVisiable(true)
                composition = pagHot
                setRepeatCount(0)
                play()
            }
        } else {
            helper.setGone(R.id.pagHot, true)
        }

        GlideLoader.load(helper.getView<ImageView>(R.id.ivFood), item.icon)
        GlideLoader.load(helper.getView<ImageView>(R.id.ivFoodBig), item.icon)

        helper.itemView.setOnClickListener {
            if (blur) {
                return@setOnClickListener
            }
            // The pattern waits 10 ms and then vibrates for 150 ms; a repeat index of -1 means it
            // plays once.
            vibrator.vibrate(longArrayOf(10, 150), -1)
            // The callback gets the result of gameUp, and its coinsJoin replaces the local value
            // before the count is redrawn.
            mViewModel.gameUp(context, isDiamond, item.id, joinValue) {
                item.gameFoodInfo.coinsJoin = it.coinsJoin
                upNum(item,helper)

                helper.getView<PAGView>(R.id.pagBg)?.apply {
                    beVisiable(true)
                    composition = pag
                    setRepeatCount(1)
                    addListener(PlayAndHidePagListener())
                    play()
                }

            }
        }

    }

    /**
     * Shows the amount and the big icon when coinsJoin is above 0, and otherwise shows the raise
     * hint instead. Above 10000 the amount is divided by 1000 and given a k suffix, so 10000
     * itself is still shown in full.
     */
    fun upNum(item: GameFoodBean,helper: BaseViewHolder){
        //数量
        if (item.gameFoodInfo.coinsJoin > 0) {
            helper.setGone(R.id.tvNum, false)
            helper.setGone(R.id.ivFoodBig, false)

            helper.setGone(R.id.tvRaise, true)

            helper.setText(
                R.id.tvNum,
                if (item.gameFoodInfo.coinsJoin > 10000) "${item.gameFoodInfo.coinsJoin / 1000}k" else item.gameFoodInfo.coinsJoin.toString()
            )
        } else {
            helper.setGone(R.id.tvNum, true)
            helper.setGone(R.id.ivFoodBig, true)

            helper.setGone(R.id.tvRaise, false)
        }
    }

}
