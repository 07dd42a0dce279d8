/*
 * Fragment that shows the member's coin balance and a two-column grid of diamond packages priced
 * in a chosen currency. Each resume calls getDiamond, which refreshes the balance, the app-wide
 * coin count, the currency choices and the package list, and picks currencyCode and payType. Those
 * two fields are shared with the currency dialog, which can change them, and with the item click,
 * which sends them with the order request and opens the returned value in ActWeb. gameUserInfo is
 * filled by the userInfo observer and must be set before the pay button does anything.
 */
package com.draletia.xd.my

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.draletia.xd.ActWeb
import com.draletia.xd.R
import com.draletia.xd.adapter.CoinStoreAdapter
import com.draletia.xd.base.BaseFragment
import com.draletia.xd.base.getAppViewModel
import com.draletia.xd.databinding.ActCoinStoreImBinding
import com.draletia.xd.dialog.DialogCoinToDiamond
import com.draletia.xd.dialog.DialogDiamondTip
import com.draletia.xd.dialog.DialogGameService
import com.draletia.xd.dialog.DialogPayCurrency
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.ext.init
import com.draletia.xd.model.bean.GameUserInfo
import com.draletia.xd.model.bean.PayCodeBean
import com.draletia.xd.model.response.RespDiamond
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.CoinStoreViewModel
import com.netease.nim.uikit.impl.cache.NimUserInfoCache
import com.netease.nim.uikit.support.glide.GlideLoader

class FragCoinStore : BaseFragment<CoinStoreViewModel, ActCoinStoreImBinding>(), View.OnClickListener {
    /**
     * Stays null until the userInfo observer delivers a result, and tvPay clicks are ignored until
     * then.
     */
    var gameUserInfo: GameUserInfo? = null
    /**
     * Stays 0 until a currency entry is chosen in getDiamond or in the currency dialog.
     */
    var payType = 0
    var diamondList = arrayListOf<RespDiamond>()
    val diamondAdapter: CoinStoreAdapter by lazy { CoinStoreAdapter(diamondList) }
    val source = 3
    var currencyCode: String = NimUserInfoCache.currencyCode
    val currencyList = arrayListOf<PayCodeBean>()
    override fun layoutId(): Int = R.layout.act_coin_store_im

    override fun initView(savedInstanceState: Bundle?) {
        val typeface = Typeface.createFromAsset(mActivity.assets, "fonts/Akrobat-ExtraBold.otf")
        mDatabind.tvBlance.typeface = typeface
        mDatabind.tvDiamondTip.setOnClickListener(this)
        mDatabind.tvPay.setOnClickListener(this)
        mDatabind.tvExch.setOnClickListener(this)
        mDatabind.tvProtocol.setOnClickListener(this)
        mDatabind.tvEarnDiamond.setOnClickListener(this)
        mDatabind.ivBanner.setOnClickListener(this)

        mDatabind.recyleView.init(GridLayoutManager(mActivity, 2), diamondAdapter)

        diamondAdapter.setOnItemClickListener { _, _, i ->
            if (ClickUtil.canRequest()) {
                val goodsId = diamondList[i].id
                val productId = diamondList[i].realProductId
                // Sends the payType and currencyCode in effect at click time, so a package tapped
                // before the first load uses payType 0 and the cached code.
                mViewModel.getDiamondOrderId(goodsId, productId, payType, currencyCode) {
                    ActWeb.start(mActivity, it)
                }
            }
        }

        // The result is read by the userInfo observer that getDiamond registers.
        mViewModel.getGameUserInfo()
    }

    override fun onResume() {
        super.onResume()
        getDiamond()
    }

    private fun getDiamond() {
        mViewModel.getDiamonds(1, currencyCode, source) {
            mDatabind.tvBlance.text = "${it.memberCoins}"
            currencyList.clear()
            currencyList.addAll(it.currencyList)

            getAppViewModel().upCoin(it.memberCoins)
            // Prefer an exact code match, then a match on the part before '-', else the first entry
            var cur = it.currencyList.firstOrNull()
            // For example, with currencyCode "USD" and only "USD-CARD" in the list, the second
            // search matches and currencyCode becomes "USD-CARD".
            it.currencyList.firstOrNull { p -> p.code == currencyCode }?.let { c ->
                cur = c
            } ?: it.currencyList.firstOrNull { p -> p.code.split('-')[0] == currencyCode }?.let { c ->
                cur = c
            }
            // With an empty currency list, cur is null, so the code, payType, icon and
            // tvEarnDiamond visibility keep their previous state.
            cur?.let { c ->
                mDatabind.tvEarnDiamond.beVisiable(true)
                currencyCode = c.code
                payType = c.type
                GlideLoader.load(mDatabind.ivCurrency, c.icon)
            }

            diamondList.clear()
            diamondList.addAll(it.goodsCoinsList)
            diamondAdapter.notifyDataSetChanged()
        }

        // getDiamond runs on every resume, currency change and exchange, so the old observer is
        // removed first to keep only one.
        mViewModel.userInfo.removeObservers(this)
        mViewModel.userInfo.observe(this) { res ->
            parseState(res, {
                gameUserInfo = it.coinsInfo
            }, {

            }
            )
        }
    }

    override fun loadReq() {}

    override fun onClick(v: View?) {
        // Throttles repeated taps, and every button is ignored while the check fails.
        if (!ClickUtil.canClick()) {
            return
        }

        when (v) {
            mDatabind.tvDiamondTip -> {
                DialogDiamondTip(mActivity).show()
            }

            mDatabind.tvProtocol -> {
                ActWeb.start(mActivity, "https://chatapp.example/rechargeUs.html", "Chatapp")
            }

            mDatabind.tvEarnDiamond -> {
                DialogPayCurrency(mActivity, mDatabind.tvEarnDiamond, currencyList) {
                    // Picking the current code does nothing; another code reloads the packages,
                    // and getDiamond may then replace the code with the matched entry's code.
                    if (it.code != currencyCode) {
                        currencyCode = it.code
                        payType = it.type
                        GlideLoader.load(mDatabind.ivCurrency, it.icon)
                        getDiamond()
                    }
                }.show()
            }

            mDatabind.tvPay -> {
                gameUserInfo?.let {
                    DialogGameService(mActivity, it).show()
                }
            }

            mDatabind.tvExch -> {
                // The callback reloads the data so the balance reflects the exchange.
                DialogCoinToDiamond(mActivity) {
                    getDiamond()
                }.show()
            }
            mDatabind.ivBanner -> {
            }
        }
    }
}
