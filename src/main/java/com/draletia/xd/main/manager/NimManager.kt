/*
 * Wraps the NetEase IM SDK and its UI kit for the app. initIm sets up the SDK in every process. In
 * the main process only, it also sets up the UI kit, the revoke rule, the push content, custom
 * message parsing and view holders, status bar notices and the custom notification observer.
 * loginIm and logOut drive the session. Each login result goes first to the per-call listener,
 * then to the single stored loginInfoObserver, and on success also to an EventBus event. The login
 * and logout calls rely on the SDK that initIm has set up.
 */
package com.draletia.xd.main.manager

import android.app.Application
import com.draletia.xd.EventMsg
import com.draletia.xd.R
import com.draletia.xd.utils.XDLogUtil
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.api.UIKitOptions
import com.netease.nim.uikit.api.model.main.CustomPushContentProvider
import com.netease.nim.uikit.business.session.attachment.CustomAttachParser
import com.netease.nim.uikit.business.session.attachment.TActivityPictureAttachment
import com.netease.nim.uikit.business.session.attachment.TAddFriendAttachment
import com.netease.nim.uikit.business.session.attachment.TArticleAttachment
import com.netease.nim.uikit.business.session.attachment.TAudioAttachment
import com.jalrevik.xd.im.viewholder.MsgViewHolderTAudio
import com.netease.nim.uikit.business.session.attachment.TEventNoticeAttachment
import com.netease.nim.uikit.business.session.attachment.TEventNoticeCPWeekAttachment
import com.netease.nim.uikit.business.session.attachment.TEventNoticeCpMouthAttachment
import com.netease.nim.uikit.business.session.attachment.TGiftAttachment
import com.netease.nim.uikit.business.session.attachment.TP2PHeadAttachment
import com.netease.nim.uikit.business.session.attachment.TPayAttachment
import com.netease.nim.uikit.business.session.attachment.TPictureAttachment
import com.netease.nim.uikit.business.session.attachment.TVideoAttachment
import com.netease.nim.uikit.business.session.attachment.TVideoStatusAttachment
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderAddFriend
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderEventNotice
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderPay
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderTActivityPicture
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderTArticle
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderTGift
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderTP2PHead
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderTPicture
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderTVideo
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderTip
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderVideoStatus
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.NotificationFoldStyle
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.SDKOptions
import com.netease.nimlib.sdk.StatusBarNotificationConfig
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.mixpush.MixPushConfig
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.util.NIMUtil
import org.greenrobot.eventbus.EventBus

object NimManager {

    /**
     * 配置
     */
    private fun sdkOptions(app: Application): SDKOptions {
        val config = MixPushConfig().apply {
               fcmCertificateName = "googlepush"
        }
        val options = SDKOptions()
        options.mixPushConfig = config
        options.disableAwake = true //是否关闭SDK唤醒
        return options
    }
    /**
     * 初始化云信
     *
     */
    fun initIm(app: Application, observer: Observer<CustomNotification>) {
        // The SDK is initialised in every process with no login info passed; the UI kit, filters
        // and observers below are set up only in the main process.
        NIMClient.init(app, null, sdkOptions(app))
        if (NIMUtil.isMainProcess(app)) {
            NimUIKit.init(app, UIKitOptions())
            // The filter returns true for a message whose time plus 120000 ms lies before now. For
            // example, a message sent at T and checked at T+150000 gives T+120000 < T+150000, so
            // the result is true and, per the note below, the revoke is refused.
            NimUIKit.setMsgRevokeFilter {
                //超过两分钟的消息不允许撤回
                it.time + 1_000 * 60 * 2 < System.currentTimeMillis()
            }
            //设置通知提醒的 provider
            NimUIKit.setCustomPushContentProvider(object : CustomPushContentProvider {
                // A null message yields an empty push text; otherwise the message's own content is
                // used as it is.
                override fun getPushContent(message: IMMessage?): String {
                    return message?.content ?: ""
                }

                // Always an empty map, so no extra payload fields go with the push.
                override fun getPushPayload(message: IMMessage?): MutableMap<String, Any>? {
                    return mutableMapOf()
                }
            })

            // View holders are registered before the notification config and the observer, and all
            // of this runs on each main-process init.
            initMsgViewHolder()
            initNotificationConfig()//配置状态栏提醒特性
            // The second argument, true, registers the observer, so the caller's observer then
            // receives the custom notifications the SDK delivers.
            NIMClient.getService(MsgServiceObserve::class.java)
                .observeCustomNotification(observer, true)
        }
    }

    /**
     * 注销云信
     *
     */
    fun logOut() {
        // Logs out of the SDK and then clears the UI kit's own login state; loginIm also calls
        // this before switching to another account.
        NIMClient.getService(AuthService::class.java).logout()
        NimUIKit.logout()
    }

