/*
 * Runs the signed-in user's own profile screen: a paged album with a synced thumbnail strip,
 * in-page video playback, a title bar that fades in on scroll, profile details, visitors, follow
 * counts and popularity or VIP labels. loadReq asks the view model for the profile, and the
 * userInfo observer set up in createObserver stores the result in info, fills every view and
 * copies a few fields into the shared appViewModel user. The album list is shared by the thumbnail
 * adapter and the pager, so their indexes match. A lifecycle observer pauses, resumes and releases
 * the single video player, and reloads the profile on resume when the edit screen was opened.
 */
package com.draletia.xd.my

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2

import com.google.android.flexbox.FlexboxLayoutManager
import com.draletia.xd.R
import com.draletia.xd.adapter.InfoLableAdapter
import com.draletia.xd.adapter.PrivateBigAdapter
import com.draletia.xd.adapter.UserInfoSmallAdapter
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.ActPersonlInfoBinding
import com.draletia.xd.dialog.DialogVip
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.ext.init
import com.draletia.xd.greendam.HttpUtil
import com.draletia.xd.main.ActMeet
import com.draletia.xd.model.response.RespAlbumInfo
import com.draletia.xd.model.response.RespUserInfo
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.utils.DateUtil
import com.draletia.xd.utils.DkvideoPlayerUtil
import com.draletia.xd.utils.StatusBarUtil
import com.draletia.xd.viewmodel.PersonlInfoViewModel
import com.netease.nim.uikit.support.glide.GlideLoader

/**
 * All ten views registered in initView send their taps to onClick on this activity.
 */
class PersonlInfoActivity : BaseActivity<PersonlInfoViewModel, ActPersonlInfoBinding>(),View.OnClickListener {


    /**
     * Stays null until the first successful response; the click handlers, setVipLable and
     * showVisitorList do nothing while it is null.
     */
    var info:RespUserInfo? = null//已请求数据
    /**
     * Set to true only when the edit screen is opened, and cleared in initView and after each
     * successful load; ON_RESUME reloads only when it is true.
     */
    var isReqLoad = false//onResume时是否需要请求数据
    /**
     * A single player whose mVideoView is moved from page to page as the pager changes.
     */
    val videoUtil by lazy { DkvideoPlayerUtil(this) }

    override fun layoutId(): Int = R.layout.act_personl_info


    /**
     * loadReq calls getInfo on this instance, and createObserver observes its userInfo.
     */
    val viewModel: PersonlInfoViewModel by viewModels()
    var list = arrayListOf<RespAlbumInfo>()
    /**
     * The thumbnail adapter is built on this list, so it is refilled in place with clear and
     * addAll. Its indexes match pager positions because both come from the same albumList.
     */
    var album = arrayListOf<RespAlbumInfo>()

    val adapter:UserInfoSmallAdapter by lazy { UserInfoSmallAdapter(album,isSelf = true) }

    /**
     * The callback receives an album index and opens the preview for it.
     */
    val vpAdapter: PrivateBigAdapter by lazy { PrivateBigAdapter(isSelf = true) { i ->
        toPriviewAct(i)
    } }

    override fun isFullScreen(): Boolean = true

