/*
 * Shows a paged call-history list under three tabs, each mapping to a pushType/callType pair that
 * loadData passes to the view model's getHistory. Results come back through
 * mViewModel.historyList, which feeds the adapter, stops the refresh spinner and toggles the empty
 * view. On every resume the header is rebuilt from appViewModel state and page one is reloaded.
 * Tapping a history row starts a video call through appViewModel, and every third tap offers a
 * notification dialog when notifications are off.
 */
package com.draletia.xd.main.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import com.draletia.xd.R
import com.draletia.xd.adapter.HistoryAdapter
import com.draletia.xd.base.BaseFragment
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.FragFindHistoryBinding
import com.draletia.xd.dialog.DialogOpenNotifiction
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.ext.init
import com.draletia.xd.ext.loadListData
import com.draletia.xd.main.ActMy
import com.draletia.xd.main.manager.videochat.AcWorkManager
import com.draletia.xd.main.manager.videochat.VideoChatManager
import com.draletia.xd.my.ActPay
import com.draletia.xd.utils.PermissionHelper
import com.draletia.xd.viewmodel.FindHistoryViewModel
import org.libpag.PAGFile

class FragFindHistory : BaseFragment<FindHistoryViewModel, FragFindHistoryBinding>(),
    View.OnClickListener {

    /**
     * Counts row taps; it is reset to 0 once it reaches 3, so the notification check runs on taps
     * 3, 6, 9 and so on.
     */
    var clickCount = 0
    override fun loadReq() {

    }
    /**
     * Set true on ON_RESUME and false on ON_PAUSE.
     */
    var isShow = false
    /**
     * The defaults (3, 1) match tab 0, which initView selects; tab 1 uses (2, 1) and tab 2 uses
     * (3, 2).
     */
    var pushType = 3
    var callType = 1
    val boxWork: PAGFile by lazy { PAGFile.Load(mActivity.assets, "working_new.pag") }
    val adapter: HistoryAdapter by lazy {
        // The callback receives the tapped item, and its userId is the call target.
        HistoryAdapter {
            clickCount++
            if (clickCount >= 3) {
                if (!NotificationManagerCompat.from(mActivity).areNotificationsEnabled()) {
                    DialogOpenNotifiction(requireContext(), true).show()
                }
                clickCount = 0
            }
            appViewModel.preCallVideo(mActivity, 3, it.userId)
        }
    }
    /**
     * The list order must match the tab indices used by setTabUI and onClick: 0 tvMiss, 1
     * tvPrivate, 2 tvRandom.
     */
    val tabList: ArrayList<TextView> by lazy {
        arrayListOf(
            mDatabind.tvMiss,
            mDatabind.tvPrivate,
            mDatabind.tvRandom
        )
    }
    /**
     * -1 means no tab is selected yet; initView sets it to 0, so a first tap on tvMiss is ignored.
     */
    var currIndex = -1
    override fun initView(savedInstanceState: Bundle?) {
        val typeface = Typeface.createFromAsset(mActivity.assets, "fonts/Akrobat-ExtraBold.otf")
        mDatabind.tvDiamon.setTypeface(typeface)
        mDatabind.flWork.setOnClickListener(this)
        mDatabind.pag1.setComposition(boxWork)
        // In libpag a repeat count of 0 loops the animation without end.
        mDatabind.pag1.setRepeatCount(0)
        mDatabind.pag1.play()
        mDatabind.swipeLayout.setOnRefreshListener {
            loadData()
        }
        mDatabind.rv.init(LinearLayoutManager(context), adapter)
        // Load-more passes false so currPage is not reset to 1.
        adapter.loadMoreModule.setOnLoadMoreListener { loadData(false) }
        setTabUI(0)
        mDatabind.ivHead.setOnClickListener(this)
        mDatabind.tvMiss.setOnClickListener(this)
        mDatabind.tvPrivate.setOnClickListener(this)
        mDatabind.tvRandom.setOnClickListener(this)
        mDatabind.addVideoGo.setOnClickListener(this)
        mDatabind.ivCloseMessageNotifaction.setOnClickListener(this)
        mDatabind.llDiamond.setOnClickListener(this)
        mDatabind.llGo.setOnClickListener(this)
    }

    fun checkEmpty() {
        // The empty layout is shown only while the adapter holds zero items.
        mDatabind.llEmpty.beVisiable(adapter.itemCount < 1)
    }
    override fun createObserver() {
        mViewModel.historyList.observe(this) {
            // Only a page-one result on tab 1 clears messages and zeroes the shared miss count,
            // which hides the unread badge through upMissCount; load-more pages skip this.
            if (currIndex == 1 && it.isRefresh) {
                mViewModel.cleanMsg()
                appViewModel.updateMissCount(0)
            }
            // The spinner is stopped for both refresh and load-more results.
            mDatabind.swipeLayout.isRefreshing = false
            loadListData(it, adapter)
            checkEmpty()
        }
        // This observer runs on every resume, not only the first, so header state and page one are
        // refreshed whenever the fragment returns to the foreground.
        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                // flWork is visible only to talent users, and for them tvOff and llWork show
                // opposite states of VideoChatManager.isAcOpen().
                mDatabind.flWork.beVisiable(appViewModel.userInfo.talentUser)
                if (appViewModel.userInfo.talentUser) {
                    //每次回到 App都需要更新
                    if (VideoChatManager.isAcOpen()) {
                        mDatabind.tvOff.beVisiable(false)
                        mDatabind.llWork.beVisiable(true)
                    } else {
                        mDatabind.tvOff.beVisiable(true)
                        mDatabind.llWork.beVisiable(false)
                    }
                }
                mViewModel.getAgencyApplyNumber()
                mDatabind.tvDiamon.text = appViewModel.diamond
                mDatabind.llDiamond.beVisiable(appViewModel.userInfo.isNormalUser)
                VideoChatManager.showOrDissAcOpenWindow(false)
                mDatabind.ivHead.upHead(appViewModel.userInfo.pic, appViewModel.userInfo.frameUrl)
                mDatabind.addMessageNotifaction.beVisiable(
                    !NotificationManagerCompat.from(
                        mActivity
                    ).areNotificationsEnabled()
                )
                upUserTaskNum()
                // No argument means fresh, so currPage goes back to 1.
                loadData()
                isShow = true
                VideoChatManager.getFreeVideo()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                isShow = false
            }
        })

        appViewModel.missCount.observeInFragment(this) {
            upMissCount(it)
        }
        appViewModel.appDiamon.observeInFragment(this) {
            mDatabind.tvDiamon.text = appViewModel.diamond
        }
    }

    /**
     * 更新消息未读数量
     */
    private fun upMissCount(missNumber: Int) {
        // Zero or negative counts hide the badge.
        if (missNumber > 0) {
            mDatabind.findUnreadMessage.setVisibility(View.VISIBLE)
            mDatabind.findUnreadMessage.update(missNumber)
        } else {
            mDatabind.findUnreadMessage.setVisibility(View.GONE)
        }
    }

    /**
     * With fresh true the page resets to 1 before the request; with false the current currPage is
     * sent unchanged.
     */
    fun loadData(fresh: Boolean = true) {
        if (fresh) {
            mViewModel.currPage = 1
        }
        mViewModel.getHistory(pushType, callType)
    }

    override fun layoutId(): Int = R.layout.frag_find_history

    /**
     * Tab taps return early when that tab is already selected, avoiding a redundant reload.
     * Otherwise each tap updates the tab UI, the type pair and the empty-view text, then reloads
     * from page 1.
     */
    override fun onClick(v: View?) {
        if (v == mDatabind.ivHead) {
            ActMy.start(mActivity)
        } else if (v == mDatabind.tvMiss) {
            if (currIndex == 0) {
                return
            }
            setTabUI(0)
            pushType = 3
            callType = 1
            mDatabind.tvEmpty.setText(R.string.to_chat)
            loadData()
        } else if (v == mDatabind.tvPrivate) {
            if (currIndex == 1) {
                return
            }
            setTabUI(1)
            pushType = 2
            callType = 1
            mDatabind.tvEmpty.setText(R.string.to_chat)
            loadData()
        } else if (v == mDatabind.tvRandom) {
            if (currIndex == 2) {
                return
            }
            setTabUI(2)
            pushType = 3
            callType = 2
            mDatabind.tvEmpty.setText(R.string.to_match)
            loadData()
        } else if (v == mDatabind.addVideoGo) {
            PermissionHelper.goSetting(requireContext())
        } else if (v == mDatabind.ivCloseMessageNotifaction) {
            mDatabind.addMessageNotifaction.beVisiable(false)
        } else if (v == mDatabind.llDiamond) {
            ActPay.newInstance(mActivity)
        } else if (v == mDatabind.llGo) {
            // Talent users always get 666; other users get 333 on tab 2 and 444 on the other tabs.
            if (appViewModel.userInfo.talentUser) {
                appViewModel.updateHomePage(666)
            } else {
                if (currIndex == 2) {
                    appViewModel.updateHomePage(333)
                } else {
                    appViewModel.updateHomePage(444)
                }
            }
        } else if (v == mDatabind.flWork) {
            // The callback re-syncs tvOff and llWork the same way onResume does, after the dialog
            // changes the open state.
            AcWorkManager.showAcOpen {
                if (VideoChatManager.isAcOpen()) {
                    mDatabind.tvOff.beVisiable(false)
                    mDatabind.llWork.beVisiable(true)
                } else {
                    mDatabind.tvOff.beVisiable(true)
                    mDatabind.llWork.beVisiable(false)
                }
            }
        }
    }

    /**
     * Both the fragment and the adapter receive the index, so rows can render per tab. The
     * selected tab gets the highlight colour, bold text and a rounded background; the others get
     * grey normal text, and resource 0 clears their background.
     */
    private fun setTabUI(tab: Int) {
        currIndex = tab
        adapter.currIndex = tab
        tabList.forEachIndexed { index, textView ->
            if (index == tab) {
                textView.setTextColor(Color.parseColor("#FF835EFB"))
                textView.setTypeface(null, Typeface.BOLD)
                textView.setBackgroundResource(R.drawable.shape_r_25_f9ebff)
            } else {
                textView.setTextColor(Color.parseColor("#FF666666"))
                textView.setTypeface(null, Typeface.NORMAL)
                textView.setBackgroundResource(0)
            }
        }
    }

    /**
     * 更新用户赏金
     */
    private fun upUserTaskNum() {
        // Falls back to 0 while userTaskNumber has no value yet.
        mDatabind.tvUserBountyNumber.update(
            appViewModel.userTaskNumber.value ?: 0
        )
    }
}
