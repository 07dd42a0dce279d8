/*
 * Shows a user's album full screen in a ViewPager2, with a horizontal thumbnail strip below it.
 * The pager and the strip stay in step through the isSelect flags on the RespAlbumInfo items in
 * the one list both adapters share. initView reads the user extra, wires the pager's page callback
 * and the strip's item clicks, then plays the starting page after a delay. playVideo moves the
 * single DkvideoPlayerUtil video view into the page container that the big adapter keeps in
 * mapView for that position. A lifecycle observer forwards resume, pause and destroy events to
 * that player.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.draletia.xd.my

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.draletia.xd.EventMsg
import com.draletia.xd.R
import com.draletia.xd.adapter.PrivateBigAdapter
import com.draletia.xd.adapter.PrivateImgBtmAdapter
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.base.getAppViewModel
import com.draletia.xd.databinding.ActPreviewImgBinding
import com.draletia.xd.dialog.DialogVip
import com.draletia.xd.ext.init
import com.draletia.xd.model.response.RespAlbumInfo
import com.draletia.xd.model.response.RespUserInfo
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.utils.DkvideoPlayerUtil
import com.draletia.xd.viewmodel.SetViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 相册大图预览
 */
class PreviewImgActivity : BaseActivity<SetViewModel, ActPreviewImgBinding>(), View.OnClickListener {

    companion object {
        /**
         * Starts the activity rather than returning one. initView casts the "user" extra back to
         * RespUserInfo.
         */
        fun newInstance(act: Context, user: RespUserInfo, isHeader: Boolean = false, isSelf: Boolean = false) {
            act.startActivity(Intent(act, PreviewImgActivity::class.java).apply {
                putExtra("user", user)
                putExtra("isHeader", isHeader)
                putExtra("isSelf", isSelf)
            })
        }
    }


