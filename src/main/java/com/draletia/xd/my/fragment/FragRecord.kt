/*
 * Shows a paged list of records with an empty-state view. Each request first increments page, so
 * the first request asks for page 1. The adapter's load-more listener requests the next page, and
 * every response is merged through loadListData. After each response the view switches between
 * llNoData and the list.
 */
package com.draletia.xd.my.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.draletia.xd.R
import com.draletia.xd.adapter.RecordAdapter
import com.draletia.xd.base.BaseFragment
import com.draletia.xd.databinding.FragRecordBinding
import com.draletia.xd.ext.loadListData
import com.draletia.xd.model.request.ReqPage
import com.draletia.xd.model.response.RespRecord
import com.draletia.xd.viewmodel.RecordViewModel

class FragRecord : BaseFragment<RecordViewModel, FragRecordBinding>() {

    /**
     * Last requested page; 0 means nothing has been requested yet. The shown code never resets it.
     */
    var page = 0

    /**
     * Requests and the observer both use this instance, not mViewModel.
     */
    val viewModel : RecordViewModel by viewModels()

    var list = arrayListOf<RespRecord>()
    val adapter by lazy { RecordAdapter(list) }
    companion object {
        fun newInstance() = FragRecord()
    }


    override fun initView(savedInstanceState: Bundle?) {
        // Scrolling to the end calls getData, which requests page + 1.
        adapter.loadMoreModule.setOnLoadMoreListener { getData() }
        mDatabind.recyleView.adapter = adapter
        mDatabind.recyleView.layoutManager = LinearLayoutManager(requireContext())
        getData()
    }

    private fun getData() {
        page++
        viewModel.recordList(ReqPage()
            .apply { currentPage = page })
    }

    override fun layoutId(): Int = R.layout.frag_record

    /**
     * Left empty because initView already makes the first request.
     */
    override fun loadReq() {
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.respList.observe(this){
            loadListData(it, adapter)
            // Checks the adapter's data after merging, so a later empty page keeps the rows
            // already loaded.
            if (adapter.data.isNullOrEmpty()){
                mDatabind.llNoData.visibility =View.VISIBLE
                mDatabind.recyleView.visibility = View.GONE
            }else{
                mDatabind.llNoData.visibility =View.GONE
                mDatabind.recyleView.visibility = View.VISIBLE
            }
        }
    }

}