    /**
     * The custom attachment parser is registered first so that incoming custom messages become the
     * attachment types the view holders below are keyed on; each registration maps one attachment
     * class to the view holder that draws it.
     */
    private fun initMsgViewHolder() {
        NIMClient.getService(MsgService::class.java)
            .registerCustomAttachmentParser(CustomAttachParser())
        NimUIKit.registerTipMsgViewHolder(MsgViewHolderTip::class.java)
        NimUIKit.registerMsgItemViewHolder(
            TPictureAttachment::class.java,
            MsgViewHolderTPicture::class.java
        )
        NimUIKit.registerMsgItemViewHolder(
            TActivityPictureAttachment::class.java,
            MsgViewHolderTActivityPicture::class.java
        )
        NimUIKit.registerMsgItemViewHolder(
            TVideoAttachment::class.java,
            MsgViewHolderTVideo::class.java
        )
        NimUIKit.registerMsgItemViewHolder(
            TVideoStatusAttachment::class.java,
            MsgViewHolderVideoStatus::class.java
        )
        NimUIKit.registerMsgItemViewHolder(
            TArticleAttachment::class.java,
            MsgViewHolderTArticle::class.java
        )
        NimUIKit.registerMsgItemViewHolder(
            TEventNoticeAttachment::class.java,
            MsgViewHolderEventNotice::class.java
        )
        // The weekly and monthly event notice attachments reuse the plain event notice view
        // holder, so that one holder draws all three types.
        NimUIKit.registerMsgItemViewHolder(
            TEventNoticeCPWeekAttachment::class.java,
            MsgViewHolderEventNotice::class.java
        )
        NimUIKit.registerMsgItemViewHolder(
            TEventNoticeCpMouthAttachment::class.java,
            MsgViewHolderEventNotice::class.java
        )
        NimUIKit.registerMsgItemViewHolder(
            TPayAttachment::class.java,
            MsgViewHolderPay::class.java
        )
        NimUIKit.registerMsgItemViewHolder(
            TGiftAttachment::class.java,
            MsgViewHolderTGift::class.java
        )
        NimUIKit.registerMsgItemViewHolder(
            TAddFriendAttachment::class.java,
            MsgViewHolderAddFriend::class.java
        )
        NimUIKit.registerMsgItemViewHolder(
            TP2PHeadAttachment::class.java,
            MsgViewHolderTP2PHead::class.java
        )
        NimUIKit.registerMsgItemViewHolder(
            TAudioAttachment::class.java,
            MsgViewHolderTAudio::class.java
        )
    }


    /**
     * 配置状态栏提醒
     */
    fun initNotificationConfig() {
        // Status bar notices use the app's small icon, the expanded fold style, sound and
        // vibration, with no entrance activity set.
        val config = StatusBarNotificationConfig().apply {
            notificationEntrance = null
            notificationSmallIconId = R.mipmap.ic_notice
            notificationFoldStyle = NotificationFoldStyle.EXPAND
            ring = true
            vibrate = true
        }
        // This runs inside initIm after the UI kit is set up; it is public, so it may also be
        // applied on its own.
        NIMClient.updateStatusBarNotificationConfig(config)
    }

    /**
     * 是否登陆
     *
     * @return
     */
    fun isLogin(): Boolean {
        // True only when the SDK reports LOGINED; any other status, such as connecting or logging
        // in, counts as not logged in.
        return NIMClient.getStatus() === StatusCode.LOGINED
    }

    /**
     * A single shared slot that receives each login result after the per-call listener;
     * setLoginInfoObserver replaces it, and passing null clears it.
     */
    private var loginInfoObserver: ((isSuccess: Boolean) -> Unit)? = null

    /**
     * 登录云信
     *
     * @param account
     * @param token
     * @param listener
     */
    fun loginIm(
        account: String?,
        token: String?,
        listener: ((isSuccess: Boolean) -> Unit)? = null
    ) {
        // Null or blank credentials end the call at once, without invoking the listener or the
        // observer.
        if (account.isNullOrBlank() || token.isNullOrBlank()) {
            return
        }
        // There are three cases. If already logged in as the same account, it returns with no
        // callback. If the account differs, including when the current account is null, it logs
        // out first. If it is the same account but not logged in, it goes straight to login.
        if (isLogin() && NimUIKit.getAccount() == account) {
            //已经登录了 并和当前登录的账号一样 直接返回
            return
        } else if (NimUIKit.getAccount() != account) {
            //切换账号 先注销账号在登陆
            logOut()
        }
        XDLogUtil.e("NimManager loginIm 登录云信 -->${131}")
        // Each outcome invokes the per-call listener first and then the stored observer; only
        // success also posts MsgNimLogin on EventBus.
        NimUIKit.login(LoginInfo(account, token), object : RequestCallback<LoginInfo?> {
            override fun onSuccess(loginInfo: LoginInfo?) {
                XDLogUtil.e("NimManager login success")
                listener?.invoke(true)
                loginInfoObserver?.invoke(true)
                EventBus.getDefault().post(EventMsg.MsgNimLogin())
            }

            override fun onFailed(code: Int) {
                XDLogUtil.e("NimManager login failed:$code")
                listener?.invoke(false)
                loginInfoObserver?.invoke(false)
            }

            // An exception is reported to both callbacks as a plain failure before its stack trace
            // is printed.
            override fun onException(exception: Throwable?) {
                XDLogUtil.e("NimManager login exception:${exception?.message}")
                listener?.invoke(false)
                loginInfoObserver?.invoke(false)
                exception?.printStackTrace()
            }
        })
    }

    fun setLoginInfoObserver(observer: ((isSuccess: Boolean) -> Unit)?) {
        loginInfoObserver = observer
    }
}
