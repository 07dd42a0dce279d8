/*
 * Runs a diamond store screen with a balance, a two-column grid of packages, a currency picker and
 * two payment tabs, plus a looping banner and a PAG animation. changeTab sets the visual state and
 * `source` (3 for tab 0, 2 for tab 1). getDiamond reloads the balance, currencies and packages for
 * the current `source` and `currencyCode`. It runs on every resume and after each tab, currency or
 * exchange change. Tapping a package either asks the view model for an order link and opens it in
 * ActWeb (source 3) or hands it to googlePayHelper, whose success callback posts a recharge event,
 * reloads and may show DialogPayReturn.
 */
package com.draletia.xd.my

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.GridLayoutManager
import com.draletia.xd.ActMain
import com.draletia.xd.ActWeb
import com.draletia.xd.EventMsg
import com.draletia.xd.R
import com.draletia.xd.adapter.DiamondImAdapter
import com.draletia.xd.adapter.PayBannerAdapter
import com.draletia.xd.base.BaseFragment
import com.draletia.xd.databinding.ActDiamondStoreImBinding
import com.draletia.xd.dialog.DialogCoinToDiamond
import com.draletia.xd.dialog.DialogDiamondTip
import com.draletia.xd.dialog.DialogPayCurrency
import com.draletia.xd.dialog.DialogPayReturn
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.ext.init
import com.draletia.xd.main.ActUserTask
import com.draletia.xd.main.manager.videochat.ChatTimeType
import com.draletia.xd.main.manager.videochat.MsgVideoTimeStatu
import com.draletia.xd.model.bean.PayCodeBean
import com.draletia.xd.model.response.RespDiamond
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.utils.GooglePayHelper
import com.draletia.xd.utils.ScreenUtil
import com.draletia.xd.utils.language.MultiLanguageService
import com.draletia.xd.viewmodel.DiamondStoreViewModel
import com.netease.nim.uikit.impl.cache.NimUserInfoCache
import com.netease.nim.uikit.support.glide.GlideLoader
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.libpag.PAGFile

