/*
 * Shows a coin-proxy screen with the user's diamond balance, three fixed price labels and buttons
 * for feedback, WhatsApp, sending coins, paying and a record list. Clicks pass the ClickUtil check
 * and are routed by which bound view was tapped. The balance is redrawn from appViewModel whenever
 * appDiamon emits, and each resume calls upDiamon. Payment document URLs are loaded into docList
 * through getCoinPay. User-info changes reload data only while the onresume flag is true; a
 * lifecycle observer sets that flag.
 */
package com.draletia.xd.my.fragment

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.flyjingfish.formattextview.FormatText
import com.draletia.xd.R
import com.draletia.xd.adapter.SuperProxyDetailAdapter
import com.draletia.xd.base.BaseFragment
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.FragCoinProxyBinding
import com.draletia.xd.dialog.DialogCpPay
import com.draletia.xd.dialog.DialogCpSend
import com.draletia.xd.dialog.DialogCpSendNext
import com.draletia.xd.dialog.DialogSuccessTip
import com.draletia.xd.model.bean.AcDocBean
import com.draletia.xd.my.ActCoinProxyRecord
import com.draletia.xd.my.FeedBackActivity
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.HostCenterViewModel
import com.netease.nim.uikit.common.media.imagepicker.Utils

class FragCoinProxy : BaseFragment<HostCenterViewModel, FragCoinProxyBinding>(),
    View.OnClickListener {
    override fun initView(savedInstanceState: Bundle?) {
        // The font is loaded from assets on every initView call, and createFromAsset throws if the
        // file is missing.
        val typeface: Typeface =
            Typeface.createFromAsset(mActivity.assets, "fonts/Akrobat-ExtraBold.otf")
        mDatabind.tvDiamon.typeface = typeface

        // The three labels fill the same cp_send_price format with fixed strings, so "1,200"
        // appears exactly as written, comma included.
        mDatabind.tvPrice1.setFormatTextBean(
            getString(R.string.cp_send_price), FormatText().apply {
                strValue = "240"
                textColor = R.color.c_fd425f
            }
        )

        mDatabind.tvPrice2.setFormatTextBean(
            getString(R.string.cp_send_price), FormatText().apply {
                strValue = "480"
                textColor = R.color.c_fd425f
            }
        )

        mDatabind.tvPrice3.setFormatTextBean(
            getString(R.string.cp_send_price), FormatText().apply {
                strValue = "1,200"
                textColor = R.color.c_fd425f
            }
        )

        mDatabind.ivService.setOnClickListener(this)
        mDatabind.ivFeed.setOnClickListener(this)
        mDatabind.tvSend.setOnClickListener(this)
        mDatabind.tvPay1.setOnClickListener(this)
        mDatabind.tvPay2.setOnClickListener(this)
        mDatabind.tvPay3.setOnClickListener(this)
        mDatabind.ivList.setOnClickListener(this)
        // Draws the current balance at once, before any observer has emitted.
        upView()
    }

    fun upView() {
        // Reads diamondLong synchronously; called from initView, loadData, the appDiamon observer
        // and after a successful send.
        mDatabind.tvDiamon.text = Utils.numToMoney(appViewModel.diamondLong)
    }

    val adapter: SuperProxyDetailAdapter by lazy {
        SuperProxyDetailAdapter()
    }
    /**
     * Only getCoinPay appends to this list and nothing clears it, so loaded entries persist for
     * the fragment's lifetime.
     */
    var docList = arrayListOf<AcDocBean>()

    fun getCoinPay() {
        // Once the list is non-empty, further calls issue no request.
        if (docList.isEmpty()) {
            mViewModel.getHostPolicyUrl(45) {
                docList.addAll(it)
            }
        }
    }

    override fun onClick(v: View) {
        // When canClick returns false the tap is dropped and no branch runs.
        if (!ClickUtil.canClick()) {
            return
        }
        when (v) {
            mDatabind.ivFeed -> {
                startActivity(Intent(mActivity, FeedBackActivity::class.java))
            }
            mDatabind.ivService -> {
                appViewModel.toWhatsApp {
                }
            }

            mDatabind.tvSend -> {
                // The first dialog hands the chosen user and coin amount to the second. That
                // dialog's boolean result picks either the success tip with a balance redraw, or
                // the insufficient-balance tip.
                DialogCpSend(mActivity) { userinfo, coin ->
                    DialogCpSendNext(mActivity, userinfo, coin) {
                        if (it) {
                            upView()
                            DialogSuccessTip(
                                mActivity,
                                R.drawable.ic_succ_tip,
                                getString(R.string.sent_successfully),
                                getString(R.string.honest_transactions_can_gain_the_trust_of_users_and_users_will_always_find_you_to_buy_in_the_future)
                            ) {

                            }.show()
                        } else {
                            DialogSuccessTip(
                                mActivity,
                                R.drawable.ic_fail_tip,
                                getString(R.string.insufficient_balance),
                                getString(R.string.please_go_to_recharge_immediately_don_t_let_your_guests_wait_too_long)
                            ) {

                            }.show()
                        }
                    }.show()
                }.show()
            }
            mDatabind.tvPay1, mDatabind.tvPay2, mDatabind.tvPay3 -> {
                // Needs at least three entries. With an empty list, a tap only starts the fetch,
                // and the user must tap again after the callback fills the list.
                if (docList.size > 2) {
                    // Passes only each document's url, in list order, as a new mutable list.
                    DialogCpPay(mActivity, docList.map { it.url }.toMutableList()).show()
                } else {
                    getCoinPay()
                }
            }

            mDatabind.ivList -> {
                ActCoinProxyRecord.newInstance(mActivity)
            }

        }
    }


    override fun createObserver() {
        super.createObserver()
        appViewModel.userInfoTemp.observeInFragment(this, {
            // Emissions that arrive while paused are ignored rather than queued.
            if (onresume) {
                loadData()
            }
        })
        appViewModel.appDiamon.observeInFragment(this) {
            upView()
        }

        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                // onresume stays true from ON_RESUME until the next ON_PAUSE.
                onresume = true
                // The refreshed balance reaches the screen through the appDiamon observer above.
                appViewModel.upDiamon()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                onresume = false
            }
        })
    }

    var count = 0
    var onresume = false

    fun loadData() {
        upView()
        getCoinPay()
    }

    override fun layoutId(): Int = R.layout.frag_coin_proxy

    /**
     * Left empty; data loads instead through the observers registered in createObserver.
     */
    override fun loadReq() {

    }

}
