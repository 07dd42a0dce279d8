/*
 * Shows another user's profile page and lets the viewer act on it. initView reads the "userId"
 * extra, or "neteaseAccid" when that id is 0, and asks the view model for the profile. The
 * userInfo observer in createObserver then fills the header, the detail rows, the album pager and
 * the gift icons, and it requests the rank list, whose observer fills the three right-side
 * avatars. The thumbnail strip and the ViewPager2 share the same RespAlbumInfo objects, so their
 * isSelect flags stay in step, and one DkvideoPlayerUtil view is moved into whichever page is
 * selected. Unless DialogVip.checkVipLevel(BIZID_8) passes or the viewer is a talentUser, the
 * message area is blurred, the VIP banner shows and album items past index 1 can't be previewed.
 */
package com.draletia.xd.my

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.draletia.xd.EventMsg
import com.draletia.xd.R
import com.draletia.xd.adapter.InfoLableAdapter
import com.draletia.xd.adapter.PrivateBigAdapter
import com.draletia.xd.adapter.UserInfoSmallAdapter
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.ActUserInfoBinding
import com.draletia.xd.dialog.DialogDelFriendTip
import com.draletia.xd.dialog.DialogRemark
import com.draletia.xd.dialog.DialogVip
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.ext.init
import com.draletia.xd.greendam.HttpUtil
import com.draletia.xd.model.request.AddFriendReq
import com.draletia.xd.model.request.ReqUserInfo
import com.draletia.xd.model.response.RespAlbumInfo
import com.draletia.xd.model.response.RespUserInfo
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.utils.DkvideoPlayerUtil
import com.draletia.xd.utils.StatusBarUtil
import com.draletia.xd.viewmodel.PersonlInfoViewModel
import com.netease.nim.uikit.support.glide.GlideLoader

import jp.wasabeef.glide.transformations.BlurTransformation

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Serves as the click listener for every view wired in initView, and as an AppBarLayout offset
 * listener whose callback does nothing.
 */
