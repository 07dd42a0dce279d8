/*
 * Shows a two-column grid of recommended users with pull-to-refresh, a ranking badge, the user's
 * avatar and, for talent users, an on/off work toggle. Each resume re-reads appViewModel.userInfo,
 * syncs the toggle views with VideoChatManager.isAcOpen() and reloads the list through
 * freshData(). freshData() drives the SwipeRefreshLayout's refreshing flag, which the manual
 * refresh button also reads to avoid overlapping loads. Rank changes arrive from
 * appViewModel.appRankLv and are formatted by getRank().
 */
package com.draletia.xd.main

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.GridLayoutManager
import com.draletia.xd.R
import com.draletia.xd.adapter.ForYouAdapter
import com.draletia.xd.base.BaseFragment
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.FragForyouBinding
import com.draletia.xd.dialog.DialogAcHelper
import com.draletia.xd.dialog.DialogForYou
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.ext.init
import com.draletia.xd.main.manager.videochat.AcWorkManager
import com.draletia.xd.main.manager.videochat.VideoChatManager
import com.draletia.xd.my.ActRanking
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.ForYouViewModel
import org.libpag.PAGFile

class FragForyou : BaseFragment<ForYouViewModel, FragForyouBinding>(), View.OnClickListener {


    override fun layoutId(): Int {
        return R.layout.frag_foryou
    }

    var page = 0
    /**
     * Lazy, so the adapter is built on first use in initView. Tapping an item opens DialogForYou
     * for that item unless DialogForYou.isShowing is already true, so repeated taps do not stack
     * dialogs.
     */
    val adapter: ForYouAdapter by lazy {
        ForYouAdapter {
            if (DialogForYou.isShowing) {
                return@ForYouAdapter
            }
            DialogForYou(mActivity, it) {

            }.show()
        }
    }

    val boxWork by lazy { PAGFile.Load(mActivity.assets, "working_new.pag") }
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.ivRanking.setOnClickListener(this)
        mDatabind.ivReflush.setOnClickListener(this)
        mDatabind.ivHead.setOnClickListener(this)
        mDatabind.recyleView.init(GridLayoutManager(activity, 2), adapter)

        mDatabind.flWork.setOnClickListener(this)

        // The PAG animation is loaded once from assets by boxWork; a repeat count of 0 makes the
        // PAG view loop it continuously.
        mDatabind.pag1.setComposition(boxWork)
        mDatabind.pag1.setRepeatCount(0)
        mDatabind.pag1.play()

        mDatabind.swipeLayout.setOnRefreshListener {
            freshData()
        }

        // This observer runs on every resume, not just the first, so the list and the work-toggle
        // state are refreshed after returning from other screens.
        lifecycle.addObserver(object : LifecycleObserver {

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                VideoChatManager.showOrDissAcOpenWindow(false)
                mDatabind.flWork.beVisiable(appViewModel.userInfo.talentUser)
                // tvOff and llWork are updated only for talent users; for others flWork is hidden
                // and both views keep their last state.
                if (appViewModel.userInfo.talentUser) {
                    if (VideoChatManager.isAcOpen()) {
                        mDatabind.tvOff.beVisiable(false)
                        mDatabind.llWork.beVisiable(true)
                    } else {
                        mDatabind.tvOff.beVisiable(true)
                        mDatabind.llWork.beVisiable(false)
                    }
                }
                mDatabind.ivHead.upHead(appViewModel.userInfo.pic, appViewModel.userInfo.frameUrl)
                freshData()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {

            }
        })
        appViewModel.appRankLv.observeInFragment(this){
            getRank(it)
        }
    }

    fun freshData() {
        mDatabind.recyleView.scrollToPosition(0)
        // Setting refreshing here lets the ivReflush handler ignore taps while a load is pending.
        // Both the success and failure callbacks clear it, so a failed request does not leave the
        // spinner running.
        mDatabind.swipeLayout.setRefreshing(true)
        mViewModel.getDiscovers({
            mDatabind.swipeLayout.setRefreshing(false)
            adapter.setList(it)
        }, {
            mDatabind.swipeLayout.setRefreshing(false)
        })
    }


    override fun onClick(v: View?) {
        // Every click is dropped when ClickUtil.canClick() returns false.
        if (!ClickUtil.canClick()) return
        when (v) {
            mDatabind.ivHead -> ActMy.start(mActivity)
            mDatabind.ivReflush -> {
                if (mDatabind.swipeLayout.isRefreshing) return
                freshData()
            }
            mDatabind.ivRanking -> {
               ActRanking.newInstance(mActivity,4,1)
            }

            mDatabind.flWork -> {
                // The callback re-reads the on/off state after the dialog acts, using the same
                // view rule as onResume.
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
    }

    override fun loadReq() {
        DialogAcHelper.show(mActivity, DialogAcHelper.foryou)
    }

    // Ranks of 999 and above are shown without a number
    fun getRank(it: Int) {
        // For example, rank 12 shows "No.12".
        mDatabind.ivRanking.text = if (it >= 999) "No.- -" else "No.$it"
    }
}
