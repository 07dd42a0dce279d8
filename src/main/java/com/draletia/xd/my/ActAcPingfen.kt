/*
 * Shows the current user's rating screen. The header comes straight from appViewModel.userInfo,
 * and the rating list and its time window load through mViewModel.getAcPingfen. Clicks handle
 * going back and showing the rating rules dialog.
 */
package com.draletia.xd.my

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.draletia.xd.R
import com.draletia.xd.adapter.PingfenAdapter
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.base.appViewModel
import com.draletia.xd.dialog.DialogTip
import com.draletia.xd.ext.init
import com.draletia.xd.databinding.ActAcPingfenBinding
import com.draletia.xd.viewmodel.PropStoreViewModel
import com.draletia.xd.utils.ClickUtil

class ActAcPingfen : BaseActivity<PropStoreViewModel, ActAcPingfenBinding>(), View.OnClickListener {
    override fun loadReq() {}
    override fun layoutId(): Int {
        return R.layout.act_ac_pingfen
    }

    override fun isFullScreen(): Boolean = true

    val adapter by lazy { PingfenAdapter() }
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rv.init(LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false),adapter)
        mViewModel.getAcPingfen {
            // The label is built as the translated Time string, a colon, the start time, a tilde
            // and the end time.
            mDatabind.tvTime.text = getString(R.string.Time) + ":" + it.startTime+"~"+it.endTime
            adapter.setList(it.list)
        }
        // The number and the star bar both come from evaluateScore.
        mDatabind.tvStar.text = appViewModel.userInfo.evaluateScore.toString()
        mDatabind.star.rating = appViewModel.userInfo.evaluateScore
        mDatabind.ivHead.upHead(appViewModel.userInfo.pic, appViewModel.userInfo.frameUrl)
        mDatabind.tvName.text = appViewModel.userInfo.nickName
        // Only taglevel 1 to 3 sets a badge. Any other value leaves ivVip as the layout defines
        // it.
        when (appViewModel.userInfo.taglevel) {
            1 -> mDatabind.ivVip.setImageResource(R.drawable.icon_normal)
            2 -> mDatabind.ivVip.setImageResource(R.drawable.icon_popular)
            3 -> mDatabind.ivVip.setImageResource(R.drawable.icon_hot)
        }
        mDatabind.ivBack.setOnClickListener(this)
        mDatabind.ivTip.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // The ClickUtil guard drops rapid repeat clicks on both buttons before either one is
        // handled.
        if (!ClickUtil.canClick()) return
        when (v) {
            mDatabind.ivBack -> {
                finish()
            }
            mDatabind.ivTip -> {
                // The empty trailing lambda means closing the dialog triggers no further action
                // here.
                DialogTip(
                    this,
                    getString(R.string.rule),
                    getString(R.string.likerule)
                ) {}.show()
            }
        }
    }
}