    /**
     * Wires the click targets, the horizontal thumbnail strip, the two-way sync between strip and
     * pager, and the scroll-driven title bar.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun initView(savedInstanceState: Bundle?) {


        isReqLoad = false
        supportActionBar?.setDisplayShowHomeEnabled(true)

        mDatabind.ivPlayerState.setOnClickListener(this)
        mDatabind.ivVip.setOnClickListener(this)
        mDatabind.ivBack.setOnClickListener(this)
        mDatabind.ivHead.setOnClickListener(this)
        mDatabind.ivCopy.setOnClickListener(this)
        mDatabind.clVipMsg.setOnClickListener(this)
        mDatabind.llVisitor.setOnClickListener(this)
        mDatabind.llFollower.setOnClickListener(this)
        mDatabind.llFollow.setOnClickListener(this)
        mDatabind.ivEdit.setOnClickListener(this)

        mDatabind.recyleView.init(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false),adapter)

        // A thumbnail tap clears every isSelect flag, marks the tapped item, redraws the strip and
        // jumps the pager without animation. When the page actually changes, onPageSelected then
        // runs the same selection again and moves the video.
        adapter.setOnItemClickListener { _, _, position ->
            album.let {
                it.forEach {
                    it.isSelect = false
                }
            }
            album[position].isSelect = true
            adapter.notifyDataSetChanged()
            mDatabind.viewPager2.setCurrentItem(position,false)

        }

        // Keeps the strip highlight and scroll position in step with the pager, and moves the
        // shared player onto the new page.
        mDatabind.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            @SuppressLint("NotifyDataSetChanged")
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                album.let {
                    it.forEach {
                        it.isSelect = false
                    }
                }
                album[position].isSelect = true
                // The play-state overlay belongs to a paused video, so it is hidden whenever a new
                // page is shown.
                mDatabind.ivPlayerState.visibility = View.GONE
                adapter.notifyDataSetChanged()
                mDatabind.recyleView.scrollToPosition(position)

                // Playback stops before the player is reattached. On a page with no container the
                // player simply stays stopped.
                videoUtil.onDestory()

                // A page gets video only when vpAdapter.mapView has a container for its position.
                if (vpAdapter.mapView.containsKey(position)) {
                    // A View can have only one parent, so the player is removed from its old page
                    // container first; otherwise addView would throw IllegalStateException.
                    var pView = videoUtil.mVideoView?.parent
                    if (pView is FrameLayout) {
                        pView.removeView(videoUtil.mVideoView)
                    }
                    var fL = vpAdapter.mapView[position]
                    fL?.let {
                        // The container's tag, turned into a string, serves as the video URL.
                        videoUtil.mVideoView?.setUrl((fL.tag.toString()))
                        vpAdapter.mapView[position]?.addView(videoUtil.mVideoView)
                        videoUtil.mVideoView?.start()
                    }
                }

            }

        })

        vpAdapter.setOnItemClickListener { _, _, position ->
            toPriviewAct(position)
        }

        // Waits for the first layout and then removes itself, so the scroll listener below is
        // added only once.
        mDatabind.nsv.getViewTreeObserver().addOnGlobalLayoutListener(object  : ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                val vto: ViewTreeObserver = mDatabind.nsv.getViewTreeObserver()
                vto.removeOnGlobalLayoutListener(this)

                // Alpha is half the scroll offset until the offset reaches 510. For example,
                // scrollY 200 gives alpha 100, scrollY 509 gives 254, and 510 or more gives 255.
                vto.addOnScrollChangedListener {
                    // Title bar alpha is half the scroll offset, fully opaque from 510px on
                    val diff = 255f * 2f
                    var alpha = Math.abs(mDatabind.nsv.scrollY.toFloat())

                    alpha = if (alpha >= diff) {
                        255f
                    } else {
                        alpha / 2f
                    }
                    val argb = Color.argb(alpha.toInt(), 0xFF, 0xFF, 0xFF)

                    // The icon switch has its own threshold: at scrollY 300 the bar is only half
                    // opaque (alpha 150) and the else branch still applies. Above 300 the dark-bar
                    // icons, the title name and setLightMode take over.
                    if (Math.abs(mDatabind.nsv.scrollY.toFloat()) > 300) {
                        mDatabind.ivBack.setImageResource(R.drawable.ic_back)
                        mDatabind.ivEdit.setImageResource(R.drawable.ic_edit_des)
                        mDatabind.tvTitleName.visibility = View.VISIBLE
                        StatusBarUtil.setLightMode(this@PersonlInfoActivity)
                    } else {
                        mDatabind.ivBack.setImageResource(R.drawable.ic_back_w)
                        mDatabind.ivEdit.setImageResource(R.drawable.ic_edit_user)
                        mDatabind.tvTitleName.visibility = View.GONE
                        StatusBarUtil.setDarkMode(this@PersonlInfoActivity)
                    }

                    mDatabind.clTitle.setBackgroundColor(argb)
                }
            }

        })
    }

    /**
     * Throttled by ClickUtil. i must be a valid index into info.albumList. For a video item
     * (resType 1) the player is paused and the overlay shown so playback can be resumed later.
     * Only the chosen item is then marked selected, and the whole info object is passed to the
     * preview screen.
     */
    private fun toPriviewAct(i: Int) {
        if (!ClickUtil.canClick()) return
        info?.let {
            var data = it.albumList?.get(i)
            if(data!=null){
                if(data.resType == 1){

                    videoUtil.onClickPause(true)
                    mDatabind.ivPlayerState.visibility = View.VISIBLE
                }
                it.albumList?.let {
                    it.forEach {
                        it.isSelect = false
                    }
                }
                data.isSelect = true
                PreviewImgActivity.newInstance(this@PersonlInfoActivity, it, isSelf = true)
            }

        }
    }

