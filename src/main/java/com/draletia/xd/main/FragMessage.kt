/*
 * Builds the message tab: it hosts a recent-contacts list as a child fragment and, above it, shows
 * the user's avatar, diamond balance, task count, a new-friend preview and a work-mode toggle for
 * talent users. initView sets up click handlers, the looping animation and two observers on
 * appViewModel, then registers a lifecycle observer whose resume handler refreshes all of that
 * header state. The isShow flag is true from resume until pause, and loadReq reads it one second
 * later to decide whether to open the notification-permission dialog. Every click passes one
 * ClickUtil gate before onClick matches the view.
 */
package com.draletia.xd.main

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.draletia.xd.R
import com.draletia.xd.base.BaseFragment
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.ActMessageBinding
import com.draletia.xd.dialog.DialogAcHelper
import com.draletia.xd.dialog.DialogOpenNotifiction
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.main.manager.videochat.AcWorkManager
import com.draletia.xd.main.manager.videochat.VideoChatManager
import com.draletia.xd.my.ActPay
import com.draletia.xd.my.fragment.RecentContactsFragment
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.utils.PermissionHelper
import com.draletia.xd.viewmodel.MessageViewModel
import com.netease.nim.uikit.support.glide.GlideLoader

import me.hgj.jetpackmvvm.util.putExtras

import org.libpag.PAGFile

import kotlin.math.min

class FragMessage : BaseFragment<MessageViewModel, ActMessageBinding>(), View.OnClickListener {

    /**
     * True only between ON_RESUME and ON_PAUSE of the observer below, so the delayed check in
     * loadReq skips the dialog if the tab has been left.
     */
    var isShow = false
    val msgFragment by lazy { RecentContactsFragment() }
    override fun layoutId(): Int {
        return R.layout.act_message
    }

