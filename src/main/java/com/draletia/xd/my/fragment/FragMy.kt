/*
 * Shows the signed-in user's profile screen, with balances, ids, role-dependent entries and
 * looping animated badges, and sends each tap to another screen or dialog. initView wires every
 * clickable view to this fragment's single onClick and starts the animations, then upView fills
 * the screen from the shared appViewModel.userInfo. createObserver keeps the screen current. The
 * local MyViewModel's info result merges server fields back into the shared user info, and shared
 * LiveData for diamonds, coins, emails, invites and user changes re-render their parts. Every
 * resume requests the info again, and inviteCodeTime carries the invitation-code deadline from
 * that result to the click handler.
 */
package com.draletia.xd.my.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.draletia.xd.R
import com.draletia.xd.adapter.DailyTaskAdapter
import com.draletia.xd.base.BaseFragment
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.FragMyBinding
import com.draletia.xd.dialog.DialogEmailList
import com.draletia.xd.dialog.DialogFirstTask
import com.draletia.xd.dialog.DialogInviteCode
import com.draletia.xd.dialog.DialogNewUserInviteTip
import com.draletia.xd.dialog.DialogVip
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.main.ActAcBountyTask
import com.draletia.xd.main.ActAcDayTask
import com.draletia.xd.main.ActAgentTask
import com.draletia.xd.main.ActFriends
import com.draletia.xd.main.ActMeet
import com.draletia.xd.main.ActUserTask
import com.draletia.xd.main.ActWealthLevel
import com.draletia.xd.main.manager.videochat.AcWorkManager
import com.draletia.xd.main.manager.videochat.VideoChatManager
import com.draletia.xd.my.ActAcLevelDes
import com.draletia.xd.my.ActAcPingfen
import com.draletia.xd.my.ActBox
import com.draletia.xd.my.ActInvite
import com.draletia.xd.my.ActInviteData
import com.draletia.xd.my.ActMyBag
import com.draletia.xd.my.ActPay
import com.draletia.xd.my.ActPayReturn
import com.draletia.xd.my.ActPropStore
import com.draletia.xd.my.ActRankGrardAll
import com.draletia.xd.my.ActiviteCenterActivity
import com.draletia.xd.my.EditProfileActivity
import com.draletia.xd.my.HostCenterActivity
import com.draletia.xd.my.MyWalletActivity
import com.draletia.xd.my.PersonlInfoActivity
import com.draletia.xd.my.SetActivity
import com.draletia.xd.utils.CacheAppUrlUtil
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.utils.language.MultiLanguageService
import com.draletia.xd.viewmodel.MyViewModel
import com.netease.nim.uikit.support.glide.GlideLoader
import org.libpag.PAGFile

/**
 * The fragment is itself the View.OnClickListener, so every wired view reaches the same onClick,
 * which picks its action by comparing the clicked view with the binding's views.
 */
class FragMy : BaseFragment<MyViewModel, FragMyBinding>(), View.OnClickListener {
    /**
     * A fragment-scoped instance from viewModels(). Its userInfo LiveData is observed in
     * createObserver and is fed by getInfo on each resume.
     */
    val viewModel: MyViewModel by viewModels()
    val adapter: DailyTaskAdapter by lazy {
        DailyTaskAdapter()
    }

    /**
     * Loaded lazily on first access in initView, so mActivity must already be usable. The
     * Arabic-language check picks between the two asset files once, and later language changes do
     * not reload it.
     */
    val pagBox: PAGFile by lazy {
        PAGFile.Load(
            mActivity.assets, if (MultiLanguageService.isArLanguage()) "find_box_a.pag"
            else "find_box_e.pag"
        )
    }
    val pagDiamon: PAGFile by lazy {
        PAGFile.Load(mActivity.assets, "my_diamon.pag")
    }
    val boxWork: PAGFile by lazy {
        PAGFile.Load(mActivity.assets, "working_new.pag")
    }
    /**
     * Epoch millis of inviteCodeLastBindTime from the latest info result. It stays 0 until the
     * first result arrives, so a tap on the invitation entry before then fails the deadline check
     * and shows the expired toast.
     */
    var inviteCodeTime = 0L
    override fun layoutId() = R.layout.frag_my

