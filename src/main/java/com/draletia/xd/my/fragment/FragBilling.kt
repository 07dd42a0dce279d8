/*
 * Shows a paged billing list whose kind comes from the "type" argument, either TYPE_Coin or
 * TYPE_Diamond. Two tabs choose the category sent with each request. setTabUI restyles the tabs
 * and starts a fresh load from page 1. The adapter's load-more callback asks for the next page.
 * The respList observer passes each reply to loadListData and switches between the list and the
 * empty view.
 */
package com.draletia.xd.my.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.draletia.xd.R
import com.draletia.xd.adapter.BillingAdapter
import com.draletia.xd.base.BaseFragment
import com.draletia.xd.databinding.FragBillingBinding
import com.draletia.xd.ext.loadListData
import com.draletia.xd.model.request.ReqBilling
import com.draletia.xd.model.response.RespBilling
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.BillingViewModel

class FragBilling : BaseFragment<BillingViewModel, FragBillingBinding>(), View.OnClickListener {
    override fun layoutId(): Int {
        return R.layout.frag_billing
    }

    val viewModel: BillingViewModel by viewModels()

    companion object {

        const val TYPE_Coin = 1
        const val TYPE_Diamond = 0
        fun newInstance(type: Int): FragBilling {
            val fag = FragBilling()
            fag.arguments = Bundle().apply {
                putInt("type", type)
            }
            return fag
        }
    }

    /**
     * Starts at 0, matching neither tab, so the setTabUI(1) call in initView gets past its guard
     * and makes the first request.
     */
    var currCategory = 0
    var type = 0

    /**
     * Last page requested; getData always increments it before sending, so pages start at 1.
     */
    var page = 0

    var list = arrayListOf<RespBilling>()
    /**
     * The adapter is built on the same list object held in list.
     */
    val adapter by lazy { BillingAdapter(list) }


    override fun initView(savedInstanceState: Bundle?) {
        type = arguments?.getInt("type") ?: 0

        // Load-more fetches the next page without resetting the page counter.
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData(false)
        }
        // The billing kind is set on the adapter before it is attached to the RecyclerView.
        adapter.type = type
        mDatabind.recyleView.adapter = adapter
        mDatabind.recyleView.layoutManager = LinearLayoutManager(context)
        mDatabind.llSignIn.setOnClickListener(this)
        mDatabind.llTask.setOnClickListener(this)
        setTabUI(1)
    }


    override fun loadReq() {}

    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) return
        if (v == mDatabind.llSignIn) {
            setTabUI(1)
        } else if (v == mDatabind.llTask) {
            setTabUI(2)
        }
    }

    /**
     * For a fresh load the page resets to 0 and becomes 1. Each load-more then asks for 2, 3 and
     * so on. billType is always 1 and the category follows the selected tab.
     */
    private fun getData(isNew: Boolean = true) {
        if (isNew) page = 0
        page++
        viewModel.detailList(
            type, ReqBilling(
                currentPage = page,
                billType = 1,
                category = currCategory
            )
        )
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.respList.observe(this) {
            loadListData(it, adapter)
            // The empty check runs after loadListData, so it reflects the adapter's contents once
            // the reply is applied.
            if (adapter.data.isNullOrEmpty()) {
                mDatabind.llNoData.visibility = View.VISIBLE
                mDatabind.recyleView.visibility = View.GONE
            } else {
                mDatabind.llNoData.visibility = View.GONE
                mDatabind.recyleView.visibility = View.VISIBLE
            }
        }
    }


    /**
     * Tab 1 is the sign-in tab and any other index is the task tab. Tapping the active tab returns
     * early, so it neither restyles nor reloads.
     */
    fun setTabUI(index: Int) {
        if (index == currCategory) return
        currCategory = index
        if (1 == index) {
            mDatabind.tvSignIn.setTextColor(resources.getColor(R.color.black))
            mDatabind.tvSignIn.setTypeface(null, Typeface.BOLD)
            mDatabind.lineSignIn.visibility = View.VISIBLE

            mDatabind.tvTask.setTextColor(resources.getColor(R.color.c_ff999999))
            mDatabind.tvTask.setTypeface(null, Typeface.NORMAL)
            mDatabind.lineTask.visibility = View.INVISIBLE
        } else {
            mDatabind.tvTask.setTextColor(resources.getColor(R.color.black))
            mDatabind.tvTask.setTypeface(null, Typeface.BOLD)
            mDatabind.lineTask.visibility = View.VISIBLE

            mDatabind.tvSignIn.setTextColor(resources.getColor(R.color.c_ff999999))
            mDatabind.tvSignIn.setTypeface(null, Typeface.NORMAL)
            mDatabind.lineSignIn.visibility = View.INVISIBLE
        }
        // Changing tabs restarts paging from page 1 for the new category.
        getData()
    }
}
