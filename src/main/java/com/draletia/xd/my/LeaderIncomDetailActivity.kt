/*
 * Shows one of three income-detail pages (this week, last week, history) in a ViewPager2 under a
 * row of three tabs, each a label plus an underline. initView wires the tab clicks and fills
 * weekViews and lineViews in page order, so item i of each list belongs to page i. It then builds
 * the pager and opens the page named by the "index" extra. Every page change goes through
 * showFragment, which restyles the tabs and then jumps to the page without animation. The
 * companion's newInstance starts the screen with that extra.
 */
package com.draletia.xd.my

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.draletia.xd.R
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.databinding.ActLeaderIncomDetailBinding
import com.draletia.xd.dialog.DialogIncomDetailQuesTip
import com.draletia.xd.my.fragment.FragLeaderIncomDetail
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.IncomDetailViewModel

class LeaderIncomDetailActivity :
    BaseActivity<IncomDetailViewModel, ActLeaderIncomDetailBinding>(),
    View.OnClickListener {

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.llThisWeek.setOnClickListener(this)
        mDatabind.llLastWeek.setOnClickListener(this)
        mDatabind.llHistory.setOnClickListener(this)
        // Adding order must match page order, because setBanUI matches tabs to pages only by list
        // position.
        weekViews.add(mDatabind.tvThisWeek)
        weekViews.add(mDatabind.tvLastWeek)
        weekViews.add(mDatabind.tvHistory)
        lineViews.add(mDatabind.lineThisWeek)
        lineViews.add(mDatabind.lineLastWeek)
        lineViews.add(mDatabind.lineHistory)
        mDatabind.appBarLayout.setActionOnClickListener {
            // The app bar action button opens DialogIncomDetailQuesTip with argument 3.
            DialogIncomDetailQuesTip(this, 3).show()
        }
        // Arguments run 1 to 3 while page positions run 0 to 2, so position i holds newInstance(i
        // + 1).
        val list = arrayListOf<Fragment>(
            FragLeaderIncomDetail.newInstance(1),
            FragLeaderIncomDetail.newInstance(2),
            FragLeaderIncomDetail.newInstance(3)
        )
        // createFragment hands back the instances already built in list, not new ones.
        val adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return list[position]
            }

            override fun getItemCount(): Int {
                return list.size
            }
        }
        mDatabind.viewPager.adapter = adapter
        // With the limit equal to the page count, all three pages stay attached once created.
        mDatabind.viewPager.offscreenPageLimit = list.size
        // Swiping is off, so pages change only through tab clicks, which keeps the tab highlight
        // in step with the page.
        mDatabind.viewPager.isUserInputEnabled = false

        // Defaults to 0, this week. A value outside 0..2 leaves no tab highlighted.
        val index = intent.getIntExtra("index",0)
        showFragment(index)
    }

    override fun createObserver() {
        super.createObserver()
    }

    override fun loadReq() {
    }

    override fun layoutId(): Int {
        return R.layout.act_leader_incom_detail
    }

    val viewModel: IncomDetailViewModel by viewModels<IncomDetailViewModel>()

    var weekViews = arrayListOf<TextView>()
    var lineViews = arrayListOf<View>()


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

    private fun showFragment(index: Int) {
        setBanUI(index)
        mDatabind.viewPager.setCurrentItem(index, false)
    }


    /**
     * For example, index 1 makes "last week" black and bold with its underline shown. The other
     * two turn grey and normal, and their underlines become INVISIBLE, which keeps their layout
     * space.
     */
    private fun setBanUI(index: Int) {
        weekViews.forEachIndexed { i, textView ->
            if (i == index) {
                textView.setTextColor(resources.getColor(R.color.black))
                textView.setTypeface(null, Typeface.BOLD);
            } else {
                textView.setTextColor(resources.getColor(R.color.c_ff999999))
                textView.setTypeface(null, Typeface.NORMAL);
            }
            textView.invalidate()
        }
        lineViews.forEachIndexed { i, view ->
            if (i == index) {
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * These values match the page positions that showFragment expects.
     */
    companion object {
        var index_THIS = 0
        var index_LAST = 1
        var index_HISTORY = 2

        /**
         * Starts the activity rather than returning an instance; index chooses the page shown
         * first.
         */
        fun newInstance(act: Context, index: Int) {
            val intent = Intent(act, LeaderIncomDetailActivity::class.java)
            intent.putExtra("index",index)
            act.startActivity(intent)
        }

    }

}