    override fun initView(savedInstanceState: Bundle?) {
        // The argument is put in by newInstance. When it is absent or false, ivBack is neither
        // made visible nor given a listener here.
        if (arguments?.getBoolean("hasTop") == true) {
            mDatabind.ivBack.beVisiable(true)
            mDatabind.ivBack.setOnClickListener(this)
        }

        mDatabind.llId1.setOnClickListener(this)
        mDatabind.llId2.setOnClickListener(this)
        mDatabind.ivSet.setOnClickListener(this)
        mDatabind.ivEdit.setOnClickListener(this)
        mDatabind.ivHeader.setOnClickListener(this)
        mDatabind.tvFriendsNumber.setOnClickListener(this)
        mDatabind.tvVisitorsNumber.setOnClickListener(this)
        mDatabind.tvInvite.setOnClickListener(this)
        mDatabind.tvInviteData.setOnClickListener(this)
        mDatabind.tvInvitationCode.setOnClickListener(this)
        mDatabind.tvWallet.setOnClickListener(this)
        mDatabind.flAgTask.setOnClickListener(this)
        mDatabind.llHostCenter.setOnClickListener(this)
        mDatabind.tvAcDay.setOnClickListener(this)
        mDatabind.flAcTask.setOnClickListener(this)
        mDatabind.tvPingfen.setOnClickListener(this)
        mDatabind.flWork.setOnClickListener(this)
        mDatabind.tvRankGuard.setOnClickListener(this)
        mDatabind.ivAcLevel.setOnClickListener(this)
        mDatabind.pag1.composition = boxWork
        // For a PAG view, a repeat count of 0 means the animation loops without end. The same
        // setting is used for the box and diamond animations below.
        mDatabind.pag1.repeatCount = 0
        mDatabind.pag1.play()

        mDatabind.ivVip.setOnClickListener(this)
        mDatabind.tvUserSign.setOnClickListener(this)
        mDatabind.tvUserBounty.setOnClickListener(this)
        mDatabind.flBox.setOnClickListener(this)
        mDatabind.tvPropShop.setOnClickListener(this)
        mDatabind.tvPackage.setOnClickListener(this)
        mDatabind.tvReturn.setOnClickListener(this)
        mDatabind.tvWealth.setOnClickListener(this)
        mDatabind.flDiamond.setOnClickListener(this)
        mDatabind.flDiamon.setOnClickListener(this)
        mDatabind.flUserCoin.setOnClickListener(this)
        mDatabind.tvEmail.setOnClickListener(this)

        mDatabind.pagBox.composition = pagBox
        mDatabind.pagBox.repeatCount = 0
        mDatabind.pagBox.play()

        mDatabind.pagDiamon.composition = pagDiamon
        mDatabind.pagDiamon.repeatCount = 0
        mDatabind.pagDiamon.play()

        // Both task entries load the same bundled WebP asset.
        GlideLoader.loadWebP(mDatabind.pagAgTask, GlideLoader.wrapperAsset("my_coin.webp"))
        GlideLoader.loadWebP(mDatabind.pagAcTask, GlideLoader.wrapperAsset("my_coin.webp"))
        // Runs last, so every listener and animation is already set up before the first render
        // from shared state.
        upView()
    }

