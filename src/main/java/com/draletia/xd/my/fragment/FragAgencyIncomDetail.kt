/*
 * Shows an agency's income for the date type passed in the "type" argument. On the first resume it
 * asks the view model for the unfiltered income. It caches that reply in respData and fills the
 * member count, guild coin total and list from it. A search action sends the typed text as the
 * target user id and replaces only the list. Emptying the search box puts the cached list back
 * without a new request. Tapping an item's detail icon opens IncomDetailActivity for that item.
 */
package com.draletia.xd.my.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import com.draletia.xd.R
import com.draletia.xd.adapter.AgencyIncomDetailAdapter
import com.draletia.xd.base.BaseFragment
import com.draletia.xd.databinding.FragAgencyIncomDetailBinding
import com.draletia.xd.ext.init
import com.draletia.xd.model.request.ReqIncom
import com.draletia.xd.model.response.RespAgencyIncom
import com.draletia.xd.model.response.RespAgencyIncomItem
import com.draletia.xd.my.IncomDetailActivity
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.IncomDetailViewModel

class FragAgencyIncomDetail : BaseFragment<IncomDetailViewModel, FragAgencyIncomDetailBinding>(),
    View.OnClickListener {


    override fun layoutId(): Int {
        return R.layout.frag_agency_incom_detail
    }

    val viewModel: IncomDetailViewModel by viewModels()

    /**
     * Date type read from the "type" argument, 0 when absent; sent as dateType and, minus one,
     * passed to IncomDetailActivity.
     */
    var data = 0

    /**
     * Last unfiltered reply; stays null until the first load succeeds, which lets onResume skip
     * later reloads.
     */
    var respData: RespAgencyIncom? = null

    val adapter by lazy { AgencyIncomDetailAdapter() }


    override fun initView(savedInstanceState: Bundle?) {
        data = arguments?.getInt("type") ?: 0

        mDatabind.recyle.init(LinearLayoutManager(mActivity), adapter, false)

        // The search key sends the box text as the target user id; returning false leaves the
        // editor's default action handling in place.
        mDatabind.etSearch.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                getData(mDatabind.etSearch.text.toString())
            }
            return@setOnEditorActionListener false

        }

        adapter.addChildClickViewIds(
            R.id.iv_detail
        )
        // ClickUtil.canClick throttles taps, so rapid repeats are dropped before opening the
        // detail screen.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (!ClickUtil.canClick()) {
                return@setOnItemChildClickListener
            }
            when (view.id) {
                R.id.iv_detail -> {
                    val item = adapter.data[position] as RespAgencyIncomItem
                    // Passes data - 1, so a fragment created with type 2 opens the detail screen
                    // with 2 - 1 = 1.
                    IncomDetailActivity.newInstance(mActivity, data - 1, item.acId.toInt())
                }

            }
        }

        mDatabind.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Clearing the search restores the full list
                if (s.isNullOrEmpty()) {
                    // Only the list is restored; member count and coins were never overwritten by
                    // a filtered search.
                    respData?.list?.let {
                        adapter.setNewInstance(it.toMutableList())
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        })
    }

    override fun loadReq() {}



    override fun createObserver() {
        super.createObserver()
        lifecycle.addObserver(object : LifecycleObserver {

            // Runs on every resume, but loads only while respData is null, so returning to the
            // screen keeps the current list.
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                if (respData != null) return
                getData()
            }

        })
    }


    override fun onClick(v: View?) {
        ClickUtil.canClick()
    }

    companion object {

        fun newInstance(type: Int): FragAgencyIncomDetail {
            val b = Bundle().apply {
                putInt("type", type)
            }
            return FragAgencyIncomDetail().apply {
                arguments = b
            }
        }
    }


    /**
     * The default empty acId means an unfiltered request; search passes the box text instead.
     */
    private fun getData(acId:String?="") {
        viewModel.getAgencyIncom(
            ReqIncom().also {
                it.dateType = data
                it.targetUserId = acId?:""
            }
        ) {
            // The reply's start and end dates have their dashes turned into dots and are joined
            // with "~" after the localized Time label.
            mDatabind.tvTime.text =
                mActivity.getString(R.string.Time) + ":" + it.startDate.replace("-", ".") + "~" + it.endDate.replace(
                    "-",
                    "."
                )
            // Only an unfiltered reply updates the cache and summary fields; a filtered reply
            // replaces the list alone, so clearing the search can restore it.
            if (acId.isNullOrEmpty()) {
                this@FragAgencyIncomDetail.respData = it
                mDatabind.tvVideoChat.text = respData?.memberNum.toString()
                mDatabind.tvCoins.text = respData?.guildTotalCoin.toString()
                respData?.list?.let {
                    adapter.setNewInstance(it.toMutableList())
                    adapter.notifyDataSetChanged()
                }
            } else {
                it.list?.let {
                    adapter.setNewInstance(it.toMutableList())
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
