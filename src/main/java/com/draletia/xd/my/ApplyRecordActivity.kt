/*
 * Shows a paged list of apply records with a search box that queries by target user ID. The
 * adapter always keeps a blank RespApplyRecord at index 0, so the page-size checks subtract that
 * row. Paged loads go through getData, which reads page. The respAcApplyRecor observer advances
 * page and copies the adapter rows into sourceList, and clearing the search box restores that
 * copy. Search results come through respSearchAcApplyRecor and replace the list without changing
 * page.
 */
package com.draletia.xd.my

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.draletia.xd.R
import com.draletia.xd.adapter.ApplyRecordListAdapter
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.databinding.ActApplyRecodeBinding
import com.draletia.xd.ext.init
import com.draletia.xd.ext.loadListData
import com.draletia.xd.model.request.AcApplyRecordReq
import com.draletia.xd.model.response.RespApplyRecord
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.ApplyRecordViewModel

class ApplyRecordActivity : BaseActivity<ApplyRecordViewModel,ActApplyRecodeBinding>(), View.OnClickListener {

    companion object {
        fun newInstance(
            ctx: Context,
            type: Int
        ) {
            ctx.startActivity(
                Intent(
                    ctx,
                    ApplyRecordActivity::class.java
                )
            )
        }
    }

    val viewModel: ApplyRecordViewModel by viewModels()

    /**
     * Next page to request; it starts at 1 and only the paged-load observer increments it.
     */
    var page = 1;
    /**
     * Copy of the adapter rows after the latest paged load, header row included, used to restore
     * the list after a search.
     */
    var sourceList = ArrayList<RespApplyRecord>()

    override fun initView(savedInstanceState: Bundle?) {
        initData()
    }

    override fun onClick(v: View?) {
        ClickUtil.canClick()
    }

    val adapter: ApplyRecordListAdapter by lazy { ApplyRecordListAdapter() }

    fun initData() {
        // Returning false leaves the IME's default handling of the action in place.
        mDatabind.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(mDatabind.etSearch.text.toString())
            }
            false
        }
        mDatabind.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // The adapter's data setter is module-internal in the list library
            @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
            override fun afterTextChanged(s: Editable) {
                // Only a fully emptied box restores the list; typing does no local filtering.
                if (s.isEmpty()) {
                    // A new list is passed so later adapter changes do not alter sourceList.
                    adapter.setNewInstance(ArrayList(sourceList))
                    adapter.notifyDataSetChanged();
                }
            }
        })

        adapter.loadMoreModule.setOnLoadMoreListener {
            // 页面功能上拉加载更多
            if ((adapter.data.size - 1) % 20 > 0) {
                adapter.loadMoreModule.loadMoreEnd()
                return@setOnLoadMoreListener
            }
            getData()
        }

        // Placeholder row at index 0, added before the list is attached.
        adapter.data.add(RespApplyRecord())
        mDatabind.recyleView.init(LinearLayoutManager(this), adapter)
    }

    /**
     * Always asks for the first 20 matches and leaves page unchanged, so paging resumes where it
     * stopped.
     */
    fun search(userId: String) {
        viewModel.searchAcApplyRecord(AcApplyRecordReq().apply {
            currentPage = 1
            pageSize = 20
            targetUserId = userId
        })
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.respAcApplyRecor.observe(this) {
            // An empty first page shows the empty view and stops load-more; an empty later page
            // falls through.
            if (it.listData.isEmpty() && page == 1) {
                mDatabind.tvEmpty.visibility = View.VISIBLE
                adapter.loadMoreModule.loadMoreEnd()
                return@observe
            }
            if (page == 1) {
                // Gives the first page the same placeholder row the adapter starts with.
                it.listData.add(0, RespApplyRecord())
            }
            page++
            loadListData(it, adapter)
            sourceList.clear()
            sourceList.addAll(adapter.data)
        }
        viewModel.respSearchAcApplyRecor.observe(this) { resultState ->
            resultState.listData.add(0, RespApplyRecord())
            loadListData(resultState, adapter)
        }
    }

    override fun layoutId(): Int {
        return R.layout.act_apply_recode
    }

    override fun loadReq() {

    }

    /**
     * Requests the page held in page, 20 rows at a time, which matches the divisor in the
     * load-more check.
     */
    fun getData() {
        viewModel.acApplyRecord(AcApplyRecordReq().apply {
            currentPage = page
            pageSize = 20
        })
    }

}
