/*
 * Shows a bottom sheet for buying chat time for one room. Items load asynchronously, and the
 * adapter records the tapped item in selectItem. The minus and plus buttons keep buyNum within
 * 1..999. Give sends a purchase request or moves to the diamond purchase path. Every dismissal
 * reports the final BuyType to cb, so the caller learns whether time was bought, diamonds are
 * needed, or the sheet was simply closed.
 */
package com.draletia.xd.dialog

import android.app.Activity
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.draletia.xd.R
import com.draletia.xd.adapter.ChatTimeAdapter
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.DialogBuyChatTimeBinding
import com.draletia.xd.ext.init
import com.draletia.xd.model.request.ReqBuyProps
import com.draletia.xd.model.response.RespProp
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

class DialogBuyChatTime(
    private val ctx: Activity,
    private val roomNum: String,
    private val fromNew: Boolean = false,
    private val cb: (BuyType) -> Unit = {}
) : BottomPopupView(ctx), View.OnClickListener {

    init {
        XPopup.Builder(ctx)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .enableDrag(false)
            .asCustom(this)
    }

    // Replaces selectItem on each tap, so the request always uses the most recently tapped item.
    val adapter by lazy {
        ChatTimeAdapter {
            selectItem = it
        }
    }
    var selectItem: RespProp? = null
    var diamond = 0L
    // Always stays within 1..999 through updateNum. For example, tapping plus at 999 leaves it at
    // 999.
    var buyNum = 1
    var buyType = BuyType.None
    // Bound in initPopupContent, so any access before the popup content is created would throw.
    private lateinit var mDatabind: DialogBuyChatTimeBinding


    // Only refreshes the label and icons when the count actually changes. Tapping minus at 1
    // changes nothing and posts no update.
    private fun updateNum(isAdd: Boolean) {
        if (isAdd) {
            if (buyNum < 999) {
                buyNum++
                mDatabind.tvNum?.post { changeNumStatu() }
            }

        } else {
            if (buyNum > 1) {
                buyNum--
                mDatabind.tvNum?.post { changeNumStatu() }
            }
        }
    }

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogBuyChatTimeBinding.bind(popupImplView)
        // The click listeners are attached only inside this callback, so minus, plus and give do
        // nothing until the list has loaded.
        appViewModel.getChatTimeList {
            adapter.setList(it!!.itemList2)
            mDatabind.rv?.init(GridLayoutManager(ctx, 4), adapter)
            adapter.notifyDataSetChanged()
            mDatabind.tvDiamond?.text = "${it.diamond}"
            diamond = it.diamond
            // Selects the first item by default. If the list is empty this is null, and give shows
            // a retry toast.
            selectItem=it.itemList2.firstOrNull()
            mDatabind.ivDel.setOnClickListener(this)
            mDatabind.ivAdd.setOnClickListener(this)
            mDatabind.tvGive?.setOnClickListener {
                if (!ClickUtil.canClick()) return@setOnClickListener
                if(selectItem==null){
                    appViewModel.sToast("Please try it later")
                    return@setOnClickListener
                }
                // With a balance below 1, no request is sent and the purchase goes straight to the
                // diamond path.
                if (diamond < 1) {
                    buyDiamond()
                    return@setOnClickListener
                }
                // Rejects any count outside the same 1..999 range that updateNum enforces before
                // building the request.
                if (buyNum < 1 || buyNum > 999) {
                    appViewModel.sToast("Wrong quantity of goods")
                    return@setOnClickListener
                }
                val reqBuyProps = ReqBuyProps()
                reqBuyProps.itemId = selectItem?.itemId?:0
                reqBuyProps.num = buyNum
                reqBuyProps.roomNo = roomNum
                reqBuyProps.way = 0
                // Any false result, whatever its cause, is handled as needing diamonds.
                appViewModel.buyChatTime(reqBuyProps) {
                    if (it) {
                        buyType = BuyType.Succ
                        dismiss()
                    } else {
                        buyDiamond()
                    }
                }
            }
        }

    }

    // When fromNew is set, the sheet closes with BuyType.Buy and the caller takes over. Otherwise
    // it opens DialogDiamond, and its callback fetches the list again only to refresh the shown
    // balance.
    internal fun buyDiamond() {
        if (fromNew) {
            buyType = BuyType.Buy
            dismiss()
        } else {
            DialogDiamond(ctx, 0) {
                appViewModel.getChatTimeList {
                    diamond = it!!.diamond
                    mDatabind.tvDiamond?.text = "${it.diamond}"
                }
            }.show()
        }
    }


    // Grays out whichever button is at its limit. A count of 1 grays minus, 999 grays plus, and a
    // count such as 5 shows both in black.
    fun changeNumStatu() {
        mDatabind.tvNum?.text = "$buyNum"
        when {
            buyNum < 2 -> {
                mDatabind.ivDel.setImageResource(R.drawable.icon_gray_cut)
                mDatabind.ivAdd.setImageResource(R.drawable.icon_black_add)
            }

            buyNum >= 999 -> {
                mDatabind.ivDel.setImageResource(R.drawable.icon_black_cut)
                mDatabind.ivAdd.setImageResource(R.drawable.icon_gray_add)
            }

            else -> {
                mDatabind.ivDel.setImageResource(R.drawable.icon_black_cut)
                mDatabind.ivAdd.setImageResource(R.drawable.icon_black_add)
            }
        }
    }

    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) return
        if (v == mDatabind.ivDel) {
            updateNum(false)
        } else if (v == mDatabind.ivAdd) {
            updateNum(true)
        }

    }

    // Runs on every close, including back or outside touch, which leaves buyType as None unless a
    // purchase succeeded or the diamond path was taken.
    override fun onDismiss() {
        cb(buyType)
        super.onDismiss()
    }

    override fun getImplLayoutId() = R.layout.dialog_buy_chat_time

    enum class BuyType {
        None, Buy, Succ
    }
}
