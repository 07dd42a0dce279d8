/*
 * Shows the user's notification settings: loadReq asks NotificationModel for the saved state, and
 * the getNotify observer copies it onto the switches before attaching their listeners. After that,
 * each server-backed switch sends its own numeric type with status 1 or 0 through setNotify. The
 * ring and vibration switches are kept only on the device through CacheNotify. A tip row appears
 * while the system blocks this app's notifications, and its button opens the settings screen
 * through PermissionHelper.
 */
package com.draletia.xd.my

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.NotificationManagerCompat
import com.draletia.xd.R
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.ActNotifactionBinding
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.model.request.ReqNotification
import com.draletia.xd.utils.CacheNotify
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.utils.PermissionHelper
import com.draletia.xd.viewmodel.NotificationModel

class NotifactionActivity : BaseActivity<NotificationModel, ActNotifactionBinding>(),
    View.OnClickListener {

    val viewModel:NotificationModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.tvNoticeGo.setOnClickListener(this)
        // Only normal users get these four rows made visible; for everyone else they keep whatever
        // visibility the layout gives them.
        if (appViewModel.userInfo.isNormalUser()) {
            mDatabind.llChatFriend.beVisiable(true)
            mDatabind.llCallFriend.beVisiable(true)
            mDatabind.llCallNoFriend.beVisiable(true)
            mDatabind.llNew.beVisiable(true)
        }
    }

    /**
     * The id is the type number the caller passes for that switch. Toggling the greeting switch
     * on, for example, sends type 9 with status 1. The empty callback means the response is not
     * used here.
     */
    fun setNotify(id: Int, isChecked: Boolean) {
        val req = ReqNotification()
        req.status = if (isChecked) 1 else 0
        req.type = id
        viewModel.setNotify(req) { }
    }

    fun initListener() {
        mDatabind.scGreeting.setOnCheckedChangeListener { _, isChecked ->
            setNotify(9, isChecked)
        }
        mDatabind.scChat.setOnCheckedChangeListener { _, isChecked ->
            setNotify(2, isChecked)
        }
        mDatabind.scFriendCall.setOnCheckedChangeListener { _, isChecked ->
            setNotify(10, isChecked)
        }
        mDatabind.scStranger.setOnCheckedChangeListener { _, isChecked ->
            setNotify(11, isChecked)
        }
        // This switch never calls the server; its state is written locally under the key from
        // CacheNotify.getReceiveCallRing().
        mDatabind.scChatTone.setOnCheckedChangeListener { _, isChecked ->
            CacheNotify.setValue(isChecked, CacheNotify.getReceiveCallRing())
        }
        mDatabind.scCallVibration.setOnCheckedChangeListener { _, isChecked ->
            CacheNotify.setValue(isChecked, CacheNotify.getReceiveCallShake())
        }
        mDatabind.scFriendRequest.setOnCheckedChangeListener { _, isChecked ->
            setNotify(3, isChecked)
        }
        mDatabind.scNewVisit.setOnCheckedChangeListener { _, isChecked ->
            setNotify(4, isChecked)
        }
    }

    override fun loadReq() {
        viewModel.getNotify()
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.getNotify.observe(this) {
            parseState(it, {
                mDatabind.scGreeting.isChecked = it.notice.chatHelloStatus == 1
                mDatabind.scChat.isChecked = it.notice.chatStatus == 1
                mDatabind.scFriendCall.isChecked = it.notice.callFriend == 1
                mDatabind.scStranger.isChecked = it.notice.callNotFriend == 1
                // With nothing stored yet, the local ring and vibration settings read as on,
                // because the default passed is true.
                mDatabind.scChatTone.isChecked =
                    CacheNotify.getValue(CacheNotify.getReceiveCallRing(), true)
                mDatabind.scCallVibration.isChecked =
                    CacheNotify.getValue(CacheNotify.getReceiveCallShake(), true)
                // Each server field counts as on only when it equals 1, matching the 1 or 0 that
                // setNotify sends.
                mDatabind.scFriendRequest.isChecked = it.notice.loveStatus == 1
                mDatabind.scNewVisit.isChecked = it.notice.visitStatus == 1
                // Listeners are attached only after the loaded state is applied,
                // so setting the switches here sends no requests.
                initListener()
            }, {
                // When loading fails, the listeners are still attached, so the switches keep their
                // layout state but toggling them still sends requests.
                initListener()
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the tip updates after the user comes back from the system
        // settings.
        mDatabind.clTip.beVisiable(
            !NotificationManagerCompat.from(this).areNotificationsEnabled()
        )
    }

    override fun onClick(v: View?) {
        // Clicks are ignored whenever ClickUtil.canClick() returns false.
        if (!ClickUtil.canClick())
            return
        when (v) {
            mDatabind.tvNoticeGo -> {
                PermissionHelper.goSetting(this)
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.act_notifaction
    }
}
