package com.draletia.xd.main

import android.os.Bundle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.draletia.xd.R
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.ActGiftRecordBinding
import com.draletia.xd.ext.init
import com.draletia.xd.main.fragment.FragGiftRecord
import com.draletia.xd.viewmodel.GiftMessageViewModel

class ActGiftRecord : BaseActivity<GiftMessageViewModel, ActGiftRecordBinding>() {

    override fun layoutId(): Int = R.layout.act_gift_record

    override fun initView(savedInstanceState: Bundle?) {
        initIndicator()
    }

    override fun loadReq() {

    }

    private fun initIndicator() {
        val fragments: ArrayList<FragGiftRecord> = arrayListOf()
        val indicators: ArrayList<String> = arrayListOf()
        fragments.add(FragGiftRecord.newInstance(1))

        indicators.add(resources.getString(R.string.Received))
        // The "send out" tab is added only for users who are not talent users and have xLevel 2 or
        // higher. Everyone else gets a single "Received" page.
        if (!appViewModel.userInfo.talentUser && appViewModel.userInfo.xLevel >= 2) {
            fragments.add(FragGiftRecord.newInstance(0))
            indicators.add(getString(R.string.send_out))
        }

        val adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int) = fragments[position]
            override fun getItemCount() = fragments.size
        }
        mDatabind.giftViewPager.apply {
            setAdapter(adapter)
            // Keeps every page alive, so switching tabs never recreates a fragment. With one page
            // the limit is 1.
            offscreenPageLimit = fragments.size
            // Swiping is off, so pages change only through indicator taps or setCurrentItem.
            isUserInputEnabled = false
        }
        mDatabind.giftIndicator.init(indicators) {
            mDatabind.giftViewPager.setCurrentItem(it)
        }
        // When the "type" extra is absent it defaults to 0, the Received page. The same value
        // drives both the indicator and the pager so they start in step.
        val type = intent.getIntExtra("type", 0)
        mDatabind.giftIndicator.onPageSelected(type)
        mDatabind.giftViewPager.setCurrentItem(type, false)
    }
}
