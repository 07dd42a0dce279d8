/*
 * Binds a banner of game cards in which each list value is itself the view type: 1 and 2 get their
 * own layouts with PAG animations, and any other value gets item_game_more and no binding. The
 * caller sets xLevel and level. bindData reads them to show or hide each card's lock animation,
 * and reads them again on tap to either open ActGameFoot or refuse. A refused tap on card 1 also
 * opens ActPay after a delayed toast.
 */
package com.draletia.xd.adapter

import android.app.Activity
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.base.appViewModel
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.my.ActGameFoot
import com.draletia.xd.my.ActPay
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.utils.language.MultiLanguageService
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import org.libpag.PAGFile
import org.libpag.PAGView

class GameTypesAdapter (val ctx: Activity) : BaseBannerAdapter<Int>() {

    /**
     * Card 2 stays locked while this is below 5; it is read at bind time and again at each tap.
     */
    var level: Int = 0
    /**
     * Card 1 stays locked while this is below 1.
     */
    var xLevel: Int = 0

    /**
     * The asset name is chosen by language on first access, so a later language change does not
     * reload it for this adapter.
     */
    private val game1 by lazy {
        PAGFile.Load(
            ctx.assets,
            if (MultiLanguageService.isArLanguage()) "pag_game1_a.pag" else "pag_game1_e.pag"
        )
    }
    private val game2 by lazy {
        PAGFile.Load(
            ctx.assets,
            if (MultiLanguageService.isArLanguage()) "pag_game2_a.pag" else "pag_game2_e.pag"
        )
    }

    private val lock1 by lazy {
        PAGFile.Load(
            ctx.assets,
            "game_lock.pag"
        )
    }
    private val lock2 by lazy {
        PAGFile.Load(
            ctx.assets,
            "game_lock.pag"
        )
    }

    /**
     * The branches mirror getLayoutId, so pag and pagLock are looked up in item_game_1 or
     * item_game_2.
     */
    override fun bindData(holder: BaseViewHolder<Int>, data: Int, position: Int, pageSize: Int) {
        if (getViewType(position)==1){
            holder.findViewById<PAGView>(R.id.pag).apply {
                this.composition = game1
                this.setRepeatCount(0)
                this.play()
            }
            // For example, xLevel 0 plays lock1 over the card, while xLevel 1 passes false to
            // beVisiable on pagLock.
            if (xLevel<1){
                holder.findViewById<PAGView>(R.id.pagLock).apply {
                    this.composition = lock1
                    this.setRepeatCount(0)
                    this.play()
                }
            }else{
                holder.findViewById<View>(R.id.pagLock).beVisiable(false)
            }
            holder.itemView.setOnClickListener {
                if (ClickUtil.canClick()) {
                    if (xLevel<1){
                        appViewModel.sToast(R.string.atfrycptg)
                        // The pay screen opens 2000 ms after the toast, posted on the shared
                        // handler.
                        appViewModel.handler.postDelayed({
                            ActPay.newInstance(ctx,ActPay.typeDiamond)
                        },2000)
                    }else{
                        ActGameFoot.newInstance(ctx,true)
                    }
                }
            }
        }else if (getViewType(position)==2){
            holder.findViewById<PAGView>(R.id.pag).apply {
                this.composition = game2
                this.setRepeatCount(0)
                this.play()
            }
            if (level<5){
                holder.findViewById<PAGView>(R.id.pagLock).apply {
                    this.composition = lock2
                    this.setRepeatCount(0)
                    this.play()
                }
            }else{
                holder.findViewById<View>(R.id.pagLock).beVisiable(false)
            }
            holder.itemView.setOnClickListener {
                if (ClickUtil.canClick()) {
                    if (level<5){
                        appViewModel.sToast(R.string.upgradetounlock5)
                    }else{
                        ActGameFoot.newInstance(ctx,false)
                    }
                }
            }
        }
    }

    /**
     * For example, the list [1, 2, 3] yields types 1, 2 and 3, and the last one falls to
     * item_game_more.
     */
    override fun getViewType(position: Int): Int {
        return mList[position]
    }

    override fun getLayoutId(viewType: Int): Int {
        return when (viewType) {

            1 -> {
                R.layout.item_game_1
            }

            2 -> {
                R.layout.item_game_2
            }

            else -> {
                R.layout.item_game_more
            }
        }
    }
}
