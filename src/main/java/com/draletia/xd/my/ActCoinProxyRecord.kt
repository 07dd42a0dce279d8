/*
 * Shows a paged list of coin bill records under two tabs, payout (bill type 0) and income (bill
 * type 1). Refresh, tab switches and loadReq call loadData with fresh=true to restart at page 1,
 * while the adapter's load-more passes false to step forward. The respList observer stops the
 * spinner, hands each result to the adapter and updates the empty view.
 */
package com.draletia.xd.my

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.draletia.xd.R
import com.draletia.xd.adapter.CoinProxyRecordAdapter
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.databinding.ActCoinProxyRecordBinding
import com.draletia.xd.ext.init
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.ext.loadListData
import com.draletia.xd.model.request.ReqBilling
import com.draletia.xd.viewmodel.CoinProxyRecordViewModel

class ActCoinProxyRecord : BaseActivity<CoinProxyRecordViewModel, ActCoinProxyRecordBinding>(), View.OnClickListener {

    /**
     * Bill type sent with every request: 0 while payout is selected, 1 for income.
     */
    var mType = 0

    companion object {
        fun newInstance(ctx: Context) {
            ctx.startActivity(Intent(ctx, ActCoinProxyRecord::class.java))
        }
    }

    val adapter: CoinProxyRecordAdapter by lazy {
        CoinProxyRecordAdapter()
    }

    override fun layoutId(): Int {
        return R.layout.act_coin_proxy_record
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.swipeLayout.setOnRefreshListener { loadData() }
        mDatabind.rv.init(LinearLayoutManager(this), adapter)
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadData(false)
        }
        setTabUI(0)
        mDatabind.llPayout.setOnClickListener(this)
        mDatabind.llIncome.setOnClickListener(this)
    }

    fun checkEmpty() {
        // Checked after each response, so the empty view follows what the adapter holds after
        // loadListData, not only the latest page.
        mDatabind.llEmpty.beVisiable(adapter.itemCount < 1)
    }

    override fun createObserver() {
        mViewModel.respList.observe(this) {
            mDatabind.swipeLayout.isRefreshing = false
            // A failed page is asked for again on the next load.
            if (!it.isSuccess) page--
            loadListData(it, adapter)
            checkEmpty()
        }
    }

    override fun loadReq() {
        loadData()
    }

    var page = 1
    /**
     * Example: a refresh sends page 1, two load-more calls send 2 and 3, and if 3 fails the
     * observer drops page back to 2 so the next load-more asks for 3 again.
     */
    fun loadData(fresh: Boolean = true) {
        if (fresh) {
            page = 1
        } else {
            page++
        }
        mViewModel.detailList(ReqBilling().apply {
            currentPage = page
            billType = mType
        })
    }

    override fun onClick(v: View?) {
        when (v) {
            mDatabind.llPayout -> {
                // Tapping the tab already selected does nothing, which avoids a duplicate reload;
                // currIndex starts at -1 but initView sets it to 0 before any click.
                if (currIndex != 0) {
                    setTabUI(0)
                    mType = 0
                    loadData()
                }
            }

            mDatabind.llIncome -> {
                if (currIndex != 1) {
                    setTabUI(1)
                    mType = 1
                    loadData()
                }
            }
        }
    }

    val tabList by lazy {
        arrayListOf(
            mDatabind.tvPayout, mDatabind.tvIncome
        )
    }
    val tabIndexList by lazy {
        arrayListOf(
            mDatabind.tvPayoutIndex, mDatabind.tvIncomeIndex
        )
    }
    var currIndex = -1

    /**
     * tabList and tabIndexList must keep the same order, payout then income, so one index picks
     * matching views in both.
     */
    private fun setTabUI(tab: Int) {
        currIndex = tab
        tabList.forEachIndexed { index, textView ->
            if (index == tab) {
                textView.setTextColor(Color.parseColor("#FF111111"))
                textView.setTypeface(null, Typeface.BOLD)
                tabIndexList[index].visibility = View.VISIBLE
            } else {
                textView.setTextColor(Color.parseColor("#FF666666"))
                textView.setTypeface(null, Typeface.NORMAL)
                tabIndexList[index].visibility = View.INVISIBLE
            }
        }
    }
}
