/*
 * Shows freeze-coin details in three pages, one for each period tab (this week, last week and
 * history), in a ViewPager2 that cannot be swiped. initView builds the three fragments and gathers
 * the tab texts and underlines into two lists in the same order as the pages. It then opens the
 * page named by the "index" extra. showFragment is the one path for changing page, used both for
 * the first page and for each tap: it restyles the tabs through setBanUI and then moves the pager.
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
import com.draletia.xd.databinding.ActAgencyIncomDetailBinding
import com.draletia.xd.dialog.DialogIncomDetailQuesTip
import com.draletia.xd.my.fragment.FragAgencyFreezeCoinDetail
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.FreezeCoinDetailViewModel

class AgencyFreezeCoinDetailActivity : BaseActivity<FreezeCoinDetailViewModel,ActAgencyIncomDetailBinding>(),View.OnClickListener {

    companion object{
        /**
         * These page indices match the positions in the fragments list and in weekViews and
         * lineViews.
         */
        var index_THIS=0
        var index_LAST=1
        var index_HISTORY=2

        fun newInstance(act:Context,index:Int){
            val intent = Intent(act, AgencyFreezeCoinDetailActivity::class.java)
            intent.putExtra("index", index)
            act.startActivity(intent)
        }

    }


    val viewModel: FreezeCoinDetailViewModel by viewModels()
    override fun layoutId(): Int  = R.layout.act_agency_incom_detail

    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.llThisWeek.setOnClickListener(this)
        mDatabind.llLastWeek.setOnClickListener(this)
        mDatabind.llHistory.setOnClickListener(this)


        // Fragment arguments run from 1 to 3 while page positions run from 0 to 2, so position p
        // shows the fragment built with p + 1; for example, history at position 2 uses 3.
        val fragments= arrayListOf<Fragment>(
             FragAgencyFreezeCoinDetail.newInstance(1),
            FragAgencyFreezeCoinDetail.newInstance(2),
            FragAgencyFreezeCoinDetail.newInstance(3),
            )
        
        // Adding in page order lets setBanUI match each list index to a pager position.
        weekViews.add(mDatabind.tvThisWeek)
        weekViews.add(mDatabind.tvLastWeek)
        weekViews.add(mDatabind.tvHistory)
        
        lineViews.add(mDatabind.lineThisWeek)
        lineViews.add(mDatabind.lineLastWeek)
        lineViews.add(mDatabind.lineHistory)

        mDatabind.appBarLayout.setActionOnClickListener{
            DialogIncomDetailQuesTip(this,5).show()
        }


        mDatabind.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }
        mDatabind.viewPager.offscreenPageLimit = fragments.size
        mDatabind.viewPager.isUserInputEnabled = false

        // When the extra is missing, page 0, this week, opens.
        showFragment(intent.getIntExtra("index",0))
    }

    /**
     * Filled in initView; before that both lists are empty, so setBanUI would restyle nothing.
     */
    var weekViews=ArrayList<TextView>()
    var lineViews=ArrayList<View>()
    override fun onClick(v: View?) {
        if(!ClickUtil.canClick()) return
        if(v==mDatabind.llThisWeek){
            showFragment(0)
        }else if(v==mDatabind.llLastWeek){
            showFragment(1)
        }else if(v==mDatabind.llHistory){
            showFragment(2)
        }
    }


    /**
     * The tabs are restyled first, then the page changes without animation.
     */
    private fun showFragment(position: Int) {
        setBanUI(position)
        mDatabind.viewPager.setCurrentItem(position,false)
    }

    /**
     * Only the entry whose index equals position is highlighted. A position outside 0 to 2 matches
     * none, so every text turns grey and every underline hides.
     */
    private fun setBanUI(position: Int) {
        weekViews.forEachIndexed { index, textView ->
            if (index == position) {
                textView.setTextColor(resources.getColor(R.color.black))
                textView.setTypeface(null, Typeface.BOLD)
            } else {
                textView.setTextColor(resources.getColor(R.color.c_ff999999))
                textView.setTypeface(null, Typeface.NORMAL)
            }
            textView.invalidate()
        }

        lineViews.forEachIndexed { index, view ->
            view.visibility = if(index == position)View.VISIBLE  else View.INVISIBLE
        }
    }



    override fun loadReq() {

    }

    override fun createObserver() {
        super.createObserver()
    }
}
