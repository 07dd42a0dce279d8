/*
 * Lists profit records page by page and loads the next page when the adapter's load-more module
 * asks for it. getData increments page and passes it to MyProfitViewModel.detailUSList. The
 * respUSList observer hands each result to loadListData, then switches between the list and the
 * no-data view depending on whether list is empty.
 */
package com.draletia.xd.my.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.draletia.xd.R
import com.draletia.xd.adapter.USProfitAdapter
import com.draletia.xd.base.BaseFragment
import com.draletia.xd.databinding.FragUsProfitBinding
import com.draletia.xd.ext.loadListData
import com.draletia.xd.model.request.ReqPage
import com.draletia.xd.model.response.RespUSProfit
import com.draletia.xd.viewmodel.MyProfitViewModel
import com.draletia.xd.viewmodel.RecordViewModel

class FragUSProfit :
    BaseFragment<RecordViewModel, FragUsProfitBinding>(){

    /**
     * The last requested page number. It starts at 0, so the first request asks for page 1.
     */
    var page = 0

    val viewModel by viewModels<MyProfitViewModel>()

    companion object {
        fun newInstance(): FragUSProfit = FragUSProfit()
    }

    var list = arrayListOf<RespUSProfit>()
    /**
     * Built over the same list instance that the observer checks for emptiness.
     */
    val adapter: USProfitAdapter by lazy { USProfitAdapter(list) }


    override fun layoutId(): Int = R.layout.frag_us_profit

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.recyleView.adapter = adapter
        mDatabind.recyleView.layoutManager =LinearLayoutManager(requireContext())

        adapter.loadMoreModule.setOnLoadMoreListener { getData() }

        getData()
    }


    private fun getData() {
        page++
        val page = ReqPage()
        page.currentPage = this.page
        viewModel.detailUSList(page)
    }



    override fun createObserver() {
        super.createObserver()
        viewModel.respUSList.observe(this) { state ->
            loadListData(state, adapter)
            // An empty list shows llNoData and hides the RecyclerView, and a non-empty list does
            // the reverse.
            if (list.isEmpty()){
                mDatabind.llNoData.visibility=View.VISIBLE
                mDatabind.recyleView.visibility=View.GONE
            }else{
                mDatabind.recyleView.visibility=View.VISIBLE
                mDatabind.llNoData.visibility=View.GONE
            }

        }

    }

    override fun loadReq() {
    }
}