class UserInfoActivity : BaseActivity<PersonlInfoViewModel, ActUserInfoBinding>(),
    AppBarLayout.OnOffsetChangedListener, View.OnClickListener {

    /**
     * getInfo and getRankList are called on this property, but the rank result and upRemark go
     * through the base class's mViewModel, so the rank avatars fill only if both name the same
     * view model instance.
     */
    val viewModel: PersonlInfoViewModel by viewModels()

    /**
     * A single player is shared by all album pages; onPageSelected detaches its mVideoView from
     * the old page and attaches it to the new one.
     */
    val videoUtil: DkvideoPlayerUtil by lazy { DkvideoPlayerUtil(this) }
    /**
     * This exact list instance is captured by the lazy smallAdapter, so it is cleared and refilled
     * in place; assigning a new list would leave the adapter showing the old one.
     */
    var album = arrayListOf<RespAlbumInfo>()
    val smallAdapter: UserInfoSmallAdapter by lazy { UserInfoSmallAdapter(album) }
    /**
     * Clicks on a big page go to toPriviewAct. onPageSelected reads the adapter's mapView by
     * position and uses that FrameLayout's tag as the video URL.
     */
    val bigAdapter: PrivateBigAdapter by lazy {
        PrivateBigAdapter { toPriviewAct(it) }
    }

    /**
     * Comes from the "userId" extra, which defaults to 0, and is handed back to the caller in
     * finishResult.
     */
    var id: Int? = null

    /**
     * Read from the intent only when the userId extra is 0.
     */
    var neteaseAccid: String? = null
    var user: RespUserInfo? = null
    var friendStatus = -1
    /**
     * Only the Context overload of newInstance sets this extra; the Fragment overload leaves it
     * false. When true, the chat entry, signature and copy button are hidden and the shown id is
     * masked.
     */
    val hideContact by lazy { intent.getBooleanExtra("hideContact", false) }

    override fun layoutId(): Int = R.layout.act_user_info

    override fun createObserver() {
        super.createObserver()
        viewModel.userInfo.observe(this) {
            parseState(it, {
                // Set before anything else and falls back to 0 when the response has no userInfo.
                currUserId = it.userInfo?.userId ?: 0
                user = it.userInfo
                user?.apply {
                    //主页道具动画
                    if (homePropImg.isNotEmpty()) {
                        HttpUtil.downFileSimple(homePropImg) { _, path ->
                            if (!isDestroyed) {
                                if (path.isNotEmpty()) {
                                    // The download callback runs on whatever thread the download
                                    // uses, so the view work is posted to pagTop. isDestroyed is
                                    // checked again inside the posted block because the activity
                                    // can end between the callback and the post running.
                                    mDatabind.pagTop.post {
                                        if (!isDestroyed) {
                                            mDatabind.pagTop.setPath(path)
                                            mDatabind.pagTop.setRepeatCount(0)
                                            mDatabind.pagTop.play()
                                        }
                                    }
                                }
                            }
                        }
                    }
                    //排行榜
                    viewModel.getRankList(userId)
                    mDatabind.tvName.text = nickName
                    upRemark(friendRemark)
                    // For example, age 25 gives the age label, a space, then "25".
                    mDatabind.tvAge.text = getString(R.string.age).plus(" ").plus(age.toString())
                    // Only sex 1 maps to Man; any other value, 0 included, shows Women.
                    mDatabind.tvSex.text = if (sex == 1) getString(R.string.Man) else getString(R.string.Women)
                    regionInfo?.let {
                        mDatabind.tvRegion.text = it.regionEn
                    }
                    //头像
                    mDatabind.ivHead.upHead(pic, frameUrl)
                    //视频通话
                    mDatabind.llVideo.beVisiable(true)
                    //财富
                    mDatabind.llWatTip.beVisiable(wealth.isNotEmpty())
                    mDatabind.ivWat.beVisiable(wealthIcon.isNotEmpty())
                    mDatabind.tvWat.text = wealth
                    GlideLoader.load(mDatabind.ivWat, wealthIcon)
                    // vip
                    mDatabind.clUserVip.beVisiable(!DialogVip.checkVipLevel(DialogVip.BIZID_8) && !appViewModel.userInfo.talentUser)
                    setVipLable()
                    //标签
                    if (!tagList.isNullOrEmpty()) {
                        mDatabind.llLable.isVisible = true
                        mDatabind.recyleViewLable.init(
                            FlexboxLayoutManager(this@UserInfoActivity),
                            InfoLableAdapter(tagList!!)
                        )
                    }
                    signature?.let {
                        // The text is always set, but the view is made visible only when contacts
                        // aren't hidden; initView has already hidden it in that case.
                        if (!hideContact) mDatabind.tvSignature.isVisible = true
                        mDatabind.tvSignature.text = it
                    }
                    mDatabind.llChat.isVisible = true
                    setChatMsgUI()
                    //照片
                    albumList?.let {
                        // The first item is marked selected so the thumbnail strip highlights page
                        // 0, which is where the pager starts.
                        it.firstOrNull()?.let {
                            it.isSelect = true
                            mDatabind.viewPager2.setBackgroundColor(resources.getColor(R.color.tran))
                        }
                        album.clear()
                        album.addAll(it)
                        smallAdapter.notifyDataSetChanged()
                        // bigAdapter gets albumList itself, while album holds copies of the same
                        // references, so isSelect changes show in both adapters.
                        bigAdapter.setNewInstance(it)
                        mDatabind.viewPager2.adapter = bigAdapter
                        // Keeps every page built at once, so 4 items give a limit of 4. An empty
                        // list gives 1, because ViewPager2 rejects 0.
                        mDatabind.viewPager2.offscreenPageLimit = if (it.size > 0) it.size else 1
                    }
                    //详细信息
                    mDatabind.tvTitleName.text = reamrkName()
                    val secrect = getString(R.string.secrecy)
                    // With hideContact, an id such as 123456 shows as 1****6.
                    mDatabind.tvUserid.text = if (hideContact) maskString(userId.toString()) else userId.toString()
                    // Each detail row falls back to the secrecy text when its value is null;
                    // height also falls back when it is an empty string.
                    mDatabind.tvDetailBirthday.text =
                        getString(R.string.Birthday).plus(": ").plus(birthday ?: secrect)
                    mDatabind.tvDetailConstellation.text =
                        getString(R.string.Constellation).plus(":").plus(constellation ?: secrect)
                    mDatabind.tvDetailHeight.text =
                        getString(R.string.height).plus(":").plus(if (height.isNullOrEmpty()) secrect else height)
                    mDatabind.tvDetailLove.text =
                        getString(R.string.relationship).plus(": ").plus(loveStatus ?: secrect)
                    mDatabind.tvDetailSexual.text =
                        getString(R.string.sexual_orientation).plus(": ").plus(sexualOrientation ?: secrect)
                    mDatabind.tvDetailPets.text =
                        getString(R.string.pets).plus(": ").plus(pet ?: secrect)
                    mDatabind.tvDetailReligion.text =
                        getString(R.string.religion).plus(": ").plus(religion ?: secrect)
                    mDatabind.tvDetailEdu.text =
                        getString(R.string.education_level).plus(": ").plus(education ?: secrect)
                    mDatabind.tvDetailSmoke.text =
                        getString(R.string.smoke).plus(": ").plus(smoke ?: secrect)

                    // For everyone else, loadFuzzy snapshots the filled llMsg, so it has to run
                    // after the texts above are set.
                    if (DialogVip.checkVipLevel(DialogVip.BIZID_8) || appViewModel.userInfo.talentUser) {
                        mDatabind.ivFuzzy.visibility = View.GONE
                    } else loadFuzzy()

                    // Shows one icon per gift, up to three. Two gifts show icLeft1 and icLeft2 and
                    // hide icLeft3; gifts past the third are ignored.
                    listOf(mDatabind.icLeft1, mDatabind.icLeft2, mDatabind.icLeft3).let {
                        for (index in it.indices) {
                            if (index < userGiftVoList.size) {
                                it[index].beVisiable(true)
                                GlideLoader.load(it[index], userGiftVoList.get(index).icon)
                            } else it[index].beVisiable(false)
                        }
                    }
                }
            })
        }
        // An empty rank list changes nothing, so icRight1 keeps the placeholder set in initView.
        mViewModel.respRankList.observe(this) {
            parseState(it, { item ->
                if (item.list.isNotEmpty()) {
                    listOf(mDatabind.icRight1, mDatabind.icRight2, mDatabind.icRight3).let {
                        for (index in it.indices) {
                            if (index < item.list.size) {
                                it[index].beVisiable(true)
                                it[index].upHead(item.list[index].pic, item.list[index].frameUrl)
                            } else it[index].beVisiable(false)
                        }
                    }
                }
            })
        }
        // Ties the shared player to the lifecycle: background on pause, foreground on resume,
        // released on destroy.
        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                videoUtil.onBackGround(false)
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                videoUtil.onBackGround(true)
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                // currUserId lives in the companion, so destroying any instance resets it to 0,
                // even while another profile screen is still open.
                currUserId = 0
                videoUtil.onDestory()
            }
        })
    }

    /**
     * Taglevel 1, 2 or 3 takes precedence. The VIP icon is shown only when taglevel is none of
     * these, vipType is above 0 and vipIcon is non-empty. Both views are hidden first, so a reload
     * clears the previous state.
     */
    private fun setVipLable() {
        user?.let { user ->
            mDatabind.ivVip.beVisiable(false)
            mDatabind.ivPopular.beVisiable(false)
            if (user.taglevel == 1) {
                mDatabind.ivPopular.beVisiable(true)
                mDatabind.ivPopular.setImageResource(R.drawable.icon_normal)
            } else if (user.taglevel == 2) {
                mDatabind.ivPopular.beVisiable(true)
                mDatabind.ivPopular.setImageResource(R.drawable.icon_popular)
            } else if (user.taglevel == 3) {
                mDatabind.ivPopular.beVisiable(true)
                mDatabind.ivPopular.setImageResource(R.drawable.icon_hot)
            } else if (user.vipType > 0) {
                if (user.vipIcon.isNotEmpty()) {
                    mDatabind.ivVip.beVisiable(true)
                    GlideLoader.loadWebP(mDatabind.ivVip, user.vipIcon)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.ivBack.setOnClickListener(this)
        mDatabind.ivMore.setOnClickListener(this)
        mDatabind.ivHead.setOnClickListener(this)
        mDatabind.ivVip.setOnClickListener(this)
        mDatabind.ivPlayerState.setOnClickListener(this)
        mDatabind.clUserVip.setOnClickListener(this)
        mDatabind.ivCopy.setOnClickListener(this)
        mDatabind.llFriend.setOnClickListener(this)
        mDatabind.clGift.setOnClickListener(this)
        mDatabind.clGuard.setOnClickListener(this)
        mDatabind.llVideo.setOnClickListener(this)
        mDatabind.llChat.setOnClickListener(this)
        mDatabind.ivRemark.setOnClickListener(this)

        registerEvent()
        id = intent.getIntExtra("userId", 0)
        // A nonzero id is sent as its string form. Otherwise the accid from the intent is sent in
        // the same targetUserId field; type is 0 in both cases.
        if (id == null || id != 0) {
            viewModel.getInfo(ReqUserInfo().apply {
                this.targetUserId = id.toString()
                this.type = 0
            })
        } else {
            neteaseAccid = intent.getStringExtra("neteaseAccid")
            viewModel.getInfo(ReqUserInfo().apply {
                this.targetUserId = neteaseAccid
                this.type = 0
            })
        }
        // 屏蔽聊天入口
        if (hideContact) {
            mDatabind.llChatContant.beVisiable(false)
            mDatabind.tvSignature.beVisiable(false)
            mDatabind.ivCopy.beVisiable(false)
        }

        mDatabind.recyleView.init(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false), smallAdapter)
        // Marks the tapped thumbnail and jumps the pager without animation. The jump fires
        // onPageSelected, which repeats the selection work.
        smallAdapter.setOnItemClickListener { adapter, view, position ->
            album?.forEach { it.isSelect = false }
            album!![position].isSelect = true
            adapter.notifyDataSetChanged()
            mDatabind.viewPager2.setCurrentItem(position, false)
        }
        mDatabind.viewPager2.apply {
            // On each page change: reset the flags, hide the play button, refresh the strip, stop
            // the current video, and then attach the player only to pages that mapView holds.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    album?.forEach { it.isSelect = false }
                    album!![position].isSelect = true
                    mDatabind.ivPlayerState.visibility = View.GONE
                    smallAdapter.notifyDataSetChanged()
                    mDatabind.recyleView.scrollToPosition(position)
                    videoUtil.onDestory()
                    if (bigAdapter.mapView.containsKey(position)) {
                        (videoUtil.mVideoView?.parent as? FrameLayout)?.run {
                            this.removeView(videoUtil.mVideoView)
                        }

                        (bigAdapter.mapView[position] as? FrameLayout)?.apply {
                            videoUtil.mVideoView?.setUrl(tag.toString())
                            (bigAdapter.mapView[position] as? FrameLayout)?.addView(videoUtil.mVideoView)
                            // Positions 0 and 1 autoplay for everyone. Page 2 for a non-VIP viewer
                            // gets the video attached but not started.
                            if (position < 2 || DialogVip.checkVipLevel(DialogVip.BIZID_8) || appViewModel.userInfo.talentUser) { //自动播放视频
                                videoUtil.mVideoView?.start()
                            }
                        }
                    }
                }
            })
        }
        bigAdapter.setOnItemClickListener { adapter, view, position ->
            toPriviewAct(position)
        }
        // Placeholder avatar shown until the rank list fills the right-side slots.
        mDatabind.icRight1.upHeadRes(
            R.drawable.bg_userinfo_right_empty,
            R.drawable.ic_guard_frame
        )
        //计算渐变
        mDatabind.nsv.apply {
            viewTreeObserver.apply {
                addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // The listener removes itself on the first layout, so the scroll listener
                        // below is added only once.
                        mDatabind.nsv.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        mDatabind.nsv.viewTreeObserver.addOnScrollChangedListener {
                            val abs = Math.abs(mDatabind.nsv.scrollY.toFloat())
                            // The alpha is half the scroll offset, capped at 255 from 510 up. For
                            // example, a scroll of 200 gives an alpha of 100, and 600 gives 255.
                            val alpha = if (abs >= 510) 255 else (abs / 2).toInt()
                            val color = Color.argb(alpha, 255, 255, 255)
                            // Past 300 the title bar switches to dark icons, shows the name and
                            // puts the status bar in light mode; at 300 or below it reverses.
                            if (abs > 300) {
                                mDatabind.ivBack.setImageResource(R.drawable.ic_back)
                                mDatabind.ivMore.setImageResource(R.drawable.icon_more)
                                mDatabind.tvTitleName.visibility = View.VISIBLE
                                StatusBarUtil.setLightMode(this@UserInfoActivity)
                            } else {
                                mDatabind.ivBack.setImageResource(R.drawable.ic_back_w)
                                mDatabind.ivMore.setImageResource(R.drawable.ic_more)
                                mDatabind.tvTitleName.visibility = View.GONE
                                StatusBarUtil.setDarkMode(this@UserInfoActivity)
                            }
                            mDatabind.clTitle.setBackgroundColor(color)
                        }
                    }
                })
            }
        }
    }

    /**
     * Guarded by ClickUtil.canClick. A viewer without the BIZID_8 level can preview only positions
     * 0 and 1.
     */
    private fun toPriviewAct(position: Int) {
        if (!ClickUtil.canClick()) return
        if (!DialogVip.checkVipLevel(DialogVip.BIZID_8) && position > 1) return
        user?.run {
            albumList?.get(position)?.let { resInfo ->
                if (resInfo.resType == 1) {
                    videoUtil.onClickPause(true)
                    mDatabind.ivPlayerState.visibility = View.VISIBLE
                }
                albumList?.forEach { it.isSelect = false }
                resInfo.isSelect = true
                // Inside user?.run, the second argument this is the RespUserInfo, so the preview
                // gets the whole album with the chosen item flagged.
                PreviewImgActivity.newInstance(
                    this@UserInfoActivity,
                    this,
                    false,
                    false
                )
            }
        }
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun onClick(v: View?) {
        // A single click throttle covers every branch below.
        if (!ClickUtil.canClick()) return
        if (v == mDatabind.llFriend) {
            // Status 1 returns early, so no second request is sent; status 2 never reaches here
            // because setChatMsgUI hides llFriend.
            if (user?.friendStatus == 1) return
            val req = AddFriendReq()
            req.targetId = user?.userId ?: 0
            // Sends type 1 here, while showFriendTip sends type 0 through the same addFriend call;
            // the callback stores whatever status comes back.
            req.type = 1
            appViewModel.addFriend(this@UserInfoActivity, req) {
                user?.friendStatus = it
                sToast(getString(R.string.request_sent))
                setChatMsgUI()
                if (appViewModel.userInfo.talentUser) {
                    EventBus.getDefault().post(EventMsg.MsgAddFriend(user?.userId ?: 0))
                }
            }
        } else if (v == mDatabind.ivHead) {
            user?.let { user ->
                PreviewImgActivity.newInstance(this@UserInfoActivity,
                    RespUserInfo().apply { albumList = arrayListOf(RespAlbumInfo().apply { resType = 0; picUrl = user.pic ?: "" }) },
                    true,
                    false)
            }
        } else if (v == mDatabind.ivCopy) {
            user?.let {
                (getSystemService(CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
                    ClipData.newPlainText("Label", it.userId.toString())
                )
                appViewModel.sToast("Copy sucess")
            }
        } else if (v == mDatabind.ivPlayerState) {
            mDatabind.ivPlayerState.visibility = View.GONE
            videoUtil.onClickPause(false)
        } else if (v == mDatabind.ivVip) {
            if (appViewModel.userInfo.talentUser) return
            DialogVip.newInstance(this, DialogVip.vip3, from = "userinfo")
        } else if (v == mDatabind.clUserVip) {
            if (appViewModel.userInfo.talentUser) return
            DialogVip.newInstance(this, DialogVip.vipDes2, from = "userinfo")
        } else if (v == mDatabind.llChat) {
            appViewModel.superChat(
                this,
                user?.pic ?: "",
                user?.userId.toString(),
                user?.neteaseAccid.toString()
            )
        } else if (v == mDatabind.llVideo) {
            appViewModel.preCallVideo(this, 5, user?.userId)
        } else if (v == mDatabind.ivMore) {
            user?.neteaseAccid?.let {
                // Runs only when neteaseAccid is known. The flag tells blackOrReport whether the
                // user is a friend (status 2), and its callback opens the delete-friend dialog.
                appViewModel.blackOrReport(this, it, 1, user?.friendStatus == 2) {
                    showFriendTip()        //取消好友
                }
            }
        } else if (v == mDatabind.ivBack) {
            finishResult()
        } else if (v == mDatabind.ivRemark) {
            user?.let {
                DialogRemark(
                    this@UserInfoActivity, it.friendRemark,
                    confirm = { name ->
                        mViewModel.upRemark(it.userId, name) { name ->
                            it.friendRemark = name
                            upRemark(name)
                        }
                    }).show()
            }
        } else if (v == mDatabind.clGift) {
            sToast(R.string.received_gift)
        } else if (v == mDatabind.clGuard) {
            user?.let {
                ActRankGuard.start(
                    this@UserInfoActivity,
                    it.userId,
                    it.nickName,
                    it.pic,
                    it.frameUrl
                )
            }
        }
    }

    /**
     * An empty remark shows the no_enter placeholder in grey; any other remark shows in dark text.
     */
    fun upRemark(name: String) {
        if (name.isEmpty()) {
            mDatabind.tvRemark.text = getString(R.string.no_enter)
            mDatabind.tvRemark.setTextColor(Color.parseColor("#999999"))
        } else {
            mDatabind.tvRemark.text = name
            mDatabind.tvRemark.setTextColor(Color.parseColor("#111111"))
        }
    }

    /**
     * 删除好友
     */
    fun showFriendTip() {
        // Deletes with addFriend type 0. A result of -1 leaves the status and UI unchanged; any
        // other value is stored and redrawn.
        val dialog = DialogDelFriendTip(this) {
            val req = AddFriendReq()
            req.targetId = user?.userId ?: 0
            req.type = 0
            appViewModel.addFriend(this@UserInfoActivity, req) {
                if (-1 != it) {
                    user?.friendStatus = it
                    setChatMsgUI()
                }
            }
        }
        dialog.show()
    }

    /**
     * 设置聊天消息UI
     */
    private fun setChatMsgUI() {
        // Status 2 hides the add button and status 1 shows the sent icon. Any other value, or no
        // user loaded yet, shows the add icon.
        if (null != user && 2 == user?.friendStatus) {
            mDatabind.llFriend.isGone = true
        } else if (null != user && 1 == user?.friendStatus) {
            mDatabind.llFriend.setVisibility(View.VISIBLE)
            mDatabind.ivFriend.setImageResource(R.drawable.icon_have_send_friend)
        } else {
            mDatabind.llFriend.setVisibility(View.VISIBLE)
            mDatabind.ivFriend.setImageResource(R.drawable.icon_info_add_friend)
        }
    }

    fun finishResult() {
        val data = Intent()
        // Holds null when the profile never loaded. setResult runs before finish so the caller
        // receives the data.
        data.putExtra("relationStatus", user?.friendStatus)
        data.putExtra("id", id)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    override fun onBackPressed() {
        // Routes system back through finishResult so the result is set on every exit path.
        finishResult()
    }


    /**
     * Snapshots llMsg from its drawing cache, hides it with INVISIBLE so its space is kept, and
     * loads a blurred copy into ivFuzzy. Any exception is swallowed, which leaves llMsg as it was
     * when the error occurred.
     */
    private fun loadFuzzy() {
        try {
            mDatabind.llMsg.isDrawingCacheEnabled = true
            val bitmap: Bitmap = mDatabind.llMsg.drawingCache

            mDatabind.llMsg.visibility = View.INVISIBLE
            Glide.with(this)
                .load(bitmap)
                .apply(RequestOptions.bitmapTransform(BlurTransformation(16, 2)))
                .into(mDatabind.ivFuzzy)
        } catch (e: Exception) {
        }
    }

    override fun loadReq() {
    }

    companion object {
        /**
         * Set when a profile loads and reset to 0 when any instance is destroyed; other code can
         * read it to know which profile is open.
         */
        var currUserId = 0;

        fun newInstance(
            cxt: Context,
            userId: Int? = 0,
            neteaseAccid: String? = "",
            hideContact: Boolean = false
        ) {
            // Starts the screen without a result; this is the only entry point that passes
            // hideContact.
            cxt.startActivity(Intent(cxt, UserInfoActivity::class.java).apply {
                putExtra("userId", userId)
                putExtra("neteaseAccid", neteaseAccid)
                putExtra("hideContact", hideContact)
            })
        }

        fun newInstance(
            cxt: Fragment,
            userId: Int? = 0,
            neteaseAccid: String? = "",
            reqCode: Int
        ) {
            // Starts the screen for a result, so the relationStatus and id from finishResult reach
            // the fragment under reqCode; hideContact stays false.
            cxt.startActivityForResult(
                Intent(cxt.context, UserInfoActivity::class.java).apply {
                    putExtra("userId", userId)
                    putExtra("neteaseAccid", neteaseAccid)
                },
                reqCode
            )
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun vipStatuChange(event: EventMsg.MsgVipStatu) {
        // Redraws both adapters, then reveals llMsg and removes the blur and banner once the
        // viewer qualifies. Losing the status doesn't blur the page again.
        smallAdapter.notifyDataSetChanged()
        bigAdapter.notifyDataSetChanged()
        if (DialogVip.checkVipLevel(DialogVip.BIZID_8) || appViewModel.userInfo.talentUser) {
            mDatabind.ivFuzzy.beVisiable(false)
            mDatabind.clUserVip.beVisiable(false)
            mDatabind.llMsg.beVisiable(true)
        }
    }


    fun maskString(input: String): String {
        // Strings of up to two characters come back unchanged. For example, "1234567" becomes
        // "1*****7".
        if (input.length <= 2) return input
        val firstChar = input.first()
        val lastChar = input.last()
        val middleStars = "*".repeat(input.length - 2)
        return "$firstChar$middleStars$lastChar"
    }
}
