/*
 * Shows the user's wealth level. Each time the screen returns to the foreground, it asks the view
 * model for level data and fills in the current and next level labels, the amount still needed,
 * the progress bar, the badge icon and the list. The back button closes the screen, and the more
 * link opens the pay screen in diamond mode.
 */
package com.draletia.xd.main

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.draletia.xd.R
import com.draletia.xd.adapter.WealthLevelAdapter
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.databinding.ActWealthLevelBinding
import com.draletia.xd.ext.init
import com.draletia.xd.my.ActPay
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.WealthLevelViewModel
import com.netease.nim.uikit.support.glide.GlideLoader

class ActWealthLevel : BaseActivity<WealthLevelViewModel, ActWealthLevelBinding>(),
    View.OnClickListener {
    override fun isFullScreen(): Boolean {
        return true
    }

    override fun layoutId(): Int {
        return R.layout.act_wealth_level
    }

    override fun loadReq() {

    }

    var page = 0;
    val adapter: WealthLevelAdapter by lazy { WealthLevelAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.back.setOnClickListener(this)
        mDatabind.tvMore.setOnClickListener(this)

        mDatabind.recyleView.init(LinearLayoutManager(this), adapter)
    }

    override fun onClick(v: View?) {
        // Clicks that ClickUtil rejects are ignored before any view is matched.
        if (!ClickUtil.canClick()) return;
        when (v) {
            mDatabind.back -> {
                finish()
            }

            mDatabind.tvMore -> {
                ActPay.newInstance(this, ActPay.typeDiamond)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Because this runs in onResume, the request repeats on every return to the screen,
        // including coming back from the pay screen.
        mViewModel.getLevel {
            // The remaining amount is the next level's total minus the current total; for example,
            // 1000 - 300 fills the string with 700.
            mDatabind.tvUp.text = String.format(
                getString(R.string.upgrading_to_the_next_level_requires_1_wealth),
                it.nextTotalWealth - it.totalWealth
            )
            mDatabind.tvlv1.text = "LV.${it.level}"
            mDatabind.tvlv2.text = "LV.${it.nextLevel}"
            // The bar shows the share of the next level's total already reached; for example, 300
            // of 1000 gives 30.0, which is truncated to 30.
            mDatabind.progress.progress =
                (it.totalWealth * 100f / it.nextTotalWealth).toInt()
            GlideLoader.load(mDatabind.ivIcon, it.badgeIcon)
            adapter.setList(it.list)
        }
    }
}
