/*
 * Shows a paged list of records for the coin type passed in the launching intent, with a
 * placeholder item at index 0 that serves as a header row. Requests fetch 20 items at a time
 * through the adapter's load-more callback, and the observer appends each response and advances
 * page. Tapping a row's voucher field opens the voucher image dialog.
 */
package com.draletia.xd.my

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.draletia.xd.R
import com.draletia.xd.adapter.RecordListAdapter
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.databinding.ActRecodeListBinding
import com.draletia.xd.dialog.DialogVoucherImg
import com.draletia.xd.ext.init
import com.draletia.xd.ext.loadListData
import com.draletia.xd.model.request.ApplyRecordReq
import com.draletia.xd.model.response.RespRecordItem
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.ApplyRecordViewModel

class RecordListActivity : BaseActivity<ApplyRecordViewModel, ActRecodeListBinding>(), View.OnClickListener {

    /**
     * The coin type sent with every request; it stays 0 when the intent has no "type" extra.
     */
    var type = 0

    val viewModel: ApplyRecordViewModel by viewModels()

    var page = 1

    var list: ArrayList<RespRecordItem> = arrayListOf()

    val adapter: RecordListAdapter by lazy {
        RecordListAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        type = intent.getIntExtra("type", type)
        initData()

        adapter.loadMoreModule.setOnLoadMoreListener {
            // Subtracting the placeholder gives the real record count, and a count that is not a
            // multiple of 20 means the last page came back short. With 35 records, 36 - 1 = 35 and
            // 35 % 20 = 15, so loading ends; with only the placeholder, 0 % 20 = 0, so a request
            // is sent.
            if ((adapter.data.size - 1) % 20 > 0) {
                adapter.loadMoreModule.loadMoreEnd(false)
            } else {
                getData()
            }
        }
        adapter.addChildClickViewIds(R.id.tv_voucher)
        adapter.setOnItemChildClickListener { adper, view, i ->
            // position 0 is the placeholder header item
            if (ClickUtil.canClick() && i != 0) {
                val item = adapter.data[i]
                when (view.id) {
                    R.id.tv_voucher -> {
                        // Checking isShowing stops a second tap from stacking another dialog, and
                        // an empty picture path opens nothing.
                        if (item.voucherPic.length > 0 && !DialogVoucherImg.isShowing) {
                            DialogVoucherImg(this, item.voucherPic).show()
                        }
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        ClickUtil.canClick()
    }

    fun initData() {
        list.add(RespRecordItem())
        adapter.setNewInstance(list)
        mDatabind.recyleView.init(LinearLayoutManager(this), adapter)
        mDatabind.recyleView.visibility = View.VISIBLE
    }

    fun getData() {
        val req = ApplyRecordReq()
        req.currentPage = page
        req.pageSize = 20
        req.coinType = type
        viewModel.applyRecord(req)
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.respApplyRecor.observe(this) {
            // Only an empty first page shows the empty view; later empty pages go on to
            // loadListData.
            if (it.listData.isEmpty() && page == 1) {
                mDatabind.tvEmpty.visibility = View.VISIBLE
                adapter.loadMoreModule.loadMoreEnd(false)
            } else {
                // Only the first page gets the placeholder, which keeps index 0 as the header.
                if (page == 1) it.listData.add(0, RespRecordItem())
                page++
                loadListData(it, adapter)
            }
        }
    }

    companion object {
        /**
         * Starts the activity rather than returning an instance; the type travels as the "type"
         * extra that initView reads.
         */
        fun newInstance(ctx: Context, type: Int) {
            val intent = Intent(ctx, RecordListActivity::class.java)
            intent.putExtra("type", type)
            ctx.startActivity(intent)
        }
    }

    override fun layoutId(): Int = R.layout.act_recode_list

    override fun loadReq() {}
}
