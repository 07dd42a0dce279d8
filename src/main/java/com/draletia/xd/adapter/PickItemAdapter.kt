/*
 * Builds one swipeable match card for a user: a vertical pager of album pages, a thumbnail strip,
 * a seek bar, a page counter, name and tag badges, and action buttons. getView inflates the layout
 * and wires the pager listener, thumbnail clicks and button clicks. The pager, the thumbnails, the
 * seek bar and the counter are all kept on the same index, and currentShowIndex records the page
 * on screen. The video player comes from the callback. setProcessState starts or stops a 50 ms
 * polling loop that writes play progress into the progress bar, based on the resType of
 * currentAlbum.
 */
package com.draletia.xd.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.draletia.xd.ActMain
import com.draletia.xd.R
import com.draletia.xd.base.appViewModel
import com.draletia.xd.dialog.DialogVip
import com.draletia.xd.ext.ACCallVideoUi
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.ext.init
import com.draletia.xd.model.response.RespAlbumInfo
import com.draletia.xd.model.response.RespMatchItem
import com.draletia.xd.utils.dp2px
import com.draletia.xd.weight.PureVerticalSeekBar
import com.draletia.xd.weight.match.OnViewPagerListener
import com.draletia.xd.weight.match.ViewPagerLayoutManager2
import com.draletia.xd.weight.match.card.BaseCardItem
import com.draletia.xd.weight.match.card.BaseCardItemCallBack
import com.draletia.xd.weight.pickVideo.VideoView2
import com.netease.nim.uikit.support.glide.GlideLoader
import xyz.doikki.videoplayer.exo.ExoMediaPlayer