class FragDiamondStoreIm : BaseFragment<DiamondStoreViewModel, ActDiamondStoreImBinding>(),
    View.OnClickListener, HasFirstCallBack {
    /**
     * Copied from ActMain.diamonOffTime in initView; only whether it is above zero matters, in
     * getDiamond.
     */
    var diamonTime = 0L
    var diamondList = ArrayList<RespDiamond>()
    val diamondAdapter: DiamondImAdapter by lazy {
        DiamondImAdapter(diamondList)
    }
    val pagCard: PAGFile by lazy {
        PAGFile.Load(
            mActivity.assets,
            if (MultiLanguageService.isArLanguage()) "pay_card_pop_ar.pag" else "pay_card_pop_en.pag"
        )
    }
    /**
     * 3 while tab 0 is selected and 2 for tab 1; it picks the request type, whether currency
     * matching runs and which purchase path a tap takes.
     */
    var source = 3
    /**
     * Starts from the cached user currency, then is replaced by the matched entry's code after
     * each tab-0 load or by the user's pick in DialogPayCurrency.
     */
    var currencyCode: String = NimUserInfoCache.currencyCode
    var payType = 3
    val currencyList = ArrayList<PayCodeBean>()
    private val googlePayHelper: GooglePayHelper by lazy {
        // Only a successful result does anything. The return dialog is queued with post on
        // llGooglePay, so it opens after the current UI work, and only when returnedDiamond is
        // above zero.
        GooglePayHelper(mActivity) { success, _, result ->
            if (success) {
                EventBus.getDefault().post(MsgVideoTimeStatu(ChatTimeType.RechargeSuccess))
                getDiamond()
                result?.let {
                    if (it.returnedDiamond > 0) {
                        mDatabind.llGooglePay.post {
                            DialogPayReturn(mActivity, it).show()
                        }
                    }
                }
            }
        }
    }
    override fun layoutId(): Int = R.layout.act_diamond_store_im

    override fun initView(savedInstanceState: Bundle?) {
        registerEvent()
        val animation = Typeface.createFromAsset(mActivity.assets, "fonts/Akrobat-ExtraBold.otf");
        mDatabind.tvBlance.typeface = animation
        diamonTime = ActMain.diamonOffTime
        mDatabind.tvDiamondTip.setOnClickListener(this)
        mDatabind.tvProtocol.setOnClickListener(this)
        mDatabind.llCurrency.setOnClickListener(this)
        mDatabind.tvEarn.setOnClickListener(this)
        mDatabind.tvExch.setOnClickListener(this)
        mDatabind.recyleView.init(GridLayoutManager(mActivity, 2), diamondAdapter)
        // Position indexes diamondList, the same list the adapter was built on.
        // ClickUtil.canRequest can drop rapid repeat taps before any order is requested.
        diamondAdapter.setOnItemClickListener { _, _, position ->
            if (ClickUtil.canRequest()) {
                var diamond = diamondList[position]
                if (source == 3) {
                    mViewModel.getDiamondOrderId(
                        diamond.goodsId,
                        diamond.realProductId,
                        payType,
                        currencyCode
                    ) {
                        ActWeb.start(mActivity, it)
                    }
                } else {
                    googlePayHelper.pay(diamond, false)
                }
            }
        }
        mDatabind.llCardPay.setOnClickListener(this)
        mDatabind.llGooglePay.setOnClickListener(this)
        mDatabind.bannerView.setCanLoop(true)
            .setIndicatorStyle(0)
            .setIndicatorSliderWidth(ScreenUtil.dip2px(mActivity, 8f))
            .setIndicatorHeight(ScreenUtil.dip2px(mActivity, 8f))
            .setIndicatorSliderGap(ScreenUtil.dip2px(mActivity, 10f))
            .setIndicatorSliderColor(
                Color.parseColor("#666666"), Color.parseColor("#ffffff")
            ).setInterval(3000).setScrollDuration(500).setRTLMode(false)
            .setAdapter(bannerAdapter).create()
        // The PAG card animation plays once here; changeTab and the banner adapter's callback
        // replay it.
        mDatabind.pagCardPop.composition = pagCard
        mDatabind.pagCardPop.setRepeatCount(1)
        mDatabind.pagCardPop.play()
        // The first load happens on the first ON_RESUME, after initView, and every later resume
        // reloads so the balance stays current.
        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                getDiamond()
            }
        })
        // currIndex starts at -1, so this first call is not skipped; it sets source to 3 before
        // the resume load runs.
        changeTab(0)
    }

    private fun getDiamond() {
        // Request type 3 is used only on tab 1 with diamonTime above zero, otherwise 1; for
        // example, source 2 with diamonTime 0 sends 1.
        val requestType = if (source == 2 && diamonTime > 0) 3 else 1
        mViewModel.getDiamonds(requestType, currencyCode, source) {
            mDatabind.tvBlance.text = it.diamond.toString()
            currencyList.clear()
            currencyList.addAll(it.currencyList)
            // 处理地区
            if (source == 3) {
                // Matching tries an exact code, then the first code whose part before '-' equals
                // currencyCode, and keeps the list's first entry if both fail. For example, "USD"
                // against ["EUR", "USD-1"] selects "USD-1", and currencyCode becomes "USD-1". An
                // empty list leaves code, type and icon unchanged.
                var pay = it.currencyList.firstOrNull()
                it.currencyList.firstOrNull { code ->
                    code.code == currencyCode
                }?.let { _pay ->
                    pay = _pay
                } ?: run {
                    it.currencyList.firstOrNull { code ->
                        code.code.split('-')[0] == currencyCode
                    }?.let { _pay ->
                        pay = _pay
                    }
                }
                pay?.let { curpay ->
                    mDatabind.llCurrency.beVisiable(true)
                    currencyCode = curpay.code
                    payType = curpay.type
                    GlideLoader.load(mDatabind.ivCurrency, curpay.icon)
                }
            }
            // Packages are replaced as a whole, and the full refresh keeps the adapter in step
            // with the cleared list.
            diamondList.clear()
            diamondList.addAll(it.goodsList)
            diamondAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Left empty because loading is driven by the resume observer and user actions.
     */
    override fun loadReq() {
    }

    override fun onClick(v: View?) {
        // ClickUtil.canClick can drop rapid repeat clicks before any branch runs.
        if (!ClickUtil.canClick()) return
        when (v) {
            mDatabind.tvDiamondTip -> {
                DialogDiamondTip(mActivity).show()
            }
            mDatabind.tvProtocol -> {
                ActWeb.start(mActivity, "https://lumo.example/rechargeUs.html", "Lumo")
            }
            mDatabind.llCurrency -> {
                // The picker gets the list from the last load; a choice updates code, pay type and
                // icon and then reloads the goods for that currency.
                DialogPayCurrency(mActivity, mDatabind.llCurrency, currencyList) {
                    currencyCode = it.code
                    payType = it.type
                    GlideLoader.load(mDatabind.ivCurrency, it.icon)
                    getDiamond()
                }.show()
            }
            // Tapping the tab already shown still reloads, because changeTab returns early but
            // getDiamond runs anyway.
            mDatabind.llCardPay -> {
                changeTab(0)
                getDiamond()
            }
            mDatabind.llGooglePay -> {
                changeTab(1)
                getDiamond()
            }
            mDatabind.tvEarn -> {
                ActUserTask.start(mActivity)
            }
            mDatabind.tvExch -> {
                // The exchange dialog's callback reloads so the balance shown follows the
                // exchange.
                DialogCoinToDiamond(mActivity) {
                    getDiamond()
                }.show()
            }
        }
    }

    /**
     * Built lazily on first use in initView; its callback replays the card animation.
     */
    val bannerAdapter: PayBannerAdapter by lazy {
        PayBannerAdapter(mActivity) {
            mDatabind.pagCardPop.play()
        }
    }

    /**
     * True only when a loaded package has discount equal to 1; false before the first load or when
     * the list is empty.
     */
    override fun hasFirst(): Boolean {
        return diamondList.firstOrNull {
            it.discount == 1
        } != null
    }

    var currIndex = -1
    /**
     * Only 0 and 1 change the UI and source; any other index just replays the animation and is
     * stored in currIndex.
     */
    fun changeTab(index: Int) {
        if (currIndex == index) return
        mDatabind.pagCardPop.play()
        currIndex = index
        if (index == 0) {
            mDatabind.tvCard.setTypeface(null, Typeface.BOLD)
            mDatabind.tvCard.setTextColor(resources.getColor(R.color.color_title_text))
            mDatabind.tvCardTop.beVisiable(false)
            mDatabind.tvCard.scaleX = 1f
            mDatabind.tvCard.scaleY = 1f
            mDatabind.llPay.setBackgroundResource(R.drawable.bg_pay_card)

            mDatabind.tvGoogle.setTypeface(null, Typeface.NORMAL)
            mDatabind.tvGoogle.setTextColor(resources.getColor(R.color.color_week_text))
            mDatabind.tvGoogleTop.beVisiable(true)
            mDatabind.tvGoogle.scaleX = 0.8f
            mDatabind.tvGoogle.scaleY = 0.8f

            // Tab 0 shows banner pages 0 and 1 and the currency picker; tab 1 shows only page 1
            // and hides the picker.
            mDatabind.bannerView.refreshData(arrayListOf(0, 1))
            mDatabind.llCurrency.beVisiable(true)
            source = 3
        } else if (index == 1) {
            mDatabind.tvGoogle.setTypeface(null, Typeface.BOLD)
            mDatabind.tvGoogle.setTextColor(resources.getColor(R.color.color_title_text))
            mDatabind.tvGoogle.scaleX = 1f
            mDatabind.tvGoogle.scaleY = 1f
            mDatabind.tvGoogleTop.beVisiable(false)
            mDatabind.llPay.setBackgroundResource(R.drawable.bg_pay_googleplay)

            mDatabind.tvCard.setTypeface(null, Typeface.NORMAL)
            mDatabind.tvCard.setTextColor(resources.getColor(R.color.color_week_text))
            mDatabind.tvCardTop.beVisiable(true)
            mDatabind.tvCard.scaleX = 0.8f
            mDatabind.tvCard.scaleY = 0.8f

            mDatabind.bannerView.refreshData(arrayListOf(1))
            mDatabind.llCurrency.beVisiable(false)
            source = 2
        }
    }

    /**
     * Shows the pay-return dialog with the event's value on the main thread for each MsgPayReturn
     * this fragment receives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMsg.MsgPayReturn) {
        DialogPayReturn(mActivity, event.value).show()
    }
}