    /**
     * Renders only from appViewModel state and is safe to run again, since each role-dependent
     * view gets an explicit visible or hidden value. It runs once from initView and again whenever
     * userInfoTemp emits, so a role change re-renders the whole screen.
     */
    private fun upView() {
        val userInfo = appViewModel.userInfo
        mDatabind.tvDiamond.text = appViewModel.diamond
        mDatabind.tvUserCoin.text = appViewModel.coin
        upInviteNum()
        upUserTaskNum()

        mDatabind.ivHeader.upHead(userInfo.reviewHead, userInfo.frameUrl)
        mDatabind.tvReviewing.beVisiable(userInfo.pic2.isNotEmpty())
        mDatabind.tvNickname.text = userInfo.nickName
        mDatabind.tvId1.text = userInfo.userId.toString()
        // The type decides which ids and labels appear. With 0 only the first row shows. With 1
        // the user's own id is labeled ID and the admin id is labeled admin_id. With any other
        // value, such as 2, the labels swap, so tvId1 still shows the user's own id but under
        // admin_id.
        if (userInfo.userAdminVo.type == 0) {
            mDatabind.tvIdName1.setText(R.string.ID)
            mDatabind.llId2.beVisiable(false)
        } else {
            mDatabind.llId2.beVisiable(true)
            mDatabind.tvId2.text = userInfo.userAdminVo.userId.toString()
            if (userInfo.userAdminVo.type == 1) {
                mDatabind.tvIdName1.setText(R.string.ID)
                mDatabind.tvIdName2.setText(R.string.admin_id)
            } else {
                mDatabind.tvIdName1.setText(R.string.admin_id)
                mDatabind.tvIdName2.setText(R.string.ID)
            }
        }

        // The talent flag is stored in say and the agent flag in agent. The wallet shows for
        // either role. Agent task and invite data show only for agents, while host center, daily
        // task, bounty, work switch, level badge and rating show only for talent users.
        val say = userInfo.talentUser
        val agent = userInfo.isAgent
        userInfo.isSuperProxy
        mDatabind.tvWallet.beVisiable(say || agent)
        mDatabind.flAgTask.beVisiable(agent)
        mDatabind.tvInviteData.beVisiable(agent)
        mDatabind.llHostCenter.beVisiable(say)
        mDatabind.tvAcDay.beVisiable(say)
        mDatabind.flAcTask.beVisiable(say)
        mDatabind.flWork.beVisiable(say)
        mDatabind.ivAcLevel.beVisiable(say)
        mDatabind.llAcPinfen.beVisiable(say)
        if (say) {
            // A taglevel outside 1 to 3 leaves the badge with whatever image it already had.
            when (userInfo.taglevel) {
                1 -> mDatabind.ivAcLevel.setImageResource(R.drawable.ic_my_ac_n)
                2 -> mDatabind.ivAcLevel.setImageResource(R.drawable.ic_my_ac_p)
                3 -> mDatabind.ivAcLevel.setImageResource(R.drawable.ic_my_ac_h)
            }
        }
        // tvOff and llWork are kept mutually exclusive to mirror the work status. The same branch
        // is repeated in the resume observer and in the work-switch callback.
        if (VideoChatManager.isAcOpen) {
            mDatabind.tvOff.beVisiable(false)
            mDatabind.llWork.beVisiable(true)
        } else {
            mDatabind.tvOff.beVisiable(true)
            mDatabind.llWork.beVisiable(false)
        }

        val normalUser = appViewModel.userInfo.isNormalUser
        mDatabind.ivVip.beVisiable(normalUser)
        mDatabind.tvUserSign.beVisiable(normalUser)
        mDatabind.tvUserBounty.beVisiable(normalUser)
        mDatabind.flBox.beVisiable(normalUser)
        mDatabind.tvPropShop.beVisiable(normalUser)
        mDatabind.tvReturn.beVisiable(normalUser)
        mDatabind.tvWealth.beVisiable(normalUser)
        mDatabind.flDiamon.beVisiable(normalUser)
        // Rank guard is the one entry shown to both normal and talent users.
        mDatabind.tvRankGuard.beVisiable(normalUser || say)
        // The coin entry is only ever switched on here and never hidden. Once shown, it stays
        // visible for this view even if the mode or role later changes.
        if (appViewModel.isNormalMode(mActivity) && normalUser) {
            mDatabind.flUserCoin.beVisiable(true)
        }
        // Invite and package are hidden only when the user is none of talent, normal or agent.
        mDatabind.tvInvite.beVisiable(say || normalUser || agent)
        mDatabind.tvPackage.beVisiable(say || normalUser || agent)
        mDatabind.viplayout.update()


        // A null or empty vipIcon falls back to the bundled VIP drawable. Any other value is
        // loaded through Glide.
        if (userInfo.vipIcon.isNullOrEmpty()) {
            mDatabind.ivVip.setImageResource(R.drawable.ic_my_vip)
        } else {
            GlideLoader.load(mDatabind.ivVip, userInfo.vipIcon)
        }
    }

