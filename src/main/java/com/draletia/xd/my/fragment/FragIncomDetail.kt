/*
 * Shows an income breakdown for one date range, either the current user's or, when a userId
 * argument above zero is given, another user's, whose header is then loaded and shown. initView
 * reads the arguments and registers the three video tabs. On the first resume with no response yet
 * stored, one income request is sent. The respIncom observer sends each returned item, by
 * sourceType, to its own section, turning quantity strings into hours for live and video items.
 * The random, private and all video items are kept so that tab clicks can rebind the shared video
 * list without a new request.
 */
package com.draletia.xd.my.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import com.draletia.xd.R
import com.draletia.xd.adapter.IncomDetailAdapter
import com.draletia.xd.base.BaseFragment
import com.draletia.xd.databinding.FragIncomDetailBinding
import com.draletia.xd.ext.init
import com.draletia.xd.model.request.ReqIncom
import com.draletia.xd.model.request.ReqUserInfo
import com.draletia.xd.model.response.RespIncomItem
import com.draletia.xd.model.response.RespIncomList
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.IncomDetailViewModel
import java.text.NumberFormat
import java.util.Locale

class FragIncomDetail : BaseFragment<IncomDetailViewModel, FragIncomDetailBinding>(),
    View.OnClickListener {

    companion object {
        /**
         * The "type" and "userId" keys written here are the ones initView reads back, so both
         * places must use the same key names.
         */
        fun newInstance(type: Int, userId: Int): FragIncomDetail {
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putInt("userId", userId)
            val fragment = FragIncomDetail()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Holds the "type" argument; it is sent as the request's dateType and has nothing to do with
     * the adapters' type values.
     */
    var data: Int = 0
    val viewModel: IncomDetailViewModel by viewModels()
    val adapterOnline: IncomDetailAdapter by lazy {
        IncomDetailAdapter(type = 5)
    }
    val adapterVideo: IncomDetailAdapter by lazy {
        IncomDetailAdapter(type = 0)
    }
    /**
     * Shared by the random and private tabs: showVideoItem swaps its contents whenever one of
     * those two tabs is picked.
     */
    val adapterRPVideo: IncomDetailAdapter by lazy {
        IncomDetailAdapter(type = 4)
    }
    val adapterGift: IncomDetailAdapter by lazy {
        IncomDetailAdapter(type = 4)
    }
    val adapterInvite: IncomDetailAdapter by lazy {
        IncomDetailAdapter(type = 0, taskType = 11)
    }
    val adapterTask: IncomDetailAdapter by lazy {
        IncomDetailAdapter(type = 3, taskType = 10)
    }
    /**
     * Set only in the success callback of the income observer, so a failed request leaves it null
     * and the next resume asks again.
     */
    var respData: RespIncomList? = null
    /**
     * The list order is the tab index that showVideoItem compares against: 0 is all, 1 is random,
     * 2 is private.
     */
    var tabViews = arrayListOf<TextView>()
    /**
     * Filled from the sourceType 23, 2 and 3 items in turn; each stays null if the response has no
     * item of that kind.
     */
    var allItem: RespIncomItem? = null
    var randomItem: RespIncomItem? = null
    var privateItem: RespIncomItem? = null
    /**
     * 0 means the current user: no header request, and no targetId on the income request.
     */
    var userId: Int = 0

    override fun layoutId(): Int = R.layout.frag_incom_detail

    override fun initView(savedInstanceState: Bundle?) {
        data = arguments?.getInt("type") ?: 0
        mDatabind.tvAll.setOnClickListener(this)
        mDatabind.tvRandom.setOnClickListener(this)
        mDatabind.tvPrivate.setOnClickListener(this)

        tabViews.add(mDatabind.tvAll)
        tabViews.add(mDatabind.tvRandom)
        tabViews.add(mDatabind.tvPrivate)

        // getInt returns 0 when the key is absent, so a fragment built without newInstance skips
        // the header request.
        userId = arguments?.getInt("userId") ?: 0
        if (userId > 0) {
            var reqUserInfo = ReqUserInfo()
            reqUserInfo.targetUserId = userId.toString()
            viewModel.getInfo(reqUserInfo)
        }
    }

    fun setUserInfo(pic: String, name: String, userId: String, frameUrl: String) {
        mDatabind.ivHeader.upHead(pic, frameUrl)
        mDatabind.tvName.text = name
        mDatabind.tvId.text = getString(R.string.ID) + ": " + userId
    }

    override fun loadReq() {
    }

    /**
     * Restyles every tab first, so the highlight moves even when the chosen item is null and the
     * totals and list keep their old values.
     */
    private fun showVideoItem(type: Int) {
        for (data in tabViews.withIndex()) {
            if (data.index == type) {
                data.value.setBackgroundResource(R.drawable.shape_10_c_e8e1ff)
                data.value.setTextColor(mActivity.resources.getColor(R.color.c_ff835efb))
                data.value.setTypeface(null, Typeface.BOLD)
            } else {
                data.value.setBackgroundResource(0)
                data.value.setTextColor(mActivity.resources.getColor(R.color._99000000))
                data.value.setTypeface(null, Typeface.NORMAL)
            }
        }

        // Any index other than 0 or 1 picks privateItem.
        val item = if (type == 0) {
            allItem
        } else if (1 == type) {
            randomItem
        } else {
            privateItem
        }
        if (item != null) {
            mDatabind.tvVideochatCoins.text = item.totalCoin
            mDatabind.tvVideochatTime.text = item.totalQuantity

            // The all tab's list was already filled in the observer, so only a refresh is needed;
            // the other tabs load their own rows into the shared adapter first.
            if (type == 0) {
                mDatabind.recyleVideo.init(LinearLayoutManager(mActivity), adapterVideo)
                adapterVideo.notifyDataSetChanged()
            } else {
                adapterRPVideo.setNewInstance(item.data)
                mDatabind.recyleVideo.init(LinearLayoutManager(mActivity), adapterRPVideo)

                adapterRPVideo.notifyDataSetChanged()
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        // 用观察者添加生命周期
        this.lifecycle.addObserver(object : LifecycleObserver {

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                // Stops the request from repeating on each resume once a response is held.
                if (respData != null) return
                var sourceTypeS =
                    arrayListOf(1, 2, 3, 23, 4, 10, 13, 201)
                // The two requests are the same except that targetId is set for another user.
                if (userId == 0) {
                    val reqIncom = ReqIncom()
                    reqIncom.type = 1
                    reqIncom.dateType = data
                    reqIncom.sourceTypeS = sourceTypeS
                    viewModel.getIncom(reqIncom)
                } else {
                    val reqIncom = ReqIncom()
                    reqIncom.type = 1
                    reqIncom.dateType = data
                    reqIncom.sourceTypeS = sourceTypeS
                    reqIncom.targetId = userId.toString()
                    viewModel.getIncom(reqIncom)
                }
            }
        })

        viewModel.respIncom.observe(this) {
            parseState(it, {
                // Stored before parsing, so the resume guard holds even if the list is null.
                respData = it
                if (it.list != null) {
                    for (item in it.list!!) {
                        // Rewritten for each item, so the label shows the dates of the last item
                        // in the list.
                        mDatabind.tvTime.text =
                            getString(R.string.Time) + ":" + item.startDate + "~" + item.endDate
                        if (item.sourceType == 1) { //直播
                            // Type 2 also converts the special quantity fields that only the live
                            // section shows.
                            minChangeHour(item, 2)
                            mDatabind.tvOnlineCoins.text = item.totalCoin
                            mDatabind.tvOnlineTime.text = item.totalQuantity
                            mDatabind.tvSpecialOnlineTime.text = item.totalQuantitySpecial

                            adapterOnline.setNewInstance(item.data)
                            mDatabind.recyleOnline.init(LinearLayoutManager(mActivity), adapterOnline)
                            adapterOnline.notifyDataSetChanged()
                        } else if (item.sourceType == 2) { //RP视频
                            minChangeHour(item, 1)
                            // Only stored here; its totals and list show when the random tab is
                            // clicked.
                            randomItem = item
                        } else if (item.sourceType == 3) { //私语视频
                            minChangeHour(item, 1)
                            privateItem = item
                        } else if (item.sourceType == 23) { //视频表白
                            minChangeHour(item, 1)
                            // Fills the video section at once, matching the all tab that comes
                            // first in tabViews.
                            allItem = item
                            mDatabind.tvVideochatCoins.text = item.totalCoin
                            mDatabind.tvVideochatTime.text = item.totalQuantity

                            adapterVideo.setNewInstance(item.data)
                            mDatabind.recyleVideo.init(LinearLayoutManager(mActivity), adapterVideo)
                            adapterVideo.notifyDataSetChanged()
                        } else if (item.sourceType == 4) { //礼物
                            mDatabind.tvGiftCoins.text = item.totalCoin
                            mDatabind.tvGiftDiamond.text = item.totalQuantity

                            adapterGift.setNewInstance(item.data)
                            mDatabind.recyleGift.init(LinearLayoutManager(mActivity), adapterGift)
                            adapterGift.notifyDataSetChanged()
                        } else if (item.sourceType == 201) { //邀请
                            mDatabind.tvInviteCoins.text = item.totalCoin
                            mDatabind.tvInviteDiamond.text = item.totalQuantity

                            adapterInvite.setNewInstance(item.data)
                            mDatabind.recyleInvite.init(LinearLayoutManager(mActivity), adapterInvite)
                            adapterInvite.notifyDataSetChanged()
                        } else if (item.sourceType == 10) { //任务奖励
                            // An empty list leaves the daily section's visibility as it was.
                            if (item.data.isNotEmpty()) {
                                mDatabind.llDailyContent.visibility = View.VISIBLE
                                mDatabind.tvDailyCoins.text = item.totalCoin
                                adapterTask.setNewInstance(item.data)
                                mDatabind.recyleTask.init(LinearLayoutManager(mActivity), adapterTask)
                                adapterTask.notifyDataSetChanged()
                            }
                        }
                    }
                }
            })
        }
        viewModel.userInfo.observe(this) { resultState ->
            parseState(resultState, {
                // With no userInfo in the response, the header stays as it was and is not made
                // visible.
                it.userInfo?.let {
                    mDatabind.clHeader.visibility = View.VISIBLE
                    setUserInfo(
                        it.pic ?: "",  it.reamrkName(), it.userId.toString(), it.frameUrl ?: ""
                    )
                }
            })
        }
    }

    /**
     * Works on the item in place and returns nothing: each non-empty quantity string is divided by
     * 3600 and written back with at most two decimals, e.g. "5400" becomes "1.5" and "4000"
     * becomes "1.11". A string that fails to parse is left as it was. Type 2 also converts the
     * special fields at both item and row level.
     */
    fun minChangeHour(body: RespIncomItem, type: Int) {
        // Locale.ENGLISH gives a dot as the decimal mark and commas for grouping, e.g. 1234.5 is
        // written "1,234.5", whatever the device locale.
        var format = NumberFormat.getInstance(Locale.ENGLISH)
        format.maximumFractionDigits = 2
        if (body.totalQuantity.isNotEmpty()) {
            try {
                var q = body.totalQuantity.toFloat() / 3600f
                body.totalQuantity = format.format(q)
            } catch (e: Exception) {
            }
        }
        if (type == 2 && body.totalQuantitySpecial.isNotEmpty()) {
            try {
                var q = body.totalQuantitySpecial.toFloat() / 3600f
                body.totalQuantitySpecial = format.format(q)
            } catch (e: Exception) {
            }
        }
        body.data.forEach {
            if (it.quantity.isNotEmpty()) {
                try {
                    var q = it.quantity.toFloat() / 3600f
                    it.quantity = format.format(q)
                } catch (e: Exception) {
                }
            }
            if (type == 2 && it.quantitySpecial.isNotEmpty()) {
                try {
                    var q = it.quantitySpecial.toFloat() / 3600f
                    it.quantitySpecial = format.format(q)
                } catch (e: Exception) {
                }
            }
        }
    }

    override fun onClick(v: View?) {
        // Clicks that ClickUtil.canClick rejects are dropped before any tab changes.
        if (!ClickUtil.canClick()) return

        // Each tab passes its index in tabViews, so the style loop and the item choice in
        // showVideoItem stay in step.
        if (v == mDatabind.tvAll) {
            showVideoItem(0)
        } else if (v == mDatabind.tvRandom) {
            showVideoItem(1)
        } else if (v == mDatabind.tvPrivate) {
            showVideoItem(2)
        }
    }
}
