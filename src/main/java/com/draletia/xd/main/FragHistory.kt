/*
 * Hosts FragFindHistory in frameLayout, below a header that holds the avatar and the diamond
 * balance. The avatar is set in initView and set again each time appViewModel.userInfoTemp emits.
 * The diamond text is refreshed from the shared model on each resume. Tapping the avatar opens
 * PersonlInfoActivity, and tapping the diamond text opens the diamond pay screen.
 */
package com.draletia.xd.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.draletia.xd.R
import com.draletia.xd.base.BaseFragment
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.ActFindHistoryBinding
import com.draletia.xd.main.fragment.FragFindHistory
import com.draletia.xd.main.manager.videochat.VideoChatManager
import com.draletia.xd.my.ActPay
import com.draletia.xd.my.PersonlInfoActivity
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.FindHistoryViewModel

class FragHistory : BaseFragment<FindHistoryViewModel, ActFindHistoryBinding>(),
    View.OnClickListener {


    override fun initView(savedInstanceState: Bundle?) {
        setHead()
        mDatabind.ivHead.setOnClickListener(this)
        mDatabind.tvDiamond.setOnClickListener(this)
        // commitNowAllowingStateLoss runs the transaction synchronously, so the child fragment is
        // attached before initView returns, and it does not throw if the state is already saved.
        childFragmentManager.beginTransaction()?.replace(R.id.frameLayout, FragFindHistory())
            ?.commitNowAllowingStateLoss()
        // The emitted value is not read; it only triggers setHead, which reads
        // appViewModel.userInfo.
        appViewModel.userInfoTemp.observeInFragment(this) {
            setHead()
        }
        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                // As in FragGame, each resume calls showOrDissAcOpenWindow(false) and reloads the
                // diamond string from the shared model.
                VideoChatManager.showOrDissAcOpenWindow(false)
                mDatabind.tvDiamond.text = appViewModel.diamond
            }
        })
    }

    private fun setHead() {
        mDatabind.ivHead.upHead(
            appViewModel.userInfo.pic,
            appViewModel.userInfo.frameUrl
        )
    }

    override fun loadReq() {
    }


    override fun layoutId(): Int = R.layout.act_find_history

    override fun onClick(v: View) {
        // Returns early when ClickUtil.canClick is false, so no screen opens for that tap.
        if (!ClickUtil.canClick()) return
        when (v) {
            mDatabind.ivHead -> {
                mActivity.startActivity(Intent(mActivity, PersonlInfoActivity::class.java))
            }

            mDatabind.tvDiamond -> {
                ActPay.newInstance(mActivity, ActPay.typeDiamond, 2)
            }

        }
    }

}