    companion object {
        /**
         * The only shown way to set hasTop. The default is false, so the back arrow stays unwired.
         */
        fun newInstance(hasTop: Boolean = false): FragMy {
            val bundle = Bundle()
            bundle.putBoolean("hasTop", hasTop)
            return FragMy().apply {
                arguments = bundle
            }
        }
    }

    private fun upUserTaskNum() {
        // A LiveData with no value yet counts as 0. upEmailNum below works the same way.
        mDatabind.tvUserBountyNumber.update(appViewModel.userTaskNumber.value ?: 0)
    }

    private fun upEmailNum() {
        mDatabind.tvEmailNumber.update(appViewModel.emailCount.value ?: 0)
    }

    override fun createObserver() {
        super.createObserver()
        // Only the success lambda does work. The error lambda is empty, so a failed request leaves
        // the screen as it was.
        viewModel.userInfo.observe(this) { resultState ->
            parseState(resultState, {
                it.userInfo?.let {
                    mDatabind.tvVisitorsNumber.text = (it.visitorCount.toString())
                    mDatabind.tvFriendsNumber.text = (it.friendNum.toString())

                    // Copies six server fields into the shared user info and then calls
                    // updateUserInfo with it. Other fields of the shared object are left as they
                    // were.
                    appViewModel.userInfo.pic = it.pic
                    appViewModel.userInfo.pic2 = it.pic2
                    appViewModel.userInfo.frameUrl = it.frameUrl
                    appViewModel.userInfo.vipIcon = it.vipIcon
                    appViewModel.userInfo.xLevel = it.xLevel
                    appViewModel.userInfo.evaluateScore = it.evaluateScore
                    mDatabind.star.rating = it.evaluateScore
                    appViewModel.updateUserInfo(appViewModel.userInfo)
                    // The same deadline is stored for onClick and used just below to decide
                    // visibility.
                    inviteCodeTime = it.inviteCodeLastBindTime
                    // A hideLoginStatus of 1 selects one status shape, and any other value selects
                    // the other.
                    mDatabind.ivOnline.setImageResource(
                        if (it.hideLoginStatus == 1) R.drawable.shape_100_c_535353 else R.drawable.shape_100_c_47ed1d
                    )
                    // The invitation code entry is offered only until its binding deadline
                    mDatabind.tvInvitationCode.beVisiable(System.currentTimeMillis() < it.inviteCodeLastBindTime)
                }
            }, {

            })
        }
        // The observers re-read the formatted diamond and coin text from appViewModel instead of
        // using the emitted value.
        appViewModel.appDiamon.observeInFragment(this) {
            mDatabind.tvDiamond.text = appViewModel.diamond
        }
        appViewModel.appCoin.observeInFragment(this) {
            mDatabind.tvUserCoin.text = appViewModel.coin
        }
        appViewModel.userInfoTemp.observeInFragment(this) {
            upView()
        }
        appViewModel.emailCount.observeInFragment(this) {
            upEmailNum()
        }
        // Registered here, so it is in place before the first resume. On every ON_RESUME it
        // refreshes diamonds, re-syncs the work status for talent users only, calls
        // showOrDissAcOpenWindow with false, requests info again, and re-reads the task and email
        // counts from their current LiveData values.
        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                appViewModel.upDiamon()
                if (appViewModel.userInfo.talentUser) {
                    if (VideoChatManager.isAcOpen) {
                        mDatabind.tvOff.beVisiable(false)
                        mDatabind.llWork.beVisiable(true)
                    } else {
                        mDatabind.tvOff.beVisiable(true)
                        mDatabind.llWork.beVisiable(false)
                    }
                }
                VideoChatManager.showOrDissAcOpenWindow(false)
                viewModel.getInfo(BaseReq())
                upUserTaskNum()
                upEmailNum()
            }
        })
        // Only the shared inviteNumber is read. The emitted value itself is ignored.
        appViewModel.inviteApplyNumber.observeInFragment(this) {
            upInviteNum()
        }
    }

    private fun upInviteNum() {
        // A count of 0 or less hides the badge, and its text is still updated either way.
        mDatabind.tvInviteNumber.visibility =
            if (appViewModel.inviteNumber > 0) View.VISIBLE else View.GONE
        mDatabind.tvInviteNumber.text = appViewModel.inviteNumber.toString()
    }

    /**
     * Acts only for a logged-in user (userId above 0) who is a normal user and for whom
     * getTaskTime returns false. The time is recorded inside the callback before the dialog opens,
     * so later calls skip the dialog while getTaskTime returns true.
     */
    override fun loadReq() {
        if (appViewModel.userInfo.userId > 0 && appViewModel.userInfo.isNormalUser) {
            if (!CacheAppUrlUtil.getTaskTime(appViewModel.userInfo.userId)) {
                appViewModel.taskIsComplet { canClick ->
                    CacheAppUrlUtil.addTaskTime(appViewModel.userInfo.userId)
                    DialogFirstTask(mActivity, canClick).show()
                }
            }
        }
    }

    override fun onClick(v: View) {
        // When canClick returns false, the tap is dropped before any dispatch.
        if (!ClickUtil.canClick()) return
        // Views match by identity, so only views wired in initView can reach a branch. Any other
        // view falls to the empty else.
        when (v) {
            mDatabind.ivBack -> {
                mActivity.finish()
            }
            mDatabind.ivSet -> {
                mActivity.startActivity(Intent(mActivity, SetActivity::class.java))
            }
            mDatabind.ivHeader -> {
                mActivity.startActivity(Intent(mActivity, PersonlInfoActivity::class.java))
            }
            mDatabind.ivEdit -> {
                mActivity.startActivity(Intent(mActivity, EditProfileActivity::class.java))
            }
            // Copies the user's own id to the clipboard only when the user is logged in.
            mDatabind.llId1 -> {
                if (appViewModel.userInfo.userId > 0) {
                    val clipboardManager =
                        mActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip: ClipData =
                        ClipData.newPlainText("Label", appViewModel.userInfo.userId.toString())
                    clipboardManager.setPrimaryClip(clip)
                    val copysucc = mActivity.getString(R.string.copysucc)
                    appViewModel.sToast(copysucc)
                }
            }
            mDatabind.llId2 -> {
                // This guard checks the user's own id, but the copied text is the admin id from
                // userAdminVo.
                if (appViewModel.userInfo.userId > 0) {
                    val clipboardManager =
                        mActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip: ClipData = ClipData.newPlainText(
                        "Label",
                        appViewModel.userInfo.userAdminVo.userId.toString()
                    )
                    clipboardManager.setPrimaryClip(clip)
                    val copysucc = mActivity.getString(R.string.copysucc)
                    appViewModel.sToast(copysucc)
                }
            }
            mDatabind.tvFriendsNumber -> {
                mActivity.startActivity(Intent(mActivity, ActFriends::class.java))
            }
            mDatabind.tvVisitorsNumber -> {
                ActMeet.start(mActivity, 0)
            }
            mDatabind.tvWallet -> {
                mActivity.startActivity(Intent(mActivity, MyWalletActivity::class.java))
            }
            mDatabind.flAgTask -> {
                mActivity.startActivity(Intent(mActivity, ActAgentTask::class.java))
            }
            mDatabind.llHostCenter -> {
                HostCenterActivity.newInstance(mActivity)
            }
            mDatabind.tvAcDay -> {
                mActivity.startActivity(Intent(mActivity, ActAcDayTask::class.java))
            }
            mDatabind.flAcTask -> {
                mActivity.startActivity(Intent(mActivity, ActAcBountyTask::class.java))
            }
            mDatabind.ivVip -> {
                // A vipType below 1 opens the dialog with DialogVip.vipDes3. Otherwise it passes
                // the negated vipType, so a vipType of 2 gives -2.
                DialogVip.newInstance(
                    mActivity,
                    if (appViewModel.userInfo.vipType < 1) DialogVip.vipDes3 else 0 - appViewModel.userInfo.vipType
                )
            }
            mDatabind.tvUserSign -> {
                ActiviteCenterActivity.newInstance(mActivity)
            }
            mDatabind.tvUserBounty -> {
                ActUserTask.start(mActivity)
            }
            mDatabind.flBox -> {
                ActBox.newInstance(mActivity)
            }
            mDatabind.tvPropShop -> {
                ActPropStore.newInstance(mActivity)
            }
            mDatabind.tvPackage -> {
                ActMyBag.newInstance(mActivity)
            }
            mDatabind.tvReturn -> {
                mActivity.startActivity(Intent(mActivity, ActPayReturn::class.java))
            }
            mDatabind.tvWealth -> {
                mActivity.startActivity(Intent(mActivity, ActWealthLevel::class.java))
            }
            // flDiamon and flDiamond open the same diamond pay screen, while flUserCoin below uses
            // the coin type. All three pass 2 as the last argument.
            mDatabind.flDiamon -> {
                ActPay.newInstance(mActivity, ActPay.typeDiamond, 2)
            }
            mDatabind.flDiamond -> {
                ActPay.newInstance(mActivity, ActPay.typeDiamond, 2)
            }
            mDatabind.flUserCoin -> {
                ActPay.newInstance(mActivity, ActPay.typeCoin, 2)
            }
            mDatabind.tvPingfen -> {
                mActivity.startActivity(Intent(mActivity, ActAcPingfen::class.java))
            }
            mDatabind.tvInvite -> {
                mActivity.startActivity(Intent(mActivity, ActInvite::class.java))
            }
            mDatabind.flWork -> {
                // The callback re-syncs the status views after the switch dialog, matching the
                // branch in upView.
                AcWorkManager.showAcOpen {
                    if (VideoChatManager.isAcOpen) {
                        mDatabind.tvOff.beVisiable(false)
                        mDatabind.llWork.beVisiable(true)
                    } else {
                        mDatabind.tvOff.beVisiable(true)
                        mDatabind.llWork.beVisiable(false)
                    }
                }
            }
            mDatabind.tvRankGuard -> {
                ActRankGrardAll.newInstance(mActivity)
            }
            mDatabind.ivAcLevel -> {
                mActivity.startActivity(Intent(mActivity, ActAcLevelDes::class.java))
            }
            mDatabind.tvInvitationCode -> {
                // The deadline is checked again at tap time, because visibility was set only when
                // info arrived and the deadline may pass while the screen stays open. On success
                // the entry is hidden and the tip dialog gets the callback's value.
                if (System.currentTimeMillis() < inviteCodeTime) {
                    DialogInviteCode(mActivity, inviteCodeTime) {
                        mDatabind.tvInvitationCode.beVisiable(false)
                        DialogNewUserInviteTip(mActivity, it).show()
                    }.show()
                } else {
                    appViewModel.sToast(R.string.Expired)
                }
            }
            mDatabind.tvInviteData -> {
                mActivity.startActivity(Intent(mActivity, ActInviteData::class.java))
            }
            mDatabind.tvEmail -> {
                // Opens the email list dialog. The unread badge is refreshed separately through
                // the emailCount observer and on resume.
                DialogEmailList(mActivity).show()
            }
            else -> {

            }
        }
    }
}