    override fun initView(savedInstanceState: Bundle?) {


        val font: Typeface = Typeface.createFromAsset(mActivity.assets, "fonts/Akrobat-ExtraBold.otf")
        mDatabind.tvDiamon.typeface = font

        // The replace is committed synchronously, so the child fragment is attached before
        // initView returns, and the commit does not throw if state has already been saved.
        childFragmentManager.beginTransaction()?.replace(R.id.frameLayout, msgFragment)
            ?.commitNowAllowingStateLoss()
        mDatabind.flWork.setOnClickListener(this)
        // boxWork is lazy, so the asset is loaded here on first use, once per fragment instance.
        mDatabind.pag1.setComposition(boxWork)
        // A repeat count of 0 makes the animation loop indefinitely.
        mDatabind.pag1.repeatCount = 0
        mDatabind.pag1.play()
        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                // Runs on every resume, so balance, avatar, task count and notification banner
                // reflect changes made on other screens.
                VideoChatManager.showOrDissAcOpenWindow(false)
                upUserTaskNum()
                setHead()
                mDatabind.tvDiamon.text = appViewModel.diamond
                mDatabind.llDiamond.beVisiable(appViewModel.userInfo.isNormalUser)
                mDatabind.addMessageNotifaction.beVisiable(
                    !NotificationManagerCompat.from(
                        mActivity
                    ).areNotificationsEnabled()
                )
                // Non-talent users never see the work toggle, and tvOff and llWork are left
                // untouched for them.
                mDatabind.flWork.beVisiable(appViewModel.userInfo.talentUser)
                // Exactly one of tvOff and llWork is visible, following VideoChatManager.isAcOpen;
                // the flWork click callback applies the same rule.
                if (appViewModel.userInfo.talentUser) {
                    if (VideoChatManager.isAcOpen) {
                        mDatabind.tvOff.beVisiable(false)
                        mDatabind.llWork.beVisiable(true)
                    } else {
                        mDatabind.tvOff.beVisiable(true)
                        mDatabind.llWork.beVisiable(false)
                    }
                }
                isShow = true
                VideoChatManager.getFreeVideo(2)
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                isShow = false
            }
        })
        appViewModel.newFriendOut.observeInFragment(this) {
            showNewFriend()
        }
        appViewModel.appDiamon.observeInFragment(this) {
            mDatabind.tvDiamon.text = appViewModel.diamond
        }
        mDatabind.ivHead.setOnClickListener(this)
        mDatabind.clNewFriend.setOnClickListener(this)
        mDatabind.tvMsg.setOnClickListener(this)
        mDatabind.addVideoGo.setOnClickListener(this)
        mDatabind.ivCloseMessageNotifaction.setOnClickListener(this)
        mDatabind.llDiamond.setOnClickListener(this)
    }

    private fun setHead() {
        mDatabind.ivHead.upHead(appViewModel.userInfo.pic, appViewModel.userInfo.frameUrl)
    }

    private fun showNewFriend() {
        // A null value hides the avatars and the count and shows the plain notification icon
        // instead.
        if (appViewModel.newFriendOut.value != null) {
            val item = appViewModel.newFriendOut.value
            if (item != null) {
                // Posts the current unread count, or 0 when unset, so observers of unreadNumber
                // fire again.
                appViewModel.unreadNumber.postValue(appViewModel.unreadNumber.value ?: 0)
                // The badge is capped, so an unReadNum of 150 displays as 99.
                mDatabind.tvNewNum.update(min(item.unReadNum, 99))
                if (item.list.isNotEmpty()) {
                    mDatabind.ivFriendNotific.beVisiable(false)
                    mDatabind.clFriendHeader.beVisiable(true)
                    mDatabind.ivFriendHeader1.beVisiable(true)
                    GlideLoader.loadCircle(
                        mDatabind.ivFriendHeader1,
                        item.list[0]
                    )
                    // Only the first two entries get avatars; any further entries are not shown.
                    if (item.list.size >= 2) {
                        mDatabind.ivFriendHeader2.beVisiable(true)
                        GlideLoader.loadCircle(
                            mDatabind.ivFriendHeader2,
                            item.list[1]
                        )
                    } else {
                        mDatabind.ivFriendHeader2.beVisiable(false)
                    }
                } else {
                    // An empty list is handled like a null value, including hiding the count
                    // badge.
                    mDatabind.ivFriendNotific.beVisiable(true)
                    mDatabind.clFriendHeader.beVisiable(false)
                    mDatabind.tvNewNum.beVisiable(false)
                }
            }
        } else {
            mDatabind.ivFriendNotific.beVisiable(true)
            mDatabind.clFriendHeader.beVisiable(false)
            mDatabind.tvNewNum.beVisiable(false)
        }
    }

    override fun loadReq() {
        DialogAcHelper.show(mActivity, DialogAcHelper.im)
        // The check runs 1000 ms after loadReq, and only if the tab is still resumed,
        // notifications are off and no dialog has been flagged yet.
        mDatabind.addMessageNotifaction.postDelayed({
            if (isShow && !NotificationManagerCompat.from(mActivity).areNotificationsEnabled()&&!DialogOpenNotifiction.isHaveShowing) {
                // The flag lives on DialogOpenNotifiction and is set before show, so this path
                // opens the dialog at most once while it stays set.
                DialogOpenNotifiction.isHaveShowing=true
                DialogOpenNotifiction(requireContext(), false).show()
            }
        }, 1000)
    }


    override fun onClick(v: View?) {
        // Clicks rejected by ClickUtil are dropped before any view matching.
        if (!ClickUtil.canClick()) return
        if (v == mDatabind.ivHead) {
            ActMy.start(mActivity)
        } else if (v == mDatabind.clNewFriend) {
            activity?.run {
                startActivity(Intent(this, ActNewFriends::class.java).putExtras())
            }
        } else if (v == mDatabind.flWork) {
            // The callback re-reads isAcOpen after the dialog, so the toggle reflects whatever
            // state the user chose.
            AcWorkManager.showAcOpen {
                if (VideoChatManager.isAcOpen) {
                    mDatabind.tvOff.beVisiable(false)
                    mDatabind.llWork.beVisiable(true)
                } else {
                    mDatabind.tvOff.beVisiable(true)
                    mDatabind.llWork.beVisiable(false)
                }
            }


        } else if (v == mDatabind.addVideoGo) {
            PermissionHelper.goSetting(requireContext())
        } else if (v==mDatabind.ivCloseMessageNotifaction) {
            // Hides the banner only until the next resume, which shows it again while
            // notifications remain disabled.
            mDatabind.addMessageNotifaction.beVisiable(false)
        } else if (v==mDatabind.llDiamond) {
            ActPay.newInstance(mActivity)
        }
    }


    private fun upUserTaskNum() {
        // A task count that has never been set displays as 0.
        mDatabind.tvUserBountyNumber.update(appViewModel.userTaskNumber.value ?: 0)
    }

    /**
     * Requires mActivity, so it must not be read before the fragment is attached.
     */
    val boxWork: PAGFile by lazy {
        PAGFile.Load(mActivity.assets, "working_new.pag")
    }
}
