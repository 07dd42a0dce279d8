/*
 * Shows the diamond balance, the diamonds waiting to be received and a list of reward rows, with
 * rule text built from a comma-separated description in CacheAppData. freshData loads everything
 * through the view model. It runs on every resume and after each claim, so the screen redraws
 * after any change. A claim goes through mViewModel.getDiamond, with a row id from the adapter or
 * 0 from the earn button. The adapter's timers are stopped before each reload and when the
 * activity is destroyed.
 */
package com.draletia.xd.my

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.draletia.xd.R
import com.draletia.xd.adapter.DiamondRewardAdapter
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.databinding.ActDiamondRewardBinding
import com.draletia.xd.dialog.DialogTip
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.ext.init
import com.draletia.xd.utils.CacheAppData
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.DiamondRewardViewModel

class ActPayReturn :
    BaseActivity<DiamondRewardViewModel, ActDiamondRewardBinding>(),
    View.OnClickListener {
    override fun layoutId(): Int {
        return R.layout.act_diamond_reward
    }

    override fun loadReq() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.ivRule.setOnClickListener(this)
        mDatabind.ivGet.setOnClickListener(this)
        mDatabind.tvEarnDiamond.setOnClickListener(this)
        // rulelist is read at indexes 0 to 3, so returnedDiamondsDesc needs at least four
        // comma-separated parts. Parts 0 and 2 are the recharge bounds, and parts 1 and 3 are the
        // reward amounts.
        mDatabind.tvRecharge1.text = "< $" + rulelist[0]
        mDatabind.tvRecharge2.text = "> $" + rulelist[2]
        mDatabind.tvReward1.text = rulelist[1] + " " + getString(R.string.diamonds_usd)
        mDatabind.tvReward2.text = rulelist[3] + " " + getString(R.string.diamonds_usd)
        mDatabind.rv.init(LinearLayoutManager(this), diamondAdapter)
    }

    /**
     * Built on first use. A row claim passes its id to getDiamond and reloads the screen once the
     * call reports back.
     */
    val diamondAdapter: DiamondRewardAdapter by lazy {
        DiamondRewardAdapter { id ->
            mViewModel.getDiamond(id) {
                freshData()
            }
        }
    }

    /**
     * Split once per activity through lazy, so later cache changes show only when the screen is
     * opened again.
     */
    val rulelist: List<String> by lazy {
        CacheAppData.getValue().returnedDiamondsDesc.split(",")
    }

    override fun onResume() {
        super.onResume()
        freshData()
    }

    /**
     * Stops the adapter's timers before the new rows replace the old ones. The empty view shows
     * only when the returned list has no entries.
     */
    fun freshData() {
        mViewModel.getDiamonds {
            diamondAdapter.destoryTimer()
            mDatabind.tvBlance.text = it.diamond.toString()
            mDatabind.tvBlanceTotal.text = it.waitReceiveDiamond.toString()
            diamondAdapter.setList(it.list)
            mDatabind.clEmpty.beVisiable(it.list.isEmpty())
        }
    }

    override fun onClick(v: View) {
        if (!ClickUtil.canClick()) return
        if (v == mDatabind.ivRule) {
            DialogTip(
                this,
                getString(R.string.rule),
                String.format(getString(R.string.pay_result_rule),
                    rulelist[0], rulelist[1], rulelist[2], rulelist[3])
            ) {
            }.show()
        } else if (v == mDatabind.ivGet) {
            // ActPay.newInstance may do nothing or open DiamondStoreActivity instead, depending on
            // the user state.
            ActPay.newInstance(
                this,
                ActPay.typeDiamond
            )
        } else if (v == mDatabind.tvEarnDiamond) {
            // Id 0 is the earn-button claim. The toast reads tvBlanceTotal before freshData
            // overwrites it, so it shows the amount that was waiting.
            mViewModel.getDiamond(0) {
                sToast("+" + mDatabind.tvBlanceTotal.text + " " + getString(R.string.diamonds))
                freshData()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // freshData stops the timers only before a reload, so they are stopped here when the
        // screen goes away.
        diamondAdapter.destoryTimer()
    }

    override fun isFullScreen(): Boolean {
        return true
    }
}
