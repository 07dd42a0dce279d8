/*
 * Shows a bottom popup where the user picks a gift from a four-column grid, sets a count from 1 to
 * 999 and sends it to userId. Taps on a grid item replace giftBean, and the hold-to-repeat buttons
 * change giftNum through a background TouchThread; both paths end in changeNumStatu, which redraws
 * the count, the button icons and, for talent users, whether sending is allowed. Sending passes a
 * ReqSendGift to appViewModel.sendGift; its first callback updates the balance and stock and hands
 * a NimData102 to cb, while its second dismisses the popup and opens the diamond payment screen.
 * The popup listens on EventBus only between initPopupContent and onDismiss.
 */
package com.draletia.xd.dialog

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.draletia.xd.R
import com.draletia.xd.adapter.GiftAdapter
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.DialogGiftBinding
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.ext.init
import com.draletia.xd.main.manager.videochat.ChatTimeType
import com.draletia.xd.main.manager.videochat.MsgVideoTimeStatu
import com.draletia.xd.model.bean.GiftBean
import com.draletia.xd.model.request.ReqEvent
import com.draletia.xd.model.request.ReqSendGift
import com.draletia.xd.my.ActPay
import com.draletia.xd.nimdata.NimData102
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.max

class DialogGift(
    private val ctx: Activity, private val userId: String,private val eventName:String, val type: Int = 9,
    val cb: (NimData102) -> Unit
) : BottomPopupView(ctx), View.OnClickListener {

    lateinit var mDatabind: DialogGiftBinding
    /**
     * Created on first use in initPopupContent; each item click makes that gift the selection and
     * redraws the count state.
     */
    val adapter by lazy {
        GiftAdapter {
            giftBean = it
            changeNumStatu()
        }
    }
    /**
     * Null until the gift list loads; it then holds the first gift, or stays null if the list is
     * empty.
     */
    var giftBean: GiftBean? = null
    /**
     * Taken from the gift list response and replaced by the balance each successful send returns.
     */
    var diamond = 0L
    /**
     * Hands this view to XPopup as a custom popup that closes on an outside touch or back press,
     * cannot be dragged and is destroyed when dismissed.
     */
    init {
        XPopup.Builder(ctx)
            .dismissOnTouchOutside(true)
            .hasShadowBg(false) // 去掉半透明背景
            .dismissOnBackPressed(true)
            .enableDrag(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)
    }
    /**
     * Kept between 1 and 999 by updateNum; the send handler checks the same bounds again before
     * building a request.
     */
    var giftNum = 1

    /**
     * Changes the count by one and ignores the step at either end, so adding at 999 or removing at
     * 1 does nothing. The redraw is posted to tvNum because TouchThread calls this off the main
     * thread.
     */
    fun updateNum(isAdd: Boolean) {
        if (isAdd) {
            if (giftNum < 999) {
                giftNum += 1
                mDatabind.tvNum?.post {
                    changeNumStatu()
                }
            }
        } else {
            if (giftNum > 1) {
                giftNum -= 1
                mDatabind.tvNum?.post {
                    changeNumStatu()
                }
            }
        }
    }

    override fun getImplLayoutId() = R.layout.dialog_gift

    override fun initPopupContent() {
        super.initPopupContent()
        // The binding must exist before any handler below runs, since each of them reads
        // mDatabind.
        mDatabind = DialogGiftBinding.bind(popupImplView)
        // Paired with the unregister in onDismiss; without it onTimeStatu never receives recharge
        // events.
        EventBus.getDefault().register(this)
        appViewModel.event(ReqEvent("diamond_consumer", eventName))
        val talentUser = appViewModel.userInfo.talentUser
        if (talentUser){
            mDatabind.tvDiamond.visibility=View.INVISIBLE
            mDatabind.ivDiamon.visibility=View.INVISIBLE
        }
        mDatabind.rv?.init(GridLayoutManager(ctx, 4), adapter)
        appViewModel.getGiftList {
            adapter.setList(it.giftList)
            giftBean = it.giftList.firstOrNull()
            diamond = it.diamond
            // The send row is shown only when the list had at least one gift.
            mDatabind.llGive?.beVisiable(giftBean != null)
            mDatabind.tvDiamond?.text = it.diamond.toString()
            changeNumStatu()
        }
        // ACTION_DOWN starts a new TouchThread and UP or CANCEL clears start to end it. Returning
        // true consumes the gesture, which is what makes the UP event reach this listener. Both
        // buttons share the single start flag.
        mDatabind.ivDel?.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                start = true
                TouchThread(false).start()
            } else if (event.action == MotionEvent.ACTION_CANCEL || event.action == MotionEvent.ACTION_UP) {
                start = false
            }
            true
        }
        mDatabind.ivAdd?.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                start = true
                TouchThread(true).start()
            } else if (event.action == MotionEvent.ACTION_CANCEL || event.action == MotionEvent.ACTION_UP) {
                start = false
            }
            true
        }
        mDatabind.tvGive?.setOnClickListener {
            if (ClickUtil.canClick()) {
                if (giftBean == null || giftNum < 1 || giftNum > 999) {
                    appViewModel.sToast(R.string.No_network)
                    return@setOnClickListener
                }
                // Captured now so the success callback lowers the stock of the gift that was
                // actually sent, even if the selection changes while the request is in flight.
                val lastBean = giftBean
                val giftId = giftBean?.giftId ?: 0
                val diamond = giftBean?.diamond ?: 0L

                val num = giftNum
                val data = NimData102()
                // Fields are copied into a new GiftBean, so the later change to lastBean.num does
                // not alter the num inside the data passed to cb.
                data.giftInfo = GiftBean().apply {
                    if (giftBean != null) {
                        this.diamond = giftBean!!.diamond
                        this.effectUrl = giftBean!!.effectUrl
                        this.giftId = giftBean!!.giftId
                        this.icon = giftBean!!.icon
                        this.integral = giftBean!!.integral
                        this.name = giftBean!!.name
                        this.num = giftBean!!.num
                    }
                }
                data.num = num
                val req = ReqSendGift()
                req.targetId = userId
                req.giftId = giftId
                req.diamond = diamond
                req.way = type
                req.num = num
                appViewModel.sendGift(
                    ctx,
                    req, {
                        this.diamond = it.diamond
                        if (lastBean != null) {
                            // Clamped at zero: with a stock of 3 and 5 sent, the stock becomes 0
                            // rather than -2.
                            lastBean.num = max(0, lastBean.num - num)
                        }
                        adapter.notifyDataSetChanged()
                        mDatabind.tvDiamond?.text = it.diamond.toString()
                        data.addCoin = it.addCoin
                        cb(data)
                    }, {
                        dismiss()
                        pay()
                    })
            }
        }
    }

    /**
     * Logs the purchase event before opening the payment screen in its diamond mode.
     */
    private fun pay() {
        appViewModel.event(ReqEvent("diamond_buy", eventName))
        ActPay.newInstance(ctx, ActPay.typeDiamond)
    }

    override fun onDismiss() {
        // Unregistered before super.onDismiss, matching the register call in initPopupContent.
        EventBus.getDefault().unregister(this)
        super.onDismiss()
    }

    override fun onClick(v: View?) {
        ClickUtil.canClick()
    }

    @Volatile
    var start = false

    /**
     * Runs updateNum once, then every 100 ms while start stays true, so a tap changes the count by
     * one and holding a button changes it by about 10 per second. The loop ends when the touch
     * listener clears start on ACTION_UP or ACTION_CANCEL.
     */
    inner class TouchThread(val isAdd: Boolean) : Thread() {
        override fun run() {
            super.run()
            do {
                updateNum(isAdd)
                sleep(100)
            } while (start)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTimeStatu(event: MsgVideoTimeStatu) {
        when (event.type) {
            ChatTimeType.RechargeSuccess -> {
                // Only the balance text changes here; the diamond field keeps its last value.
                mDatabind.tvDiamond?.text = appViewModel.diamond
            }
            else -> {}
        }
    }

    /**
     * Picks icons for three ranges: below 2, 999 or above, and everything between. For talent
     * users the send button is turned off when giftNum exceeds the selected gift's num; with num
     * 3, a count of 4 disables it, and a null selection counts as 0, so every count disables it.
     */
    fun changeNumStatu() {
        mDatabind.tvNum?.text = "$giftNum"
        if (giftNum < 2) {
            mDatabind.ivDel.setImageResource(R.drawable.ic_gift_del_2)
            mDatabind.ivAdd.setImageResource(R.drawable.ic_gift_add_1)
        } else if (giftNum >= 999) {
            mDatabind.ivDel.setImageResource(R.drawable.ic_gift_del_1)
            mDatabind.ivAdd.setImageResource(R.drawable.ic_gift_add_2)
        } else {
            mDatabind.ivDel.setImageResource(R.drawable.ic_gift_del_1)
            mDatabind.ivAdd.setImageResource(R.drawable.ic_gift_add_1)
        }
        val talentUser = appViewModel.userInfo.talentUser
        if (talentUser){
            if (giftNum>(giftBean?.num ?:0)){

                mDatabind.tvGive?.setBackgroundResource(R.drawable.share_r_r_100_999999)
                mDatabind.tvGive?.isEnabled=false
            }else{
                mDatabind.tvGive?.setBackgroundResource(R.drawable.share_r_r_100_835efb)
                mDatabind.tvGive?.isEnabled=true
            }

        }
    }
}
