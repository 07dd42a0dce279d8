/*
 * Hosts a profit page and a withdrawal page in a ViewPager2 with a tab strip above it, and opens
 * the billing rule dialog from the app bar action. initView builds a fragment list and a title
 * list that share indices, gives the fragments to the pager and then builds the tabs. Swiping is
 * turned off, so pages change only through tab clicks, and each click pushes the new position into
 * the indicator by hand before it moves the pager.
 */
package com.draletia.xd.my

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.draletia.xd.R
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.databinding.ActProfitRecordBinding
import com.draletia.xd.dialog.DialogBillingRuleTip
import com.draletia.xd.my.fragment.FragRecord
import com.draletia.xd.my.fragment.FragUSProfit
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.RecordViewModel
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class ProfitRecordActivity : BaseActivity<RecordViewModel, ActProfitRecordBinding>(), View.OnClickListener {

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.appBarLayout.setActionOnClickListener {
            DialogBillingRuleTip(this).show()
        }

        // The order here must match tabList below: position 0 is the profit page and position 1 is
        // the withdrawal page.
        val fragList: ArrayList<Fragment> = arrayListOf(
            FragUSProfit.newInstance(),
            FragRecord.newInstance()
        )

        val tabList: ArrayList<String> = arrayListOf(
            getString(R.string.Profit),
            getString(R.string.Withdrawal)
        )

        val pagerAdapter: FragmentStateAdapter = object : FragmentStateAdapter(this) {
            // Returns the instances created above rather than new ones, so each position maps to
            // one fixed fragment.
            override fun createFragment(position: Int): Fragment {
                return fragList[position]
            }

            override fun getItemCount(): Int {
                return fragList.size
            }
        }
        mDatabind.viewPager2.let {
            it.adapter = pagerAdapter
            // A limit equal to the page count keeps both pages attached, so switching tabs does
            // not rebuild either fragment.
            it.offscreenPageLimit = fragList.size
            it.isUserInputEnabled = false//禁止左右滑动
        }
        initTab(tabList)
    }

    private fun initTab(tabList: ArrayList<String>) {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ColorTransitionPagerTitleView(context)
                simplePagerTitleView.let {
                    it.setNormalColor(resources.getColor(R.color.color_999999))
                    it.setSelectedColor(resources.getColor(R.color.color_title_text))
                    // getDimension returns pixels and the textSize setter takes scaled units, so
                    // dividing by density undoes the conversion; a 54px dimension at density 3
                    // gives 18.
                    it.textSize = resources.getDimension(R.dimen.text_size_18) / resources.displayMetrics.density
                    it.text = tabList[index]
                    it.setOnClickListener {
                        //直接同步指示器状态，并无动画切换页面
                        mDatabind.indicator.onPageScrollStateChanged(ViewPager2.SCROLL_STATE_SETTLING)
                        mDatabind.indicator.onPageSelected(index)
                        mDatabind.indicator.onPageScrolled(index, 0f, 0)
                        mDatabind.indicator.onPageScrollStateChanged(ViewPager2.SCROLL_STATE_IDLE)

                        // Passing false skips the smooth scroll, so the pager jumps just as the
                        // indicator did.
                        mDatabind.viewPager2.setCurrentItem(index, false)
                    }
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.let {
                    // MODE_EXACTLY draws the line at the fixed lineWidth instead of the title's
                    // width.
                    it.mode = LinePagerIndicator.MODE_EXACTLY
                    it.lineWidth = resources.getDimension(R.dimen.size_20)
                    it.lineHeight = resources.getDimension(R.dimen.size_3)
                    it.roundRadius = resources.getDimension(R.dimen.size_2)
                    it.setColors(resources.getColor(R.color.c_ff835efb))
                }
                return indicator
            }
        }
        // The navigator is attached only to the indicator view and nothing links it to the pager,
        // which is why the tab click listener drives both.
        mDatabind.indicator.navigator = commonNavigator
    }

    override fun layoutId(): Int  = R.layout.act_profit_record

    override fun loadReq() {
    }

    override fun onClick(v: View?) {
        ClickUtil.canClick()
    }
}
