/*
 * Applies the peer's loaded profile to the video chat screen. It stores the profile on the chat
 * and the danmu adapter, fills in the name and avatar, and sets the friend controls. When
 * VideoChatManager asks for the user info to be shown, it also opens the in-room profile dialog,
 * vibrates, may insert a local greeting and sets translation muting. A null profile only clears
 * the stored user info, and nothing else is updated.
 */
package com.draletia.xd.main

import com.draletia.xd.R
import com.draletia.xd.dialog.DialogInVideoRoom
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.main.manager.videochat.VideoChatManager
import com.draletia.xd.model.response.RespBaseUserInfo
import com.netease.nim.uikit.business.session.helper.TranslateHelper
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import java.util.HashMap

class ActVideoChatCreateObserver(private val chat: ActVideoChat) : (RespBaseUserInfo) -> Unit {
    override fun invoke(resp: RespBaseUserInfo) {
        with(chat) {
            userInfo = resp.userInfo
            danmuAdapter.nimData1010 = userInfo
            userInfo?.apply {
                // sysHimLanguage must be set here, because the greeting tag and the mute check
                // below read it.
                sysHimLanguage = sysLanguage
                mDatabind.tvName.text = reamrkName()
                mDatabind.ivPic.upHead(pic, frameUrl)
                if (VideoChatManager.needShowUserInfo) {
                    if (!isFinishing && !isDestroyed)
                        // Only the dialog depends on the activity being alive; the vibration and
                        // translation steps run either way.
                        DialogInVideoRoom(this@with, this).show()
                    if (VideoChatManager.needShowUserInfo) {
                        // The pattern alternates off and on in milliseconds (wait 200, vibrate
                        // 300, wait 200, vibrate 300). A repeat index of -1 plays it once.
                        vibrator.vibrate(longArrayOf(200, 300, 200, 300), -1)
                        // Only for matchType 1 is the greeting stored in the local history rather
                        // than sent. It carries the translate flag "1" and the peer's language as
                        // the target.
                        if (VideoChatManager.nimData1010?.matchType == 1) {
                            val message: IMMessage = MessageBuilder.createTextMessage(
                                neteaseAccid,
                                SessionTypeEnum.P2P,
                                getString(R.string.fellfree)
                            )
                            val map: MutableMap<String, Any> = HashMap()
                            map[TranslateHelper.KEY_TRANSLATE] = "1"
                            map[TranslateHelper.KEY_TARGET_LANGUAGE] = sysHimLanguage
                            message.remoteExtension = map
                            NIMClient.getService(MsgService::class.java)
                                .insertLocalMessage(message, neteaseAccid)
                        }
                    }
                    // Translation is muted when both sides report the same system language, and
                    // the switch icon then mirrors the manager's resulting state.
                    VideoChatManager.muteLocalTran(this@with.sysLanguage == sysHimLanguage)
                    mDatabind.ivTransSwitch.isSelected = VideoChatManager.isMuteTran()
                }
                // Status 2 hides the add button and calls beFriend, and status 1 shows it
                // selected. Any other value shows it unselected, with a tip that hides after 3
                // seconds.
                val friendStatus = this.friendStatus
                mDatabind.ivAddFriend.beVisiable(friendStatus != 2)
                mDatabind.ivAddFriend.isSelected = friendStatus == 1
                if (friendStatus == 2) {
                    beFriend()
                } else if (friendStatus != 1) {
                    // 未添加好友
                    mDatabind.tvFirendTip.beVisiable(true)
                    mDatabind.ivFriendTop.beVisiable(true)
                    // The isFinishing check keeps the delayed hide from touching the views of a
                    // closing screen.
                    mDatabind.tvFirendTip.postDelayed({
                        if (!isFinishing) {
                            mDatabind.tvFirendTip.beVisiable(false)
                            mDatabind.ivFriendTop.beVisiable(false)
                        }
                    }, 3000)
                }
            }
        }
    }

}
