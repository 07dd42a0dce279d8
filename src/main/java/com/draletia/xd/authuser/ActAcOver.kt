/*
 * Shows a summary screen with the user's avatar, four figures from getAcCloseTask and a task list
 * from getTaskAll(1). Both requests start in initView, since loadReq does nothing. Clicks on four
 * views go through one onClick, which opens another screen or closes this one.
 */
package com.draletia.xd.authuser

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.draletia.xd.R
import com.draletia.xd.adapter.HostTaskAdapter
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.ActAcOverBinding
import com.draletia.xd.ext.init
import com.draletia.xd.main.ActAcBountyTask
import com.draletia.xd.my.FeedBackActivity
import com.draletia.xd.my.HostCenterActivity
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.HostCenterViewModel
import me.hgj.jetpackmvvm.util.startActivity
import java.util.Locale

class ActAcOver: BaseActivity<HostCenterViewModel, ActAcOverBinding>(), View.OnClickListener {

    override fun layoutId(): Int = R.layout.act_ac_over

    override fun isFullScreen(): Boolean = true

    override fun loadReq() {

    }

    /**
     * Starts at 1 and is overwritten with the type passed back by the getTaskAll callback.
     */
    var taskType = 1
    /**
     * Built lazily on first access, which is the rv.init call in initView that attaches it to the
     * list.
     */
    val adapter:HostTaskAdapter by lazy { HostTaskAdapter(true) }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.ivPic.upHead(appViewModel.userInfo.pic, appViewModel.userInfo.frameUrl)
        mDatabind.ivClose.setOnClickListener(this)
        mDatabind.tvFeedBack.setOnClickListener(this)
        mDatabind.tvHost.setOnClickListener(this)
        mDatabind.tvViewMore.setOnClickListener(this)
        mDatabind.rv.init(LinearLayoutManager(this),adapter)

        // Durations arrive in seconds and are shown in hours
        mViewModel.getAcCloseTask {
            // Example: an onlineTime of 5400 gives 5400 / 3600f = 1.5, shown as "1.50".
            // Locale.ENGLISH keeps the dot as the decimal separator whatever the device locale is.
            mDatabind.tvOnline .text = String.format(Locale.ENGLISH, "%.2f", it.onlineTime / 3600f)
            mDatabind.tvRandom .text = String.format(Locale.ENGLISH, "%.2f", it.randomCall / 3600f)
            mDatabind.tvPrivate .text = String.format(Locale.ENGLISH, "%.2f", it.privateCall / 3600f)
            // Unlike the three durations, giftDiamond is shown as received, with no conversion.
            mDatabind.tvGift .text = it.giftDiamond
        }

        mViewModel.getTaskAll(1){data,type->
            taskType = type
            // setList replaces the adapter's current items with the returned data.
            adapter.setList(data)

        }
    }

    override fun onClick(v: View?) {
        // Every click first passes through the ClickUtil throttle, and a rejected click is dropped
        // before any navigation.
        if (!ClickUtil.canClick()) return
        // Views are matched by identity against the binding, so a null or unlisted view does
        // nothing.
        when (v) {
            mDatabind.tvHost -> {
                startActivity<HostCenterActivity>()
            }
            mDatabind.tvViewMore -> {
                startActivity<ActAcBountyTask>()
            }
            mDatabind.tvFeedBack -> {
                startActivity<FeedBackActivity>()
            }
            mDatabind.ivClose -> {
                finish()
            }
        }
    }


}
