/*
 * Browses pictures in a swipeable pager. It reads a PictureMessage from the "data" extra, gives
 * its picture list to the adapter and opens on the message's position. Page changes are recorded
 * in currentPosition, and the back icon closes the screen.
 */
package com.draletia.xd.main

import android.os.Bundle

import androidx.viewpager2.widget.ViewPager2

import com.draletia.xd.R
import com.draletia.xd.adapter.ZoomSeeAdapter
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.databinding.ActZoomSeeBinding
import com.draletia.xd.viewmodel.MainViewModel
import com.netease.nim.uikit.business.session.module.PictureMessage

class ActZoomSee : BaseActivity<MainViewModel, ActZoomSeeBinding>() {
    var adapter: ZoomSeeAdapter? = null
    var currentPosition = 0
    override fun layoutId(): Int {
        return R.layout.act_zoom_see
    }

    override fun loadReq() {

    }

    override fun isWhiteMode(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        // With no "data" extra the method returns early, leaving the pager without an adapter and
        // the back icon without a listener.
        val data = intent.getSerializableExtra("data") ?: return
        var pictureMessage: PictureMessage = data as PictureMessage
        adapter = ZoomSeeAdapter()
        adapter!!.setList(pictureMessage.data)
        mDatabind.seeViewPager.adapter = adapter
        // Passing false jumps straight to the picture instead of animating through the pages
        // before it.
        mDatabind.seeViewPager.setCurrentItem(pictureMessage.position, false)
        mDatabind.seeViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPosition = position
            }
        })
        mDatabind.ivBack.setOnClickListener { finish() }
    }

}
