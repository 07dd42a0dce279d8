// BRVAH's data setter is internal to the library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.draletia.xd.my.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import com.draletia.xd.R
import com.draletia.xd.adapter.AgencyFreezeCoinDetailAdapter
import com.draletia.xd.base.BaseFragment
import com.draletia.xd.databinding.FragAgencyFreezecoinDetailBinding
import com.draletia.xd.ext.init
import com.draletia.xd.model.request.ReqIncom
import com.draletia.xd.model.response.RespAgencyFreezeCoin
import com.draletia.xd.my.FreezeCoinDetailActivity
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.FreezeCoinDetailViewModel

class FragAgencyFreezeCoinDetail :
    BaseFragment<FreezeCoinDetailViewModel, FragAgencyFreezecoinDetailBinding>(),
    View.OnClickListener {
    companion object {
        /**
         * Packs the type into the arguments under "type"; initView reads it back into data, which
         * drives both the request's dateType and the detail screen's index.
         */
        fun newInstance(type: Int): FragAgencyFreezeCoinDetail {

            val bundle = Bundle()
            bundle.putInt("type", type)
            val fragment = FragAgencyFreezeCoinDetail()
            fragment.arguments = bundle
            return fragment
        }
    }

    val viewModel by viewModels<FreezeCoinDetailViewModel>()
    /**
     * Holds the "type" argument, or 0 when the fragment has no arguments; with type 2, requests
     * use dateType 2 and the detail screen receives 1.
     */
    var data = 0
    val adapter: AgencyFreezeCoinDetailAdapter by lazy { AgencyFreezeCoinDetailAdapter() }
    override fun layoutId(): Int = R.layout.frag_agency_freezecoin_detail

    override fun initView(savedInstanceState: Bundle?) {
        data = arguments?.getInt("type") ?: 0
        mDatabind.recyle.init(LinearLayoutManager(mActivity), adapter)

        // Action id 3 is EditorInfo.IME_ACTION_SEARCH, so only the keyboard's search key sends a
        // filtered request; returning false leaves the event to the default handling.
        mDatabind.etSearch.setOnEditorActionListener { textView, i, keyEvent ->
            if (i == 3) {
                getData(mDatabind.etSearch.text.toString())
            }
            false
        }
        // The id must be registered as a child click view, or the listener below never fires for
        // iv_detail.
        adapter.addChildClickViewIds(R.id.iv_detail)
        adapter.setOnItemChildClickListener { _, view, position ->
            if (!ClickUtil.canClick()) {
                return@setOnItemChildClickListener
            }
            when (view.id) {

                R.id.iv_detail -> {
                    val item = adapter.data[position]
                    FreezeCoinDetailActivity.newInstance(
                        mActivity,
                        data - 1,
                        item.acId.toInt()
                    )
                }

            }
        }
        mDatabind.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(s: Editable?) {

                // Clearing the search box restores the cached unfiltered list without a new
                // request; if no unfiltered response has arrived yet, respData is null and the
                // list stays as it is.
                if (s == null || s.isEmpty()) {
                    respData?.let {
                        it.pageList?.let { pageList ->
                            adapter.setNewInstance(pageList)
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            }

        })
    }

    override fun createObserver() {
        super.createObserver()
        // On each resume a request is sent only while respData is null, so the list loads once; a
        // search-only response never fills respData, so a later resume still fetches the full
        // list.
        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                if (null != respData) {
                    return
                }
                getData()
            }
        })
    }

    /**
     * Caches the latest unfiltered response, both to restore the list after a search is cleared
     * and to stop repeat loads on resume.
     */
    var respData: RespAgencyFreezeCoin? = null

    /**
     * The empty default means an unfiltered request; a null search id is sent as an empty string
     * too.
     */
    private fun getData(searchUserId: String? = "") {

        viewModel.getAgencyIncom(
            ReqIncom().apply {
                dateType = data
                targetUserId = searchUserId ?: ""
            }, {
                // Hyphens in both dates become dots, and the two dates are joined with "~" after
                // the localized label.
                mDatabind.tvTime.text = mActivity.getString(R.string.Time) + ":" +
                        it.startDate.replace("-", ".") + "~" +
                        it.endDate.replace("-", ".")

                // Only unfiltered responses update the member and coin totals and the cache; a
                // search response replaces just the list.
                if (null == searchUserId || searchUserId.isEmpty()) {
                    respData = it
                    mDatabind.tvVideoChat.text = respData?.members.toString()
                    mDatabind.tvCoins.text = respData?.coinFreeze.toString()
                    respData?.let {
                        it.pageList?.let { pageList ->
                            adapter.setNewInstance(pageList)
                            adapter.notifyDataSetChanged()
                        }
                    }
                } else {
                    it.pageList?.let { pageList ->
                        adapter.setNewInstance(pageList)
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        );

    }

    /**
     * Loading is started from the ON_RESUME observer instead.
     */
    override fun loadReq() {

    }

    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) {
            return
        }
    }

}
