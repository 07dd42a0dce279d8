/*
 * Shows a leader's income for one date range, split into three groups. initView reads the range
 * code from the arguments and fills the header from the app-wide user info. On each resume, income
 * for three source types is requested unless a response is already held in respData. The response
 * observer walks the returned entries and routes each one by sourceType into one of three groups
 * (host 16, agency 8, invite 202), each with its own summary texts, adapter and list.
 */
package com.draletia.xd.my.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import com.draletia.xd.R
import com.draletia.xd.adapter.IncomDetailAdapter
import com.draletia.xd.base.BaseFragment
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.FragLeaderIncomDetailBinding
import com.draletia.xd.ext.init
import com.draletia.xd.model.request.ReqIncom
import com.draletia.xd.model.response.RespIncomList
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.IncomDetailViewModel

class FragLeaderIncomDetail : BaseFragment<IncomDetailViewModel, FragLeaderIncomDetailBinding>(),
    View.OnClickListener {
    val viewModel by viewModels<IncomDetailViewModel>()
    /**
     * Date range code read from the "type" argument in initView (0 when absent) and sent as
     * dateType.
     */
    var data: Int = 0
    /**
     * Holds the last successful response. While it is non-null, the ON_RESUME handler sends no
     * request, so data loads once for this fragment instance.
     */
    var respData: RespIncomList? = null
    /**
     * Three lazily built adapters, one per source group. Each is bound to its list only when an
     * entry of that sourceType arrives.
     */
    val adapterHost: IncomDetailAdapter by lazy {
        IncomDetailAdapter(
            type = 3,
            taskType = 16
        )
    }
    val adapterAgency: IncomDetailAdapter by lazy {
        IncomDetailAdapter(
            type = 5,
            taskType = 8
        )
    }
    val adapterInvite: IncomDetailAdapter by lazy {
        IncomDetailAdapter(
            type = 0,
            taskType = 11
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        data = arguments?.getInt("type") ?: 0
        // The header is filled only when userInfo is non-null. A null pic or frameUrl becomes an
        // empty string.
        appViewModel.userInfo?.let {
            setUserInfo(it.pic ?: "", it.nickName, it.userId.toString(), it.frameUrl ?: "")
        }
    }

    override fun loadReq() {}

    override fun createObserver() {
        super.createObserver()
        // The request is sent on ON_RESUME rather than in loadReq, which is empty. The respData
        // check stops later resumes from refetching after a success.
        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                if (respData == null) {
                    // These three codes match the three branches of the when below, so a code
                    // added here also needs a branch there.
                    val reqType = arrayListOf(8, 16, 202)
                    viewModel.getIncom(
                        ReqIncom().apply {
                            type = 3
                            dateType = data
                            sourceTypeS = reqType
                        }
                    )
                }
            }
        })
        viewModel.respIncom.observe(this) {
            parseState(
                it,
                {
                    // The response is cached before routing, so a later resume will not refetch
                    // even if list is null or empty.
                    this.respData = it
                    // A null list leaves every view untouched. tvTime is rewritten for each entry,
                    // so it ends up showing the last entry's startDate~endDate.
                    it.list?.forEach { incom ->
                        mDatabind.tvTime.text =
                            getString(R.string.Time) + ":" + incom.startDate + "~" + incom.endDate
                        // Entries with any other sourceType are ignored. A repeated sourceType
                        // overwrites the earlier entry's texts and adapter data.
                        when (incom.sourceType) {
                            16 -> {
                                mDatabind.tvHostCoins.text = incom.totalCoin
                                mDatabind.tvHostInvite.text = incom.totalQuantity
                                adapterHost.setNewInstance(incom.data)
                                // init runs on every response of this type, attaching a new
                                // LinearLayoutManager and the same adapter each time.
                                mDatabind.recyleHot.init(LinearLayoutManager(mActivity), adapterHost)
                                adapterHost.notifyDataSetChanged()

                            }

                            8 -> {
                                // In this group the two fields swap roles compared with the host
                                // branch: totalQuantity fills the agency count and totalCoin fills
                                // the commission.
                                mDatabind.tvAgencyCoins.text = incom.totalQuantity
                                mDatabind.tvCommisionCoins.text = incom.totalCoin
                                adapterAgency.setNewInstance(incom.data)
                                mDatabind.recyleAgency.init(
                                    LinearLayoutManager(mActivity),
                                    adapterAgency
                                )
                                adapterAgency.notifyDataSetChanged()
                            }

                            202 -> {
                                mDatabind.tvInviteCoins.text = incom.totalCoin
                                mDatabind.tvInviteDiamond.text = incom.totalQuantity
                                adapterInvite.setNewInstance(incom.data)
                                mDatabind.recyleInvite.init(
                                    LinearLayoutManager(mActivity),
                                    adapterInvite
                                )
                                adapterInvite.notifyDataSetChanged()
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * The ID line is built as the localized label plus ": " plus the id, e.g. "ID: 1024". A null
     * name leaves the name text empty.
     */
    private fun setUserInfo(pic: String, name: String?, userId: String, frameUrl: String) {
        mDatabind.ivHeader.upHead(pic, frameUrl)
        mDatabind.tvName.text = name
        mDatabind.tvId.text = getString(R.string.ID) + ": " + userId
    }


    override fun onClick(v: View) {
        ClickUtil.canClick()
    }

    override fun layoutId(): Int {
        return R.layout.frag_leader_incom_detail
    }

    companion object {
        /**
         * The "type" key must match the one initView reads; for example, newInstance(1) makes
         * every request send dateType = 1.
         */
        fun newInstance(type: Int): FragLeaderIncomDetail {
            val bundle = Bundle()
            bundle.putInt("type", type)
            val fragment = FragLeaderIncomDetail()
            fragment.arguments = bundle
            return fragment
        }
    }
}
