/*
 * Shows frozen-coin totals and a list of entries for one date type, either for the current user
 * or, when a positive user id is given, for another user whose avatar, name and ID appear in a
 * header. newInstance stores the date type and user id in the arguments, and initView reads them
 * back. initView also starts the user-info request and attaches the list adapter. createObserver
 * adds a lifecycle observer that asks for the coin data on each resume until a result has arrived.
 * Two LiveData observers then fill the totals, the list and the header from the ViewModel's
 * results.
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
import com.draletia.xd.adapter.FreezeCoinDetailAdapter
import com.draletia.xd.base.BaseFragment
import com.draletia.xd.databinding.FragFreezecoinDetailBinding
import com.draletia.xd.ext.init
import com.draletia.xd.model.request.ReqIncom
import com.draletia.xd.model.request.ReqUserInfo
import com.draletia.xd.model.response.RespFreezeCoinList
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.FreezeCoinDetailViewModel

class FragFreezeCoinDetail : BaseFragment<FreezeCoinDetailViewModel, FragFreezecoinDetailBinding>(),
    View.OnClickListener {
    val viewModel: FreezeCoinDetailViewModel by viewModels()
    /**
     * Read from the "type" argument and sent unchanged as dateType in every income request.
     */
    var data: Int = 0 // 日期类型
    /**
     * Stays null until the first successful respIncom result; onResume checks it to stop
     * refetching.
     */
    var respData: RespFreezeCoinList? = null
    /**
     * 0 means the current user's own data, so the request has no targetId and no header is loaded.
     */
    var userId: Int = 0
    val adapterOnline: FreezeCoinDetailAdapter by lazy { FreezeCoinDetailAdapter() }


    /////////////////////////////////////////////页面方法////////////////////////////////////////////

    override fun initView(savedInstanceState: Bundle?) {
        data = arguments?.getInt("type") ?: 0
        userId = arguments?.getInt("userId") ?: 0
        // Only a positive id loads the header; the income request itself is started later, in the
        // resume observer.
        if (userId > 0) {
            viewModel.getInfo(ReqUserInfo().apply { targetUserId = userId.toString() })
        }
        mDatabind.recyleOnline.init(LinearLayoutManager(mActivity), adapterOnline)
    }

    // 设置头像，备注，id
    private fun setUserInfo(
        pic: String,
        name: String,
        id: String,
        frame: String
    ) {
        mDatabind.ivHeader.upHead(pic, frame)
        mDatabind.tvName.text = name
        mDatabind.tvId.text = getString(R.string.ID) + ": " + id
    }

    /////////////////////////////////////////页面通知方法重写方法///////////////////////////////////////

    override fun createObserver() {
        super.createObserver()
        // The observer runs on every ON_RESUME, so coming back to this page retries the request
        // until respData is set.
        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                // A failed request never sets respData, so the next resume sends the request
                // again.
                if (respData != null) return
                if (userId == 0) {
                    viewModel.getIncom(ReqIncom().apply {
                        type = 1
                        dateType = data
                    })
                } else {
                    viewModel.getIncom(ReqIncom().apply {
                        type = 1
                        dateType = data
                        targetId = userId.toString()
                    })
                }
            }
        })
        viewModel.respIncom.observe(this) { resultState ->
            parseState(resultState, {
                respData = it
                // The headline figure is the sum of both frozen amounts, e.g. coinFreeze 30 and
                // coinFreeze2 20 show "50".
                mDatabind.tvOnlineCoins.text = (it.coinFreeze + it.coinFreeze2).toString()
                mDatabind.tvOnlineTime.text = it.coinFreeze.toString()
                mDatabind.tvSpecialOnlineTime.text = it.coinFreeze2.toString()
                adapterOnline.setList(it.pageList)
            })
        }
        viewModel.userInfo.observe(this) { state ->
            parseState(state, {
                it.let {
                    val userInfo = it.userInfo
                    // If userInfo is null, clHeader keeps the visibility the layout gives it.
                    if (userInfo != null) {
                        mDatabind.clHeader.visibility = View.VISIBLE
                        setUserInfo(
                            userInfo.pic ?: "",
                            userInfo.reamrkName(),
                            userInfo.userId.toString(),
                            userInfo.frameUrl ?: ""
                        )
                    }
                }
            })
        }
    }

    /////////////////////////////////////////////重写点击方法/////////////////////////////////////////
    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) return
    }

    //////////////////////////////////////////基类内相关方法重写//////////////////////////////////////

    override fun layoutId(): Int {
        return R.layout.frag_freezecoin_detail
    }

    override fun loadReq() {
    }

    companion object {
        /**
         * Without this factory the arguments are missing and both values fall back to 0, which
         * shows the current user's data.
         */
        fun newInstance(type: Int, userId: Int): FragFreezeCoinDetail {
            val args = Bundle()
            args.putInt("type", type)
            args.putInt("userId", userId)
            val fragment = FragFreezeCoinDetail()
            fragment.arguments = args
            return fragment
        }

    }
}
