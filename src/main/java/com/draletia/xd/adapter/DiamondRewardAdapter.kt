/*
 * Lists diamond reward records, each with a recharge label, a creation time, a diamond amount, a
 * tier icon picked from the price, a claimed or claimable state and a live countdown to its end
 * time. Tapping the diamond frame of an unclaimed record passes its id to the cb callback.
 * Countdowns run as CountDownTimer objects kept in countDownMap and keyed by the TextView they
 * update. Binding a recycled row therefore first cancels that view's old timer. destoryTimer
 * cancels all of them at once.
 */
package com.draletia.xd.adapter

import android.graphics.Color
import android.os.CountDownTimer
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.model.response.RespDiamondReward
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.utils.DateUtil
import com.netease.nim.uikit.common.util.sys.TimeUtil

class DiamondRewardAdapter(val cb: (id: Long) -> Unit) :
    BaseQuickAdapter<RespDiamondReward, BaseViewHolder>(R.layout.item_diamod_reward) {

    /**
     * Maps a TextView's hashCode to the timer currently writing into it, so at most one timer per
     * view is stored.
     */
    var countDownMap = SparseArray<CountDownTimer>()

    override fun convert(holder: BaseViewHolder, item: RespDiamondReward) {

        holder.setText(
            R.id.tvName, String.format(
                context.getString(R.string.you_recharged_1), item.currencySymbol + item.price
            )
        )

        holder.setText(
            R.id.tvTime, TimeUtil.getDateTimeString(item.createTime, "yyyy-MM-dd HH:mm:ss")
        )

        holder.setText(R.id.tvDiamond, "+" + item.diamond)


        // Thresholds are checked from high to low: a price of 74.99 or more gets the third icon,
        // 15.99 up to that gets the second (20 gives the second), and anything lower gets the
        // first.
        if (item.price.toFloat() >= 74.99f) {
            holder.setImageResource(R.id.ivDiamon, R.drawable.ic_dimond_reward_dimond3)
        } else if (item.price.toFloat() >= 15.99f) {
            holder.setImageResource(R.id.ivDiamon, R.drawable.ic_dimond_reward_dimond2)
        } else {
            holder.setImageResource(R.id.ivDiamon, R.drawable.ic_dimond_reward_dimond1)
        }
        if (item.statusReceive == 1) { // 已领取
            holder.setGone(R.id.ivObtain, false)
            holder.setBackgroundResource(R.id.flDiamon, R.drawable.storke_16_c_ff835efb)
            holder.setTextColor(R.id.tvDiamond, Color.parseColor("#99ffffff"))
        } else { // 可领取
            holder.setGone(R.id.ivObtain, true)
            holder.setBackgroundResource(R.id.flDiamon, R.drawable.bg_diamon_reword_get)
            holder.setTextColor(R.id.tvDiamond, Color.parseColor("#ffffffff"))
        }

        val tvTime = holder.getView<TextView>(R.id.tvTimeCount)
        setTimer(tvTime, item.endTime)

        // The listener is set on every bind so it captures this row's item; a tap is ignored when
        // ClickUtil.canClick() refuses it or the reward is already claimed.
        holder.getView<FrameLayout>(R.id.flDiamon).setOnClickListener {
            if (ClickUtil.canClick()) {
                if (item.statusReceive == 0)
                    cb(item.id)
            }
        }

    }

    private fun setTimer(timeView: TextView?, endTime: Long) {
        // Remaining milliseconds; for an end time 90 seconds ahead the timer starts at 90000 and
        // ticks once a second.
        val time = endTime - System.currentTimeMillis()
        val id = timeView.hashCode()
        if (countDownMap.indexOfKey(id) >= 0) {
            countDownMap.get(id).cancel()
            countDownMap.remove(id)
        }

        // An end time already passed shows zeros and hides the view without storing a timer.
        if (time < 0) {
            timeView?.text = "00:00:00"
            beVisiable(timeView as View, false)
            return
        }

        // 反向计时
        val timer = object : CountDownTimer(time, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                timeView?.text = DateUtil.convertDHMS(millisUntilFinished)
            }

            override fun onFinish() {
                timeView?.text = "00:00:00"
                beVisiable(timeView as View, false)
            }
        }

        // Stored before starting, so a later bind of the same view can find and cancel it.
        countDownMap.put(timeView.hashCode(), timer)

        beVisiable(timeView as View, true)
        timer.start()
    }


    /**
     * Cancels each stored timer by walking the SparseArray index by index and looking it up by its
     * key; the entries stay in the map.
     */
    fun destoryTimer() {
        if (countDownMap == null)
            return
        val size = countDownMap.size()
        for (i in 0 until size) {
            countDownMap.get(countDownMap.keyAt(i))?.cancel()
        }
    }


}