    /**
     * Shared by the pager, both adapters and the page callback. The isSelect flags mark the
     * current item.
     */
    var list = arrayListOf<RespAlbumInfo>()
    var isSelf = false
    override fun initView(savedInstanceState: Bundle?) {
        intent.getSerializableExtra("user")?.let {
            val p = it as RespUserInfo
            // A missing user or a null albumList leaves an empty list, so initView returns at the
            // empty check after only the close and play listeners are set.
            list = p.albumList ?: arrayListOf()
        }

        // Must be read before the first adapter access, because both lazy adapters capture isSelf
        // when they are first built.
        isSelf = intent.getBooleanExtra("isSelf", isSelf)

        // Header previews hide the thumbnail strip and the page counter.
        if (intent.getBooleanExtra("isHeader", false)) {
            mDatabind.recyleView.visibility = View.GONE
            mDatabind.tvNumber.visibility = View.GONE
        }

        registerEvent()

        mDatabind.ivClose.setOnClickListener(this)
        mDatabind.ivPlayerState.setOnClickListener(this)


        if (list.isNullOrEmpty()) {
            return
        }

        adapter.setNewInstance(list)
        mDatabind.vp2.adapter = adapter
        // A limit equal to the list size keeps every page attached. The list is non-empty here, so
        // the limit is at least 1.
        mDatabind.vp2.offscreenPageLimit = list.size
        // indexOfFirst gives -1 when nothing is selected, so the coercion starts the pager on page
        // 0.
        val position = list.indexOfFirst { it.isSelect }.coerceAtLeast(0)
        mDatabind.vp2.setCurrentItem(position, false)
        // The counter is 1-based, so the third of five items shows "3 / 5".
        mDatabind.tvNumber.text = "${mDatabind.vp2.currentItem + 1} / ${list.size}"
        mDatabind.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Clearing every flag before setting one leaves exactly one item selected.
                list.forEach { it.isSelect = false }
                list[position].isSelect = true
                adapterBtm.notifyDataSetChanged()
                mDatabind.recyleView.scrollToPosition(position)
                mDatabind.tvNumber.text = "${position + 1} / ${list.size}"
                playVideo(position)
            }
        })

        adapterBtm.setNewInstance(list)
        mDatabind.recyleView.init(SmoothScrollLayoutManager(this, RecyclerView.HORIZONTAL, false), adapterBtm)
        adapterBtm.setOnItemClickListener { adapter, view, pos ->
            list[pos].isSelect = true
            adapterBtm.notifyDataSetChanged()
            mDatabind.vp2.setCurrentItem(pos, false)
        }

        // playVideo returns early until the adapter has put this position's container in mapView,
        // so the first play waits 500 ms.
        mDatabind.vp2.postDelayed({
            playVideo(position)
        }, 500)
    }


    /**
     * Runs on the main thread. It reloads both adapters with the same list and jumps back to the
     * first item.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun vipStatuChange(event: EventMsg.MsgVipStatu) {
        adapter.notifyDataSetChanged()
        adapterBtm.notifyDataSetChanged()

        adapter.setNewInstance(list)
        adapterBtm.setNewInstance(list)
        mDatabind.vp2.setCurrentItem(0,false)
        mDatabind.recyleView.scrollToPosition(0)
    }

    private fun playVideo(position: Int) {
        mDatabind.ivPlayerState.visibility = View.GONE
        // Stops any current playback first, so a page with no container in mapView ends up with
        // nothing playing.
        videoUtil.onDestory()

        if (!adapter.mapView.containsKey(position)) {
            return
        }
        (videoUtil.mVideoView?.parent as? FrameLayout)?.apply {
            removeView(videoUtil.mVideoView)
        }

        val p = adapter.mapView[position]
        p?.let {
            // The container's tag is used as the video URL.
            videoUtil.mVideoView?.setUrl(it.tag.toString())
            adapter.mapView[position]?.addView(videoUtil.mVideoView)
            // Autoplay happens only for your own album, positions 0 and 1, the BIZID_8 VIP level,
            // or a talent user. Otherwise the video is loaded but not started.
            if (isSelf || position<2 || DialogVip.checkVipLevel(DialogVip.BIZID_8) || getAppViewModel().userInfo.talentUser ) {
                videoUtil.mVideoView?.start()
            }
        }


    }


    val adapter by lazy {
        // Callback from the big adapter. For other users, when the BIZID_8 check fails and the
        // value passed is above 1, the click is ignored. Otherwise it pauses the video and shows
        // the play button.
        PrivateBigAdapter(isSelf) {
            if (isSelf) {

            } else {
                if (!DialogVip.checkVipLevel(DialogVip.BIZID_8) && it > 1) {
                    return@PrivateBigAdapter
                }
            }

            videoUtil.onClickPause(true)
            mDatabind.ivPlayerState.visibility = View.VISIBLE

        }
    }

    val adapterBtm by lazy {
        PrivateImgBtmAdapter(isSelf)
    }

    override fun createObserver() {
        super.createObserver()
        // Sends the player to the background on pause, brings it back on resume, and releases it
        // on destroy.
        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                videoUtil.onBackGround(false)
            }

            @OnLifecycleEvent((Lifecycle.Event.ON_PAUSE))
            fun onPause() {
                videoUtil.onBackGround(true)
            }

            @OnLifecycleEvent((Lifecycle.Event.ON_DESTROY))
            fun onDestroy() {
                videoUtil.onDestory()
            }
        })
    }

    val videoUtil by lazy {
        DkvideoPlayerUtil(this)
    }

    override fun onClick(v: View?) {
        // Returns early when ClickUtil.canClick() is false.
        if (!ClickUtil.canClick()) {
            return
        }
        when (v) {
            mDatabind.ivClose -> {
                finish()
            }
            // Hides the play button again and resumes the paused video.
            mDatabind.ivPlayerState -> {
                mDatabind.ivPlayerState.visibility = View.GONE
                videoUtil.onClickPause(false)
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.act_preview_img
    }

    override fun loadReq() {

    }

    override fun isWhiteMode(): Boolean {
        return false
    }


    /**
     * A horizontal layout manager that smooth scrolls to a position at 150 / densityDpi ms per
     * pixel. At 480 dpi that is 0.3125 ms per pixel.
     */
    inner class SmoothScrollLayoutManager : LinearLayoutManager {
        var cxt: Context
        var direction: Int
        var reverse: Boolean

        constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout) {
            cxt = context
            direction = orientation
            reverse = reverseLayout
        }

        override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
            // The scroller started below replaces the one that super starts here.
            super.smoothScrollToPosition(recyclerView, state, position)

            val smoothScroller: LinearSmoothScroller = object : LinearSmoothScroller(cxt) {
                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
                    // Null display metrics give a speed of 0.
                    return displayMetrics?.let { 150f / it.densityDpi } ?: 0f
                }
            }
            smoothScroller.targetPosition = position
            startSmoothScroll(smoothScroller)
        }
    }
}
