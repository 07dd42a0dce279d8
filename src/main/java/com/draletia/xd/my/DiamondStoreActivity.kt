/*
 * Shows the diamond products in a two-column grid with the current balance, and starts a Google
 * Play purchase when a product cell is tapped. initView wires the click handlers and grid, then
 * loads products through getDiamond. getDiamond asks the view model for products, using type 3
 * while a diamond offset time is pending and 1 otherwise, and refills diamondList in place on the
 * UI thread. A successful payment posts a recharge event and reloads the balance and list. Back
 * press asks for confirmation first, and finish may open video matching before posting its
 * follow-up events.
 */
package com.draletia.xd.my

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.draletia.xd.ActMain
import com.draletia.xd.ActWeb
import com.draletia.xd.EventMsg
import com.draletia.xd.R
import com.draletia.xd.adapter.DiamondAdapter
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.databinding.ActDiamondStoreBinding
import com.draletia.xd.dialog.DialogDiamondTip
import com.draletia.xd.dialog.DialogHasFirstTip
import com.draletia.xd.ext.init
import com.draletia.xd.main.ActVideoChatFind
import com.draletia.xd.main.manager.videochat.ChatTimeType
import com.draletia.xd.main.manager.videochat.MsgVideoTimeStatu
import com.draletia.xd.main.manager.videochat.VideoChatManager
import com.draletia.xd.model.response.RespDiamond
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.utils.GooglePayHelper
import com.draletia.xd.viewmodel.DiamondStoreViewModel

import org.greenrobot.eventbus.EventBus

/**
 * 钻石商城页面
 */
class DiamondStoreActivity : BaseActivity<DiamondStoreViewModel, ActDiamondStoreBinding>(),
    View.OnClickListener {

    /**
     * 启动页面，needNext 为关闭时是否跳转至视频匹配
     */
    companion object {
        /**
         * needNext is read back in finish; leaving it at its false default skips the video match
         * step on close.
         */
        fun newInstance(ctx: Context, needNext: Boolean = false) {
            val intent = Intent(ctx, DiamondStoreActivity::class.java)
            intent.putExtra("needNext", needNext)
            ctx.startActivity(intent)
        }
    }

    override fun layoutId(): Int = R.layout.act_diamond_store

    override fun isFullScreen(): Boolean = true

    override fun isSecure(): Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        // diamonTime is taken from ActMain once, here, and must be set before the getDiamond call
        // at the end of this method because it decides the request type.
        diamonTime = ActMain.diamonOffTime
        mDatabind.tvDiamondTip.setOnClickListener(this)
        mDatabind.tvProtocol.setOnClickListener(this)
        mDatabind.tvEarnDiamond.setOnClickListener(this)
        mDatabind.recyleView.init(GridLayoutManager(this, 2), diamondAdapter)
        diamondAdapter.setOnItemClickListener { adapter, view, position ->
            if (ClickUtil.canPay()) {
                // The adapter's position is used to index diamondList, which the adapter was built
                // from.
                val dirmop = diamondList[position]
                googlePayHelper.pay(dirmop)
            }
        }

        mDatabind.appBarLayout.setActionOnClickListener {
            if (!ClickUtil.canClick()) return@setActionOnClickListener
            BillingActivity.newInstance(this, true)
        }
        getDiamond()
    }

    /**
     * Google支付初始化
     */
    private val googlePayHelper: GooglePayHelper by lazy {
        // Only status is acted on here. On success the recharge event is posted and the balance
        // and list are fetched again. On failure nothing happens.
        GooglePayHelper(this, cb = { status, diamond, result ->
            if (status) {
                EventBus.getDefault().post(MsgVideoTimeStatu(ChatTimeType.RechargeSuccess))
                getDiamond()
            }
        })
    }

    /**
     * 钻石商品列表
     */
    var diamondList = arrayListOf<RespDiamond>()

    /**
     * 钻石商品页适配器
     */
    val diamondAdapter by lazy { DiamondAdapter(diamondList) }

    /**
     * 钻石抵扣时长
     */
    private var diamonTime = 0L

    fun getDiamonTime(): Long {
        return diamonTime
    }

    fun setDiamonTime(diamonTime: Long) {
        this.diamonTime = diamonTime
    }
    /**
     * 获取钻石商品列表
     */
    private fun getDiamond() {
        // The request type comes from the offset time: diamonTime 120 sends 3, and 0 or a negative
        // value sends 1.
        mViewModel.getDiamonds(this, if (diamonTime > 0) 3 else 1) {
            // Posting through tvBlance runs the update on the main thread. The list is cleared and
            // refilled rather than reassigned because the adapter was constructed from this
            // instance, so notifyDataSetChanged can redraw it.
            mDatabind.tvBlance.post {
                mDatabind.tvBlance.setText(it.diamond.toString())
                diamondList.clear()
                diamondList.addAll(it.goodsList)
                diamondAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun finish() {
        // Video matching is opened only when the launcher passed needNext as true.
        if (intent.getBooleanExtra("needNext", false)) {
            ActVideoChatFind.start(this)
        }
        // These calls and the event post run on every finish call, including the one made after
        // the back confirmation.
        VideoChatManager.getFreeVideo(1)
        EventBus.getDefault().post(EventMsg.MsgDiamonOffCheck())
        super.finish()
    }

    override fun loadReq() {
    }

    override fun createObserver() {
        super.createObserver()
    }

    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) return
        // Views are matched by identity against the bound views. Taps on any other view do
        // nothing.
        if (v == mDatabind.tvDiamondTip) {
            DialogDiamondTip(this).show()
        } else if (v == mDatabind.tvProtocol) {
            val link = "https://chatly.example/rechargeUs.html"
            ActWeb.start(this, link, "Chatly")
        } else if (v == mDatabind.tvEarnDiamond) {
            ActiviteCenterActivity.newInstance(this)
        }
    }

    override fun onBackPressed() {
        // The dialog's callback closes the page only when it reports false. With true the store
        // stays open.
        DialogHasFirstTip(this) {
            if (!it) {
                finish()
            }
        }.show()
    }
}
