/*
 * Centered popup for buying a store item, or for sending the user to where the item can be
 * obtained. The init block registers the popup with XPopup so that outside taps and back cannot
 * dismiss it, and it is destroyed on dismiss. initPopupContent then fills the views from item. The
 * stepper changes number and the shown total, and the buy button either passes number to result or
 * jumps to the item's page before dismissing.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.base.TJumpType
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.DialogBuyStorePropBinding
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.model.response.RespStoreProp
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup
import com.netease.nim.uikit.support.glide.GlideLoader

/**
 * 类描述:购买道具
 */
class DialoBuyStoreProp(val cxt: Context, var item: RespStoreProp, var result:(Int)->Unit) : CenterPopView(cxt),
    View.OnClickListener {
    private lateinit var mDatabind: DialogBuyStorePropBinding
    /**
     * Purchase quantity, kept within 1..999 by cutOrAdd and passed to result on buy.
     */
    var number: Int = 1
    init {
        val builder = XPopup.Builder(cxt)
        builder.dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)
    }

    override fun getImplLayoutId() = R.layout.dialog_buy_store_prop

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogBuyStorePropBinding.bind(popupImplView)
        mDatabind.ivClose.setOnClickListener(this)
        mDatabind.llBuy.setOnClickListener(this)
        // An empty colorValue falls back to a fixed default color; any other value must be a
        // string that Color.parseColor accepts.
        mDatabind.clBg.setBackgroundColor(Color.parseColor(if (item.colorValue.isEmpty()) "#FFF3F3F6" else item.colorValue))
        mDatabind.ivCut.setOnClickListener(this)
        mDatabind.ivAdd.setOnClickListener(this)
        mDatabind.tvDiamond.setText(item.diamond.toString())
        GlideLoader.load(mDatabind.ivProp, item.icon)
        mDatabind.tvName.setText(item.name)
        // This exact validMinute value is shown as permanently valid rather than as a duration.
        if (item.validMinute == 99999999L) {
            mDatabind.tvEndTime.setText("${cxt.getString(R.string.Valid_Time)} ${cxt.getString(R.string.Permanently_valid)}")

        } else {
            // Minutes are shown as whole days when there is at least one day, else as whole hours,
            // both rounded down: 2880 gives 2D, 90 gives 1 h, and anything under 60 gives 0 h.
            var day = item.validMinute / (60 * 24)
            if (day > 0) {
                mDatabind.tvEndTime.setText("${cxt.getString(R.string.Valid_Time)} ${day}D")
            } else {
                day = item.validMinute / 60
                mDatabind.tvEndTime.setText("${cxt.getString(R.string.Valid_Time)} ${day} h")
            }
        }
        // getWay is a comma-separated list of codes; codes 1 to 5 map to labels, and any other
        // code, including an empty one, is skipped.
        val getway: List<String> = item.getWay.split(",")
        val res = mutableListOf<String>()
        for (get in getway) {
            when(get){
                "1"->res.add(cxt.getString(R.string.pishop))
                "2"->res.add(cxt.getString(R.string.obftask))
                "3"->res.add(cxt.getString(R.string.ofsingin))
                "4"->res.add(cxt.getString(R.string.oftrbox))
                "5"->res.add(cxt.getString(R.string.ofromvip))
            }

        }
        mDatabind.tvGetWay.setText(res.joinToString(","))
        mDatabind.tvUseTip.setText(cxt.getString(R.string.Useage) + ": " + item.remark)
        // tagType 1 hides the quantity row and shows an obtain label in place of the price, which
        // matches the jump branch taken in onClick for any tagType other than 0.
        if (item.tagType == 1) {
            mDatabind.llNum.beVisiable(false)
            mDatabind.tvDiamond.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            mDatabind.tvDiamond.setText(cxt.getString(R.string.To_Obtain))
        }
    }

    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) {
            return
        }
        when (v?.id) {
            R.id.iv_close -> {
                dismiss()
            }
            R.id.ll_buy -> {
                if (item.tagType == 0) {
                    result.invoke(number)
                }else{
                    appViewModel.jumpPage(TJumpType.convertJumpBean(item))
                }

                dismiss()
            }
            R.id.iv_cut -> {
                cutOrAdd(-1)
            }
            R.id.iv_add -> {
                cutOrAdd(1)
            }

        }

    }

    /**
     * Applies the step and clamps the result to 1..999. The button at a reached limit is greyed
     * out and disabled, and both buttons are restored otherwise. It then shows diamond times
     * number, so a diamond of 30 at quantity 3 shows 90.
     */
    private fun cutOrAdd(num: Int) {
        number += num
        if (number <= 1) {
            number = 1
            mDatabind.ivCut.isClickable = false
            mDatabind.ivCut.setImageResource(R.drawable.icon_grey_cut_porp)
        } else if (number >= 999) {
            number = 999
            mDatabind.ivAdd.isClickable = false
            mDatabind.ivAdd.setImageResource(R.drawable.icon_grey_add_porp)
        } else {
            mDatabind.ivAdd.isClickable = true
            mDatabind.ivAdd.setImageResource(R.drawable.icon_add_porp)
            mDatabind.ivCut.isClickable = true
            mDatabind.ivCut.setImageResource(R.drawable.icon_cut_porp)
        }


        mDatabind.tvDiamond.setText((item.diamond * number).toString())
        mDatabind.tvNumber.setText(number.toString())
    }
}
