/*
 * Shows another user's profile in a centered popup: badges, an optional wealth row, sex, name, age
 * and tags, and then either one header picture or a vertically paged list of the album entries
 * whose resType is 1. A single video view is shared by every page. The pager listener and the
 * thumbnail list both update currentShowIndex, currentAlbum, the counter text and the seek bar,
 * then call playVideo, which moves that view into the first attached page's video frame.
 * initPopupContent must run before anything else, because it binds mDatabind and fills albumList,
 * and dismissing the popup releases the player.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.draletia.xd.R
import com.draletia.xd.adapter.DialogUserTagAdapter
import com.draletia.xd.adapter.MatchItemDialogAdapter
import com.draletia.xd.adapter.PickAlbumAdapter
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.DialogUserinfoBinding
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.ext.init
import com.draletia.xd.model.response.RespAlbumInfo
import com.draletia.xd.model.response.RespUserInfo
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.utils.DKVideoPlayerController
import com.draletia.xd.weight.match.OnViewPagerListener
import com.draletia.xd.weight.match.ViewPagerLayoutManager2
import com.draletia.xd.weight.pickVideo.VideoView2
import com.lxj.xpopup.XPopup
import com.netease.nim.uikit.support.glide.GlideLoader
import xyz.doikki.videoplayer.exo.ExoMediaPlayer

class DialogUserInfo(val cxt: Context, var item: RespUserInfo) : CenterPopView(cxt),
    View.OnClickListener {
    private lateinit var mDatabind: DialogUserinfoBinding

    /**
     * Wraps this view in an XPopup that closes on an outside touch, ignores the back key and is
     * destroyed after dismissal.
     */
    init {
        XPopup.Builder(cxt)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)
    }

    /**
     * Holds only the entries with resType 1, and its positions index the pager adapter, the
     * thumbnail adapter and the counter text alike.
     */
    var albumList: ArrayList<RespAlbumInfo> = arrayListOf()
    var currentAlbum: RespAlbumInfo? = null
    val vpLayoutManager by lazy { ViewPagerLayoutManager2(context, OrientationHelper.VERTICAL) }
    var albumAdapter: PickAlbumAdapter? = null

    var mVideoView: VideoView2<ExoMediaPlayer>? = null
    var controller: DKVideoPlayerController? = null
    /**
     * Position of the page last shown, used by the pager callbacks to skip a repeated selection
     * and to release the player only for the page that is playing.
     */
    var currentShowIndex = 0
    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogUserinfoBinding.bind(popupImplView)
        // A null album list counts as empty, so the popup falls back to the header picture.
        for (albumInfo in item.albumList ?: arrayListOf()) {
            if (albumInfo.resType == 1) {
                albumList.add(albumInfo)
            }
        }
        // The VIP icon is only reached when taglevel is not 1, 2 or 3; for example, taglevel 2
        // with vipType 1 shows the popular icon and leaves the VIP icon hidden.
        if (item.taglevel == 1) {
            mDatabind.ivPopular.visibility = VISIBLE
            mDatabind.ivPopular.setImageResource(R.drawable.icon_normal)
        } else if (item.taglevel == 2) {
            mDatabind.ivPopular.visibility = VISIBLE
            mDatabind.ivPopular.setImageResource(R.drawable.icon_popular)
        } else if (item.taglevel == 3) {
            mDatabind.ivPopular.visibility = VISIBLE
            mDatabind.ivPopular.setImageResource(R.drawable.icon_hot)
        } else if (item.vipType > 0 && item.vipIcon.isNotEmpty()) {
            mDatabind.ivVip.visibility = VISIBLE
            GlideLoader.loadWebP(mDatabind.ivVip, item.vipIcon)
        }
        // Whether the wealth row appears depends on the viewing user's talentUser flag, not on the
        // user being shown.
        if (appViewModel.userInfo.talentUser) {
            mDatabind.llWat.beVisiable(true)
            mDatabind.llWatTip.beVisiable(item.wealth.isNotEmpty())
            mDatabind.ivWat.beVisiable(item.wealthIcon.isNotEmpty())
            mDatabind.tvWat.text = item.wealth
            GlideLoader.load(mDatabind.ivWat, item.wealthIcon)
        }

        mDatabind.tvSex.text =
            if (item.sex == 1) context.getString(R.string.Man) else context.getString(R.string.Women)
        mDatabind.tvName.text = item.reamrkName()
        mDatabind.tvAge.text = "${context.getString(R.string.age)} ${item.age}"
        if (item.tagList.isNullOrEmpty()) {
            mDatabind.recyleViewTag.visibility = GONE
        } else {
            mDatabind.recyleViewTag.visibility = VISIBLE
            val tagAdapter = DialogUserTagAdapter()
            tagAdapter.data = item.tagList ?: arrayListOf()
            mDatabind.recyleViewTag.init(FlexboxLayoutManager(cxt), tagAdapter)
            tagAdapter.notifyDataSetChanged()
        }
        // The player is created before the pager is set up so that the first playVideo call from
        // onInitComplete has a video view to attach.
        if (albumList.size > 0) {
            initVideo()
            mDatabind.ivHeader.visibility = GONE
            mDatabind.recyleView.visibility = VISIBLE
            initRecyleData()
            initAlbumData()
        } else {
            mDatabind.ivHeader.visibility = VISIBLE
            mDatabind.recyleView.visibility = GONE
            GlideLoader.load(mDatabind.ivHeader, item.pic)
        }
    }


    private fun initRecyleData() {
        val matchAdapter = MatchItemDialogAdapter(albumList)
        mDatabind.recyleView.init(vpLayoutManager, matchAdapter)
        vpLayoutManager.setOnViewPagerListener(object : OnViewPagerListener {
            override fun onInitComplete() {
                // Plays the first entry only if no other page has been recorded as current by that
                // time.
                if (currentShowIndex == 0) {
                    currentAlbum = albumList[0]
                    playVideo()
                }
            }

            override fun onPageRelease(isNext: Boolean, position: Int) {
                if (currentShowIndex == position) {
                    mVideoView?.release()
                }
            }

            override fun onPageSelected(position: Int, isBottom: Boolean) {
                // Order matters: release the old playback, sync the counter, seek bar and
                // thumbnails, then play, and only afterwards store the new index.
                if (currentShowIndex == position) return
                mVideoView?.release()
                currentAlbum = albumList[position]
                mDatabind.seekBar.setPosition(position)
                // Counter is one-based, so position 2 of 5 entries reads "3/5".
                mDatabind.tvProcessNum.text = "${position + 1}/${albumList.size}"
                albumAdapter?.setPosition(position)
                albumAdapter?.notifyDataSetChanged()
                mDatabind.recyleAlbum.smoothScrollToPosition(position)
                playVideo()
                currentShowIndex = position

            }

        })
    }

    private fun initAlbumData() {
        // With a single entry the seek bar, thumbnails and counter keep their layout visibility,
        // since there is nothing to step through.
        if (albumList.size > 1) {
            mDatabind.seekBar.visibility = VISIBLE
            mDatabind.recyleAlbum.visibility = VISIBLE
            mDatabind.tvProcessNum.visibility = VISIBLE
        }
        mDatabind.seekBar.setMaxPosition(albumList.size)
        mDatabind.tvProcessNum.text = "1/${albumList.size}"
        albumAdapter = PickAlbumAdapter(albumList.map { it.picUrl }.toMutableList())
        mDatabind.recyleAlbum.init(LinearLayoutManager(context, RecyclerView.VERTICAL, false), albumAdapter!!)
        // A thumbnail tap stores currentShowIndex before scrolling, so the resulting
        // onPageSelected for the same position returns early. playVideo is posted so that it runs
        // after the scroll has laid out the chosen page.
        albumAdapter?.setOnItemClickListener { _, _, position ->
            mVideoView?.release()
            currentAlbum = albumList[position]
            mDatabind.tvProcessNum.text = "${position + 1}/${albumList.size}"
            mDatabind.seekBar.setPosition(position)
            albumAdapter?.setPosition(position)
            albumAdapter?.notifyDataSetChanged()
            currentShowIndex = position
            vpLayoutManager.scrollToPosition(position)
            mDatabind.recyleView.post { playVideo() }
        }
    }

    /**
     * Sets up one looping, muted player with scale type 0, double-tap toggling and orientation
     * handling turned off on its controller, and state callbacks that do nothing.
     */
    private fun initVideo() {
        mVideoView = VideoView2<ExoMediaPlayer>(cxt).apply {
            setLooping(true)
        }
        controller = DKVideoPlayerController(cxt).apply {
            setDoubleTapTogglePlayEnabled(false)
        }
        controller?.setEnableOrientation(false)
        mVideoView?.setScreenScaleType(0)
        mVideoView?.setVideoController(controller)
        mVideoView?.setMute(true)
        mVideoView?.addOnStateChangeListener(object : VideoView2.OnStateChangeListener {
            override fun onPlayStateChanged(playState: Int) {

            }

            override fun onPlayerStateChanged(playerState: Int) {

            }

        })
    }

    private fun playVideo() {
        // Returns without playing when the pager has no attached child or that child lacks the
        // fl_video frame.
        val viewHolder = mDatabind.recyleView.getChildAt(0) ?: return
        val frameLayout: ViewGroup = viewHolder.findViewById(R.id.fl_video) ?: return
        mVideoView?.apply {
            release()
            // The video URL is read from the frame's tag, which the pager adapter must set for
            // each entry.
            val videoUrl = frameLayout.tag.toString()
            val parent = parent
            // Detaches the player from its previous page's frame, because a view cannot be added
            // to a second parent.
            if (parent is FrameLayout) {
                parent.removeView(this)
            }
            frameLayout.addView(this)
            setUrl(videoUrl)
            // Playback starts only when the ll_vague overlay is gone; otherwise the URL is set but
            // the video stays stopped.
            if (viewHolder.findViewById<View>(R.id.ll_vague).visibility == View.GONE)
                start()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_userinfo
    }

    override fun onClick(v: View?) {
        // Only throttles rapid clicks and has no other effect.
        if (!ClickUtil.canClick()) return
    }

    override fun onDismiss() {
        // Releases the shared player before the popup's own dismissal handling runs.
        mVideoView?.release()
        super.onDismiss()
    }

}
