/*
 * Hosts three FragFreezeCoinDetail pages in a ViewPager2, built with types 1, 2 and 3 for the same
 * user id. The user can change pages only through the three tab headers. weekViews, lineViews and
 * the fragment list share one order, so a single position both styles the tabs in setBanUI and
 * selects the page. The starting page and the user id come from the extras that newInstance
 * writes.
 */
package com.draletia.xd.my

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import android.widget.TextView
import com.draletia.xd.R
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.databinding.ActFreezecoinDetailBinding
import com.draletia.xd.dialog.DialogIncomDetailQuesTip
import com.draletia.xd.my.fragment.FragFreezeCoinDetail
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.FreezeCoinDetailViewModel

class FreezeCoinDetailActivity : BaseActivity<FreezeCoinDetailViewModel, ActFreezecoinDetailBinding>(), View.OnClickListener {
    /**
     * Read from the "userId" extra, falling back to 0 when it is absent.
     */
    var targerUserId = 0
    var weekViews = arrayListOf<TextView>()
    var lineViews = arrayListOf<View>()
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.llThisWeek.setOnClickListener(this)
        mDatabind.llLastWeek.setOnClickListener(this)
        mDatabind.llHistory.setOnClickListener(this)
        // Order must match viewFragments: index 0 is this week, 1 is last week and 2 is history,
        // in all three lists.
        weekViews.add(mDatabind.tvThisWeek)
        weekViews.add(mDatabind.tvLastWeek)
        weekViews.add(mDatabind.tvHistory)
        lineViews.add(mDatabind.lineThisWeek)
        lineViews.add(mDatabind.lineLastWeek)
        lineViews.add(mDatabind.lineHistory)

        targerUserId = intent.getIntExtra("userId", 0)

        mDatabind.appBarLayout.setActionOnClickListener {
            DialogIncomDetailQuesTip(this@FreezeCoinDetailActivity, 5).show()
        }

        // Built once up front; createFragment returns these same instances by position instead of
        // making new ones.
        val viewFragments = arrayListOf<Fragment>(
            FragFreezeCoinDetail.newInstance(1, targerUserId),
            FragFreezeCoinDetail.newInstance(2, targerUserId),
            FragFreezeCoinDetail.newInstance(3, targerUserId)
        )

        // 设置viewPager2
        val viewPager2Adapter =
            object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int {
                    return viewFragments.size
                }

                override fun createFragment(position: Int): Fragment {
                    return viewFragments[position]
                }
            }

        mDatabind.viewPager.adapter = viewPager2Adapter
        // A limit equal to the page count keeps all three pages around the current one alive
        // rather than recreating them.
        mDatabind.viewPager.offscreenPageLimit = viewFragments.size
        // Swiping is off so the page can only change through showFragment, which keeps the tab
        // styling in step with the visible page.
        mDatabind.viewPager.isUserInputEnabled = false
        // Opens the page named by the "index" extra, default 0; for example 2 shows the history
        // tab.
        showFragment(intent.getIntExtra("index", 0))
    }

    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) {
            return
        }
        when (v) {
            mDatabind.llThisWeek -> {
                showFragment(0)
            }
            mDatabind.llLastWeek -> {
                showFragment(1)
            }
            mDatabind.llHistory -> {
                showFragment(2)
            }
        }
    }

    private fun showFragment(position: Int) {
        setBanUI(position)
        // Passing false jumps straight to the page without a scroll animation.
        mDatabind.viewPager.setCurrentItem(position, false)
    }

    /**
     * The selected tab gets black bold text and a visible underline; the others get grey normal
     * text and INVISIBLE lines, which still take up their space.
     */
    private fun setBanUI(position: Int) {
        weekViews.forEachIndexed { index, view ->
            if (index == position) {
                view.setTextColor(resources.getColor(R.color.black))
                view.setTypeface(null, Typeface.BOLD)
            } else {
                view.setTextColor(resources.getColor(R.color.c_ff999999))
                view.setTypeface(null, Typeface.NORMAL)
            }
            view.invalidate()
        }
        lineViews.forEachIndexed { index, view ->
            view.visibility = if (index == position) View.VISIBLE else View.INVISIBLE
        }
    }

    override fun createObserver() {
        super.createObserver()
    }

    override fun layoutId(): Int {
        return R.layout.act_freezecoin_detail
    }

    override fun loadReq() {
    }

    companion object {
        /**
         * Puts the page index and user id into the intent and starts the activity, which reads
         * both back in initView.
         */
        fun newInstance(act: Context, index: Int, userId: Int? = 0) {
            val intent = Intent(act, FreezeCoinDetailActivity::class.java)
            intent.putExtra("index", index)
            intent.putExtra("userId", userId)
            act.startActivity(intent)
        }
        /**
         * These match the positions that showFragment and the "index" extra use.
         */
        var index_THIS = 0
        var index_LAST = 1
        var index_HISTORY = 2
    }
}