class PickItemAdapter(
    val context: Context,
    val item: RespMatchItem,
    val callBack: BaseCardItemCallBack
) :
    BaseCardItem(context) {
    /**
     * Holds the pager's video views; cleanImage walks this when the card is discarded.
     */
    var videoParent: FrameLayout? = null
    var mainImage: ImageView? = null
    var video: VideoView2<ExoMediaPlayer>? = null
    var pauseView: ImageView? = null
    var callVideo: ImageView? = null
    var pb: ProgressBar? = null
    var holder: View? = null
    var rootView: ViewGroup? = null
    /**
     * True when the album list is null, empty or has exactly one entry; in that case the seek bar,
     * counter and thumbnail strip stay hidden.
     */
    var isSignle: Boolean
    var recyleAlbum: RecyclerView? = null
    var recyclerView: RecyclerView? = null
    /**
     * Index of the album page on screen. It starts at 0 and is updated only at the end of
     * onPageSelected, so the page callbacks compare against the previous page.
     */
    var currentShowIndex = 0
    // 当前展示的图片
    var currentAlbum: RespAlbumInfo? = null
    var viewImage: ImageView? = null
    var mNumText: TextView? = null
    var mBackImage: ImageView? = null
    var revocationed = false
    var likeLimit: ImageView? = null
    var isReqLiked = false
    var interceptRevoca = false
    /**
     * Progress poll. It re-arms itself through setProcessState(3) and so keeps running every 50 ms
     * until the video is null or not playing.
     */
    private var runable: Runnable
    /**
     * When the current album's resType is 1, states 3 and 7 schedule the poll and any other state
     * cancels it. For any other resType, the video is paused and polling is cancelled.
     */
    fun setProcessState(state: Int) {
        if (currentAlbum?.resType == 1) {
            if (state == 3 || state == 7) {
                video?.postDelayed(runable, 50)
            } else {
                video?.removeCallbacks(runable)
            }
        } else {
            log("~~~~~~Tag1~~~~逻辑暂停", "逻辑暂停" + currentAlbum?.picUrl)
            video?.pause()
            video?.removeCallbacks(runable)
        }
    }

    init {
        isSignle = if (item.albumList.isNullOrEmpty()) true else item.albumList?.size == 1
        swipeDir = 3
        // The player is taken from the callback rather than created here, so every release or
        // pause below acts on that player.
        video = callBack.getVideo()
        runable = Runnable {
            if (video == null) {
                return@Runnable
            }
            if (!video!!.isPlaying) {
                return@Runnable
            }
            try {
                pauseView?.beVisiable(false)
                // Progress as a percentage of duration, for example 2500 of 10000 gives 25.0,
                // which sets the bar to 25.
                val i: Float = video!!.currentPosition.toFloat() / video!!.duration * 100
                pb?.progress = i.toInt()
                // 继续轮询播放进度
                setProcessState(3)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Inflates a new layout on every call; convertView is not reused. The returned view carries a
     * ViewHolder tag.
     */
    override fun getView(convertView: View?, parent: ViewGroup?): View {
        holder = View.inflate(mContext, R.layout.item_match_vp_card, null)
        // The view has no parent right after inflation, so its root view is the inflated view
        // itself.
        rootView = holder?.rootView as ViewGroup
        holder?.let {
            mNumText = it.findViewById(R.id.tv_love_number)
            likeLimit = it.findViewById(R.id.iv_like_unlimit)
            mBackImage = it.findViewById(R.id.iv_back)
            val imgDel = it.findViewById<ImageView>(R.id.iv_del)
            // The delete and like indicators start fully transparent.
            imgDel.alpha = 0f
            val imgLike = it.findViewById<LottieAnimationView>(R.id.la_like)
            imgLike.alpha = 0f
            // 热门 or vip
            if (item.taglevel == 1) {
                viewImage = it.findViewById<ImageView>(R.id.iv_popular).apply {
                    visibility = View.VISIBLE
                    setImageResource(R.drawable.icon_normal)
                }
            } else if (item.taglevel == 2) {
                viewImage = it.findViewById<ImageView>(R.id.iv_popular).apply {
                    visibility = View.VISIBLE
                    setImageResource(R.drawable.icon_popular)
                }
            } else if (item.taglevel == 3) {
                viewImage = it.findViewById<ImageView>(R.id.iv_popular).apply {
                    visibility = View.VISIBLE
                    setImageResource(R.drawable.icon_hot)
                }
            } else if (item.vipType > 0) {
                viewImage = it.findViewById<ImageView>(R.id.iv_vip)?.apply {
                    visibility = View.VISIBLE
                    GlideLoader.loadGif(this, if (item.vipType == 1) R.drawable.icon_pick_vip else R.drawable.icon_svip_gif)
                }
            }
            val name = it.findViewById<TextView>(R.id.tv_name)!!
            name.text = item.nickName
            // 最大宽度
            if (viewImage?.visibility == View.VISIBLE) {
                // 名字后面的图像自适应
                (context as ActMain).window.decorView.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // 获取宽度
                        name.maxWidth =
                            (it.findViewById<LinearLayout>(R.id.ll_name).width - (viewImage?.width
                                ?: 0) - dp2px(context, 2))
                        (context as ActMain).window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                })
            }
            callVideo = it.findViewById<ImageView>(R.id.iv_video)
            callVideo?.let { icon ->
                ACCallVideoUi(
                    icon,
                    status = item.status
                )
            }

            if (!item.signature.isNullOrEmpty()) {
                it.findViewById<TextView>(R.id.tv_desc)?.let { tv ->
                    tv.visibility = View.VISIBLE
                    tv.text = item.signature
                }
            }
            // The description text is always set, with an empty string when the signature is null,
            // but it is made visible only when the signature is non-empty.
            it.findViewById<TextView>(R.id.tv_desc).text = item.signature ?: ""
            // With a region, the line reads "region | sex | age N"; without one, it reads "sex |".
            // A sex of 1 maps to Man and any other value to Women.
            if (item.regionInfo != null && item.regionInfo != null) {
                it.findViewById<TextView>(R.id.tv_religion).text =
                    "${item.regionInfo!!.regionEn} | ${if (item.sex == 1) context.getString(R.string.Man) else context.getString(R.string.Women)} | ${context.getString(R.string.age)} ${item.age}"
            } else it.findViewById<TextView>(R.id.tv_religion).text =
                "${if (item.sex == 1) context.getString(R.string.Man) else context.getString(R.string.Women)} |"
            val loveNumber = it.findViewById<TextView>(R.id.tv_love_number)
            val loveTip = it.findViewById<TextView>(R.id.tv_love_tip)

            val bar = it.findViewById<PureVerticalSeekBar>(R.id.seekBar)
            val tvProcess = it.findViewById<TextView>(R.id.tv_process_num)
            recyleAlbum = it.findViewById<RecyclerView>(R.id.recyle_album)
            val size = item.albumList.size
            pb = it.findViewById<ProgressBar>(R.id.progress_bar)
            // The counter always starts on the first album.
            tvProcess.text = "1/$size"
            val albumAdapter = PickAlbumAdapter(item.albumList?.map { itemBEAN ->
                itemBEAN.picUrl
            }?.toMutableList() ?: mutableListOf())

            recyclerView = it.findViewById<RecyclerView>(R.id.video_recyleView)
            val manager = ViewPagerLayoutManager2(this.context, OrientationHelper.VERTICAL)
            val mAdapter = MatchItemAdapter(item.albumList)
            recyclerView?.let { rv -> rv.init(manager, mAdapter) }
            if (!isSignle) {
                bar.visibility = View.VISIBLE
                tvProcess.visibility = View.VISIBLE
                recyleAlbum?.visibility = View.VISIBLE
            }
            log("$currentShowIndex*****Tag1***view", "${item.userId}  viewviewviewviewviewviewviewview")
            recyleAlbum?.init(LinearLayoutManager(context, OrientationHelper.VERTICAL, false), albumAdapter)
            manager.setOnViewPagerListener(object : OnViewPagerListener {
                // The first album is selected and played only while no page change has happened
                // yet; this reads albumList[0], so the list must not be empty here.
                override fun onInitComplete() {
                    log("$currentShowIndex*****Tag1***初始化完成", item.userId.toString())
                    if (currentShowIndex == 0) {
                        log("*****Tag1***第一个为空", item.userId.toString())
                        setNowAlbum(item.albumList!![0], "2")
                        playVideo()
                    }
                }

                // The shared player is released only when the page leaving is the one being shown.
                override fun onPageRelease(isNext: Boolean, position: Int) {
                    if (currentShowIndex == position) {
                        video?.release()
                        callBack.setPlayerPaused(false)
                        pauseView?.visibility = View.GONE
                    }
                }

                // Reselecting the shown page does nothing. Otherwise the player is released and
                // then the seek bar, counter and thumbnail highlight are moved. For example, going
                // from page 0 to page 2 of 5 shows "3/5" before playback restarts.
                override fun onPageSelected(position: Int, isBottom: Boolean) {
                    if (currentShowIndex == position) {
                        return
                    }
                    video?.release()
                    setNowAlbum(item.albumList[position], "1")
                    bar.setPosition(position)
                    tvProcess.text = "${position + 1}/$size"
                    albumAdapter.setPosition(position)
                    albumAdapter.notifyDataSetChanged()
                    recyleAlbum?.smoothScrollToPosition(position)
                    callBack.setPlayerPaused(false)
                    log("${item.userId}~~~~~Tag1~~~~~positin", "${position}")
                    playVideo()
                    currentShowIndex = position
                }
            })
            bar.setMaxPosition(albumAdapter.itemCount)
            // 点击事件
            albumAdapter.setOnItemClickListener { _, _, i ->
                video?.release()
                setNowAlbum(item.albumList[i], "0")
                tvProcess.text = "${i + 1}/$size"
                bar.setPosition(i)
                albumAdapter.setPosition(i)
                albumAdapter.notifyDataSetChanged()
                manager.scrollToPosition(i)
                recyclerView?.postDelayed(Runnable {
                    playVideo()

                }, 100)
            }
            // Shared by the back, name, super-like and video-call views. It forwards the clicked
            // view id with the user to the callback.
            val listener = View.OnClickListener {
                callBack.callOnClick(it.id, item)
            }
            // The withdraw icon is shown enabled only when the callback allows revocation for this
            // user.
            val showDrawable = if (callBack.canRevocation(item.userId)) {
                R.drawable.icon_withdraw
            } else {
                R.drawable.icon_withdraw_de
            }
            mBackImage?.setImageResource(showDrawable)
            mBackImage?.setOnClickListener(listener)
            it.findViewById<View>(R.id.ll_name).setOnClickListener(listener)
            it.findViewById<View>(R.id.iv_super_like).setOnClickListener(listener)
            showTextNumber()
            val holder: ViewHolder = ViewHolder()
            holder.left = it.findViewById(R.id.la_like)
            holder.right = it.findViewById(R.id.iv_del)
            callVideo?.setOnClickListener(listener)
            it.setTag(holder)
        }
        return holder!!
    }

    /**
     * Records the selected album; setProcessState reads it to decide between polling and pausing.
     */
    private fun setNowAlbum(body: RespAlbumInfo, msg: String) {
        currentAlbum = body
    }

    fun playVideo() {
    }

    fun log(tag: String, msg: String) {
        callBack.getCurrentIndex(this)
    }

    /**
     * Stored as the card view's tag so the like animation and delete icon can be found from the
     * view alone; num is not filled in getView.
     */
    class ViewHolder {
        var left: LottieAnimationView? = null
        var right: ImageView? = null
        var num: TextView? = null
    }

    /**
     * Cancels Glide loads on the main image, the badge and every bound page and thumbnail image,
     * then empties the root view. Positions with no bound holder return null and are skipped.
     */
    fun cleanImage() {
        mainImage?.let { Glide.with(context).clear(it) }
        viewImage?.let { Glide.with(context).clear(it) }
        recyclerView?.let { r ->
            val count = r.adapter?.itemCount ?: 0
            for (i in 0..count) {
                r.findViewHolderForAdapterPosition(i)?.itemView?.let { item ->
                    item.findViewById<ImageView>(R.id.iv)?.let { iv ->
                        Glide.with(context).clear(iv)
                    }
                    item.findViewById<ImageView>(R.id.iv_thumb)?.let { iv ->
                        Glide.with(context).clear(iv)
                    }
                }
            }
        }
        recyleAlbum?.let { r ->
            val count = r.adapter?.itemCount ?: 0
            for (i in 0..count) {
                r.findViewHolderForAdapterPosition(i)?.itemView?.let { item ->
                    item.findViewById<ImageView>(R.id.iv)?.let { iv ->
                        Glide.with(context).clear(iv)
                    }
                }
            }
        }

        rootView?.removeAllViews()
    }

    /**
     * The withdraw icon is enabled when revocation is allowed or index is above 0, and the like
     * counter is refreshed.
     */
    fun update(index: Int) {
        mBackImage?.setImageResource(if (callBack.canRevocation(item.userId) || index > 0) R.drawable.icon_withdraw else R.drawable.icon_withdraw_de)
        showTextNumber()
    }

    /**
     * Redraws the call icon with status 1, whatever status the item had.
     */
    fun updateFriendState() {
        callVideo?.let {
            ACCallVideoUi(
                it,
                status = 1
            )
        }
    }

    /**
     * VIP users, or a popCount of exactly -100, get the unlimited icon instead of a number.
     * Otherwise the count is padded to three digits: 7 gives "007", 42 gives "042" and 123 gives
     * "123". A null or non-positive count shows "000".
     */
    fun showTextNumber() {
        if (DialogVip.checkVipLevel() || appViewModel.popCount.value == -100) {
            this.likeLimit?.visibility = View.VISIBLE
            this.mNumText?.visibility = View.GONE
        } else {
            this.likeLimit?.visibility = View.GONE
            this.mNumText?.visibility = View.VISIBLE
            val count = appViewModel.popCount.value ?: 0
            if (count <= 0) {
                this.mNumText?.text = "000"
                return
            }
            val countText = if (appViewModel.popCount.value.toString().length == 1) {
                "00${appViewModel.popCount.value}"
            } else if (appViewModel.popCount.value.toString().length == 2) {
                "0${appViewModel.popCount.value}"
            } else {
                "${appViewModel.popCount.value}"
            }
            this.mNumText?.text = countText
        }
    }
}