    /**
     * Registers the profile observer, the shared label observer and the lifecycle callbacks that
     * drive the player.
     */
    override fun createObserver() {
        super.createObserver()

        viewModel.userInfo.observe(this, Observer {

            // parseState passes the response to this lambda on success. Every view update below
            // reads from the stored info.
            parseState(it, {
                info = it.userInfo
                isReqLoad = false
                info?.let {
                    // The file is downloaded before it is played. isDestroyed is checked both in
                    // the download callback and inside post, because either can run after the
                    // activity has closed.
                    if (it.homePropImg.isNotEmpty()) {
                        HttpUtil.downFileSimple(it.homePropImg) { _, path ->
                            if (!this.isDestroyed && path.isNotEmpty()) {
                                mDatabind.pagTop.post {
                                    if (!this.isDestroyed) {
                                        mDatabind.pagTop.setPath(path)
                                        mDatabind.pagTop.repeatCount = 0
                                        mDatabind.pagTop.play()
                                    }
                                }
                            }
                        }
                    }

                    // Copies the picture, frame and taglevel into the app-wide user, then pushes
                    // it through updateUserInfo so the shared object matches this response.
                    appViewModel.userInfo.pic = it.pic ?: ""
                    appViewModel.userInfo.frameUrl = it.frameUrl ?: ""
                    appViewModel.userInfo.taglevel = it.taglevel
                    appViewModel.updateUserInfo(appViewModel.userInfo)

                    mDatabind.tvTitleName.text = it.reamrkName()
                    it.regionInfo?.let {
                        mDatabind.tvReligion.text = it.regionEn//国籍
                    }
                    mDatabind.tvId.text = it.personalizedId.toString()

                    it.albumList?.let {

                        // The first item is preselected so the strip highlights page 0 on load.
                        it.firstOrNull()?.let { first ->
                            first.isSelect = true
                            mDatabind.viewPager2.setBackgroundColor(resources.getColor(R.color.tran))
                        }
                        album.clear()
                        album.addAll(it)
                        adapter.notifyDataSetChanged()
                        vpAdapter.setNewInstance(it)
                        mDatabind.viewPager2.adapter = vpAdapter
                        // Keeps every album page created. For example, 5 items give a limit of 5,
                        // and an empty list gives 1 because ViewPager2 rejects 0.
                        mDatabind.viewPager2.offscreenPageLimit = if (it.size > 0) it.size else 1
                    }


                    setVipLable()
                    // The label list is built only when tags exist; otherwise llLable keeps its
                    // layout default.
                    if (!it.tagList.isNullOrEmpty()) {
                        mDatabind.llLable.visibility = View.VISIBLE
                        mDatabind.recyleViewLable.init(
                            FlexboxLayoutManager(this),
                            InfoLableAdapter(it.tagList!!)
                        )
                    }

                    mDatabind.tvAge.text = getString(R.string.age)+" " + it.age
                    // A sex value of 1 shows Man; any other value shows Women.
                    mDatabind.tvSex.text = if(it.sex==1) getString(R.string.Man)  else getString(R.string.Women)

                    // The description block is shown for any non-null signature, including an
                    // empty one.
                    it.signature?.let {
                        mDatabind.clDesc.visibility = View.VISIBLE
                        mDatabind.tvDesc.text = it
                    }

                    showVisitorList()
                    mDatabind.tvFollowerNumer.text = it.loveMeCount.toString()//关注我的
                    mDatabind.tvFollowNumer.text = it.meLoveCount.toString()//我关注的
                    mDatabind.tvName.text = it.reamrkName()
                    mDatabind.ivHead.upHead(it.pic,it.frameUrl)

                    val secrecy = getString(R.string.secrecy)

                    mDatabind.tvDetailBirthday.text = ": ${it.birthday}"
                    mDatabind.tvDetailConstellation.text = ": ${it.constellation}"
                    // Only height falls back to the secrecy text, when it is null or empty; the
                    // other fields are interpolated as they are.
                    mDatabind.tvDetailHeight.text = ": ${if(it.height.isNullOrEmpty()) secrecy else it.height}"
                    mDatabind.tvDetailLove.text = ": ${it.loveStatus}"
                    mDatabind.tvDetailSexual.text = ": ${it.sexualOrientation}"
                    mDatabind.tvDetailPets.text = ": ${it.pet}"
                    mDatabind.tvDetailReligion.text = ": ${it.religion}"
                    mDatabind.tvDetailEdu.text = ": ${it.education}"
                    mDatabind.tvDetailSmoke.text = ": ${it.smoke}"
                }
            })
        })

        // Redraws the labels whenever the shared temporary user info changes.
        appViewModel.userInfoTemp.observeInActivity(this) {

            setVipLable()
        }

        lifecycle.addObserver(object : LifecycleObserver {

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                
                // Reloads only after the edit screen was opened, then lets the player leave
                // background mode.
                if(isReqLoad) loadReq()

                videoUtil.onBackGround(false)
            }


            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {

                videoUtil.onBackGround(true)
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                videoUtil.onDestory()

            }
        })




    }

    /**
     * Hides both icons first, so a stale label never remains. taglevel 1 to 3 picks the popularity
     * icon and skips the VIP check. For example, taglevel 2 with vipType 3 shows only the popular
     * icon. The VIP icon appears only for other taglevels when vipType is above 0 and vipIcon is
     * not empty.
     */
    private fun setVipLable() {
        info?.let {

            mDatabind.ivVip.beVisiable(false)
            mDatabind.ivPopular.beVisiable(false)
            if(it.taglevel == 1){//常规
                mDatabind.ivPopular.beVisiable(true)
                mDatabind.ivPopular.setImageResource(R.drawable.icon_normal)
            }else if(it.taglevel == 2){//一般火爆
                mDatabind.ivPopular.beVisiable(true)
                mDatabind.ivPopular.setImageResource(R.drawable.icon_popular)
            }else if(it.taglevel == 3){//非常火爆
                mDatabind.ivPopular.beVisiable(true)
                mDatabind.ivPopular.setImageResource(R.drawable.icon_hot)
            }else if(it.vipType>0 && it.vipIcon.isNotEmpty()) {
                mDatabind.ivVip.beVisiable(true)
                GlideLoader.loadWebP(mDatabind.ivVip,it.vipIcon)
            }
        }
    }

    /**
     * Does nothing when visitorList is null. An empty list shows the visitor count. Otherwise the
     * count and all three avatars are hidden, and one avatar is shown for each of the first three
     * visitors; later visitors match no branch.
     */
    private fun showVisitorList() {
        info?.let {
            it.visitorList?.let {
                if(it.isEmpty()){
                    mDatabind.tvVisitorNumer.beVisiable(true)
                    mDatabind.tvVisitorNumer.text = info?.visitorCount.toString()//访客数量
                }else{
                    mDatabind.ivVisitor1.beVisiable(false)
                    mDatabind.ivVisitor2.beVisiable(false)
                    mDatabind.ivVisitor3.beVisiable(false)
                    mDatabind.tvVisitorNumer.beVisiable(false)
                    it.forEachIndexed { index, visitor ->
                        when(index){
                            0 -> {
                                mDatabind.ivVisitor1.visibility = View.VISIBLE
                                GlideLoader.loadCircle(mDatabind.ivVisitor1,visitor.pic)
                            }
                            1 -> {
                                mDatabind.ivVisitor2.visibility = View.VISIBLE
                                GlideLoader.loadCircle(mDatabind.ivVisitor2,visitor.pic)
                            }
                            2 -> {
                                mDatabind.ivVisitor3.visibility = View.VISIBLE
                                GlideLoader.loadCircle(mDatabind.ivVisitor3,visitor.pic)
                            }


                        }
                    }
                }
            }
        }
    }

    /**
     * Talent users get the VIP block hidden. For everyone else, checkVipLevel chooses between the
     * member view, which shows the end date from vipEndTime, and the promotional view, which shows
     * the button.
     */
    private fun setVipMsg() {

        if(appViewModel.userInfo.talentUser){
            mDatabind.clVipMsg.visibility = View.GONE
            return
        }else{
            mDatabind.clVipMsg.visibility = View.VISIBLE
        }
        if (DialogVip.checkVipLevel()) {

            mDatabind.tvVipDesc.text = getString(R.string.My_VIP_privileges)
            mDatabind.tvDeadine.text = getString(R.string.Deadine_vip)+"："
            mDatabind.tvVipMsg.text = DateUtil.getVipDate(appViewModel.userInfo.vipEndTime)
            mDatabind.tvVipBtn.visibility =  View.GONE
            mDatabind.ivVipRight.setVisibility(View.VISIBLE)
            mDatabind.ivVipCrown.setVisibility(View.VISIBLE)
            mDatabind.ivVipCrown.setImageResource(R.drawable.ic_find_vip)
            mDatabind.ivVipBg.setBackgroundResource(R.drawable.vip_bg)

        } else {

            mDatabind.tvVipDesc.text = getString(R.string.Heya_VIP_Privilege)
            mDatabind.tvDeadine.text =""
            mDatabind.tvVipMsg?.let {
                it.text =getString(R.string.Exclusive_privileges)
            }
            mDatabind.tvVipBtn.visibility =  View.VISIBLE
            mDatabind.ivVipRight.setVisibility(View.GONE)
            mDatabind.ivVipCrown.setImageResource(R.drawable.ic_find_vip)
            mDatabind.ivVipBg.setBackgroundResource(R.drawable.vip_bg)
        }
    }

    /**
     * Sends a default BaseReq; the result comes back through the viewModel.userInfo observer.
     */
    override fun loadReq() {
        viewModel.getInfo(BaseReq())
    }

    /**
     * Throttled by ClickUtil; the tapped view is identified by comparing it with each bound view.
     */
    override fun onClick(v: View?) {

        if (!ClickUtil.canClick()) return
        if (v == mDatabind.ivBack) {
            finish()
        }else
            if (v == mDatabind.ivPlayerState) {

            mDatabind.ivPlayerState.visibility = View.GONE
            videoUtil.onClickPause(false)

        } else if(v==mDatabind.ivHead){
            // Wraps the avatar as a one-item album with resType 0 inside a fresh RespUserInfo, so
            // the preview screen shows only the picture.
            info?.let {
                val l = arrayListOf<RespAlbumInfo>()
                l.add(RespAlbumInfo().also {
                    it.resType = 0
                    it.picUrl = info?.pic ?: ""
                })
                PreviewImgActivity.newInstance(this@PersonlInfoActivity,
                    RespUserInfo().also {
                        it.albumList = l
                    }, true, true)
            }

        }else if (v == mDatabind.ivCopy) {
            // Puts personalizedId on the clipboard as plain text and confirms with a toast.
            info?.let {
                //获取剪贴板管理器：
                val cm: ClipboardManager =
                    getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                // 创建普通字符型ClipData
                val id = info?.personalizedId.toString()
                val mClipData = ClipData.newPlainText("Label", id)
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData)
                appViewModel.sToast("Copy sucess")
            }
        }else if(v == mDatabind.ivVip){
            DialogVip.newInstance(this@PersonlInfoActivity, DialogVip.vip3, from = "personal")

        }else if(v == mDatabind.clVipMsg){
            DialogVip.newInstance(this@PersonlInfoActivity, DialogVip.vipDes2, from = "personal")

        }else if(v == mDatabind.llVisitor){//访客
            // Opens ActMeet on tab 0 and switches the visitor row back to the count, hiding the
            // avatars. Followers use tab 1 and follows use tab 2.
            ActMeet.start(this@PersonlInfoActivity,0)
            mDatabind.tvVisitorNumer.beVisiable(true)
            mDatabind.tvVisitorNumer.text = info?.visitorCount.toString()//访客数量
            mDatabind.ivVisitor1.beVisiable(false)
            mDatabind.ivVisitor2.beVisiable(false)
            mDatabind.ivVisitor3.beVisiable(false)
        }else if(v == mDatabind.llFollower){//关注我
            ActMeet.start(this@PersonlInfoActivity,1)
        }else if(v == mDatabind.llFollow){//我关注的
            ActMeet.start(this@PersonlInfoActivity,2)
        }else if (v == mDatabind.ivEdit){
            // The flag is set before the edit screen starts, so ON_RESUME after returning reloads
            // the profile.
            isReqLoad = true
            startActivity(Intent(this@PersonlInfoActivity, EditProfileActivity::class.java))
        }


    }

}
