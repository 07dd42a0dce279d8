/*
 * Shows a paged list of match records and loads the next page whenever the adapter's load-more
 * listener fires. initView wires that listener and requests the first page. getData advances the
 * shared page counter and asks the view model for that page. The observer passes each response to
 * loadListData and switches between the list and the no-data placeholder.
 */
package com.draletia.xd.my.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.draletia.xd.R
import com.draletia.xd.adapter.AcMatchListAdapter
import com.draletia.xd.base.BaseFragment
import com.draletia.xd.databinding.FragAcMatchListBinding
import com.draletia.xd.ext.loadListData
import com.draletia.xd.model.request.ReqPage
import com.draletia.xd.model.response.RespAcMatch
import com.draletia.xd.viewmodel.AcMatchListViewModel

class FragAcMatchList : BaseFragment<AcMatchListViewModel, FragAcMatchListBinding>() {

    companion object {
        fun newInstance() = FragAcMatchList()
    }

    /**
     * Number of the last page requested. It starts at 0, so the first getData asks for page 1.
     */
    var page = 0
    val viewModel: AcMatchListViewModel by viewModels()
    var list = arrayListOf<RespAcMatch>()
    /**
     * Lazy, so the adapter is built around list the first time initView touches it.
     */
    val adapter: AcMatchListAdapter by lazy { AcMatchListAdapter(list) }


    override fun layoutId() = R.layout.frag_ac_match_list

    override fun initView(savedInstanceState: Bundle?) {

        adapter.loadMoreModule.setOnLoadMoreListener {
            getData()
        }
        mDatabind.recyleView.adapter = adapter
        mDatabind.recyleView.layoutManager = LinearLayoutManager(requireContext())

        getData()

    }

    private fun getData() {
        // Incremented before the request, so successive calls ask for pages 1, 2, 3 and so on.
        page++
        viewModel.recordList(ReqPage().apply {
            currentPage = page
        })
    }

    override fun createObserver() {
        super.createObserver()

        viewModel.respList.observe(this) {
            // A failed page is asked for again on the next load.
            if (!it.isSuccess) page--
            loadListData(it, adapter)
            // Checked after loadListData runs, so it sees the adapter's data as that call left it,
            // not only the page that just arrived.
            if (adapter.data.isNullOrEmpty()){
                mDatabind.llNoData.visibility = View.VISIBLE
                mDatabind.recyleView.visibility = View.GONE
            }else{
                mDatabind.llNoData.visibility = View.GONE
                mDatabind.recyleView.visibility = View.VISIBLE
            }
        }

    }

    override fun loadReq() {

    }


}
