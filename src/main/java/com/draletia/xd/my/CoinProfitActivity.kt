/*
 * Lists coin arrival records page by page and shows the current, today and total integral values.
 * initView attaches the adapter, registers load-more and requests the first page. Each successful
 * response advances page and hands the page to loadListData with the adapter. It then refreshes
 * the three totals and switches between the list and the no-data view.
 */
package com.draletia.xd.my

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.draletia.xd.R
import com.draletia.xd.adapter.CoinProfitAdapter
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.databinding.ActCoinProfitBinding
import com.draletia.xd.ext.loadListData
import com.draletia.xd.model.request.ReqPage
import com.draletia.xd.model.response.RespProfitDetail
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.MyProfitViewModel
import com.draletia.xd.network.stateCallback.ListDataUiState

/**
 * 到账记录
 */
class CoinProfitActivity : BaseActivity<MyProfitViewModel, ActCoinProfitBinding>(), View.OnClickListener {
    val viewModel: MyProfitViewModel by viewModels()
    override fun layoutId() = R.layout.act_coin_profit
    /**
     * getData asks for the page after page, and page advances only when that page comes back, so the
     * first request is for page 1 and each load-more asks for the next page. This class never resets page.
     */
    var page = 0
    var list: ArrayList<RespProfitDetail> = arrayListOf()
    val adapter: CoinProfitAdapter by lazy { CoinProfitAdapter(list) }
    override fun loadReq() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.recyleView.adapter = adapter
        mDatabind.recyleView.layoutManager = LinearLayoutManager(this)
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData()
        }
        getData()
    }

    /**
     * A failed response leaves page unchanged, so the next load-more asks for the same page again.
     */
    private fun getData() {
        viewModel.detailList(ReqPage().apply {
            currentPage = this@CoinProfitActivity.page + 1
        })
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.respList.observe(this) {
            // isFirstEmpty is true only for a refresh page with no items; an empty later page
            // reports isEmpty without isFirstEmpty.
            parseState(it, { data ->
                page++
                loadListData(
                    ListDataUiState(
                        isSuccess = true,
                        isRefresh = data.pageInfo.isRefresh,
                        isEmpty = data.pageList.isNullOrEmpty(),
                        hasMore = data.pageInfo.hasMore,
                        isFirstEmpty = data.pageInfo.isRefresh && data.pageList.isNullOrEmpty(),
                        listData = data.pageList
                    ),
                    adapter
                )
                // The totals are overwritten from every page's response, not only from the first.
                mDatabind.tvNowProfit.setText(data.integral)
                mDatabind.tvToday.setText(data.todayIntegral)
                mDatabind.tvAll.setText(data.totalIntegral)
                // This is checked after loadListData so it sees the adapter's backing list once
                // the new page has been handed over.
                if (list.isNullOrEmpty()) {
                    mDatabind.llNoData.visibility = View.VISIBLE
                    mDatabind.recyleView.visibility = View.GONE
                } else {
                    mDatabind.recyleView.visibility = View.VISIBLE
                    mDatabind.llNoData.visibility = View.GONE
                }
            })
        }
    }

    /**
     * Only the click throttle runs here; no view is handled.
     */
    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) {
            return
        }
    }
}
