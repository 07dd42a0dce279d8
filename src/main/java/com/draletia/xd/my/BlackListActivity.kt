/*
 * Lists the user's blacklist and lets each row be removed. initView requests page 1 with 10 rows
 * and wires up the remove button. For each removal answer, createObserver takes the oldest row
 * queued in removeRows and drops it from list by identity. emptyData switches between the list and
 * the empty view after every answer.
 */
package com.draletia.xd.my

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.draletia.xd.R
import com.draletia.xd.adapter.BlackListAdapter
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.databinding.ActBlackListBinding
import com.draletia.xd.ext.init
import com.draletia.xd.model.request.ReqChangeState
import com.draletia.xd.model.request.ReqPage
import com.draletia.xd.model.response.RespBlackListItem
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.BlackListModel

/**
 * @Description 我的.黑名单
 */
class BlackListActivity : BaseActivity<BlackListModel, ActBlackListBinding>() {

    val viewModel: BlackListModel by viewModels()

    /**
     * Holds the rows shown by the adapter; only the observers in createObserver add or remove
     * rows.
     */
    var list = arrayListOf<RespBlackListItem>()

    val adapter by lazy { BlackListAdapter(list) }

    override fun layoutId() = R.layout.act_black_list

    /**
     * Rows whose removal is pending, oldest first; each respRemove answer is for the oldest one.
     */
    val removeRows = arrayListOf<RespBlackListItem>()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.recyleView.init(LinearLayoutManager(this), adapter)
        viewModel.blackList(ReqPage().apply {
            pageSize = 10
            currentPage = 1
        })

        adapter.addChildClickViewIds(R.id.tv_remove)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (!ClickUtil.canClick()) return@setOnItemChildClickListener
            when (view.id) {
                R.id.tv_remove -> {
                    // The row is queued before the request, so its answer finds the same object
                    // even if positions shift while it is pending.
                    removeRows.add(list[position])
                    viewModel.removeBblack(ReqChangeState().apply {
                        status = 0
                        targetId = list[position].userId.toString()
                    })
                }
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.resp.observe(this) {
            parseState(it, { pageResp ->
                list.addAll(pageResp.pageList)
                adapter.notifyDataSetChanged()
                emptyData()
            }, {
                emptyData()
            })
        }
        viewModel.respRemove.observe(this) {
            parseState(it, {
               val row = removeRows.removeFirstOrNull()
               // Matching uses identity, so an equal-looking duplicate is never removed in its
               // place. A null or already-gone row gives -1, and nothing changes.
               val index = list.indexOfFirst { item -> item === row }
               if (index >= 0) {
                   list.removeAt(index)
                   adapter.notifyItemRemoved(index)
               }
               emptyData()
            }, {
                // A failed removal still dequeues its row, so later answers stay paired with their
                // own rows.
                removeRows.removeFirstOrNull()
                emptyData()
            })
        }
    }

    fun emptyData() {
        // list is never null, so this is only an empty check.
        if (list.isNullOrEmpty()) {
            mDatabind.recyleView.visibility = View.GONE
            mDatabind.llNoBlack.visibility = View.VISIBLE
        } else {
            mDatabind.recyleView.visibility = View.VISIBLE
            mDatabind.llNoBlack.visibility = View.GONE
        }
    }

    override fun loadReq() {

    }

}
