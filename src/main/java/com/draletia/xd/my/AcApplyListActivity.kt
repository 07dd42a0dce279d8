/*
 * Shows a paged list of application entries with agree and close buttons on each row. initView
 * calls getData, which asks the view model for page 20 items at a time. The respList observer then
 * advances the page counter, merges the result into the adapter and switches between the list and
 * the empty view. Each button sends a ReqJoinNotGuild for that row, and the row's inviteStatus is
 * updated from the callback result.
 */
package com.draletia.xd.my

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.draletia.xd.R
import com.draletia.xd.adapter.AcApplyListAdapter
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.databinding.ActAcApplyListBinding
import com.draletia.xd.ext.init
import com.draletia.xd.ext.loadListData
import com.draletia.xd.model.request.ReqJoinNotGuild
import com.draletia.xd.model.request.ReqPage
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.AcApplyListViewModel

class AcApplyListActivity : BaseActivity<AcApplyListViewModel, ActAcApplyListBinding>(),
    View.OnClickListener {
    override fun loadReq() {}
    override fun layoutId(): Int {
        return R.layout.act_ac_apply_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        adapter.loadMoreModule.setOnLoadMoreListener {
            // A remainder means the last page came back short, so paging ends. For example, 45
            // items leave 5 and load-more stops, while 40 items leave 0 and page 3 is requested.
            if (adapter.data.size % 20 > 0)
                adapter.loadMoreModule.loadMoreEnd(false)
            else
                getData()
        }
        mDatabind.appBarLayout.setActionOnClickListener {
            SearchAcApplyActivity.newInstance(this)
        }
        mDatabind.recyleView.init(LinearLayoutManager(this), adapter)
        // Only these two child views trigger the item child click listener.
        adapter.addChildClickViewIds(R.id.tv_agree, R.id.iv_close)
        adapter.setOnItemChildClickListener { _, view, index ->
            if (!ClickUtil.canClick()) return@setOnItemChildClickListener
            when (view.id) {
                R.id.tv_agree -> {
                    // joinType 1 is sent for agree and 2 for close.
                    agreeOrNot(index, 1)
                }
                R.id.iv_close -> {
                    agreeOrNot(index, 2)
                }
            }
        }
        getData()
    }

    private fun agreeOrNot(index: Int, type: Int) {
        val d = adapter.data[index]
        val bizId = d.bizId
        val req = ReqJoinNotGuild()
        req.bizId = bizId
        req.joinType = type
        // A callback value of 1 sets the row to status 2 and a value of 2 sets it to 3. Any other
        // value leaves the row and the list unchanged.
        viewModel.agreeOrNot(req) {
            when (it) {
                1 -> {
                    d.inviteStatus = 2
                    adapter.notifyItemChanged(index)
                }
                2 -> {
                    d.inviteStatus = 3
                    adapter.notifyItemChanged(index)
                }
            }
        }
    }

    val adapter by lazy { AcApplyListAdapter() }
    /**
     * This is the next page to request. It starts at 1 and is advanced only in the respList
     * observer, so a request that gets no response asks for the same page again.
     */
    var page = 1
    private fun getData() {
        val req = ReqPage()
        req.currentPage = page
        req.pageSize = 20
        viewModel.acApplyList(req)
    }

    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) return

    }

    val viewModel by viewModels<AcApplyListViewModel>()
    override fun createObserver() {
        super.createObserver()
        viewModel.respList.observe(this) {
            // The counter moves on with each delivered response, before the data is merged, so the
            // next getData asks for the following page.
            page++
            loadListData(it, adapter)
            // The check runs after loadListData, so it reflects the merged adapter contents.
            if (adapter.data.isEmpty()) {
                mDatabind.recyleView.isVisible = false
                mDatabind.llEmptyContent.isVisible = true
            } else {
                mDatabind.recyleView.isVisible = true
                mDatabind.llEmptyContent.isVisible = false
            }
        }
    }
}
