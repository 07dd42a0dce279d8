package com.netease.nim.uikit.api

import android.content.Context
import com.netease.nim.uikit.api.model.main.CustomPushContentProvider
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nimlib.sdk.AbortableFuture
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * Entry of the UI kit: start-up, the kit's login account, and the registry that tells the message
 * list which view holder draws a message (by attachment class; tip messages by the tip holder).
 */
object NimUIKit {
    private var context: Context? = null
    private var options: UIKitOptions? = null
    private var account: String? = null
    private var msgRevokeFilter: ((IMMessage) -> Boolean)? = null
    private var customPushContentProvider: CustomPushContentProvider? = null

    private val msgItemViewHolders = LinkedHashMap<Class<out MsgAttachment>, Class<out MsgViewHolderBase>>()
    private var tipMsgViewHolder: Class<out MsgViewHolderBase>? = null

    @JvmStatic
    fun init(context: Context, options: UIKitOptions) {
        this.context = context.applicationContext
        this.options = options
    }

    @JvmStatic
    fun getContext(): Context? = context

    /** The account logged in through the kit, null after logout. */
    @JvmStatic
    fun getAccount(): String? = account

    @JvmStatic
    fun login(loginInfo: LoginInfo, callback: RequestCallback<LoginInfo?>?): AbortableFuture<LoginInfo> {
        val future = NIMClient.getService(AuthService::class.java).login(loginInfo)
        future.setCallback(object : RequestCallback<LoginInfo> {
            override fun onSuccess(param: LoginInfo?) {
                account = loginInfo.account
                callback?.onSuccess(param)
            }

            override fun onFailed(code: Int) {
                callback?.onFailed(code)
            }

            override fun onException(exception: Throwable?) {
                callback?.onException(exception)
            }
        })
        return future
    }

    @JvmStatic
    fun logout() {
        account = null
    }

    /** The filter answers true for a message that may no longer be revoked. */
    @JvmStatic
    fun setMsgRevokeFilter(filter: (IMMessage) -> Boolean) {
        msgRevokeFilter = filter
    }

    @JvmStatic
    fun canRevoke(message: IMMessage): Boolean = msgRevokeFilter?.invoke(message) != true

    @JvmStatic
    fun setCustomPushContentProvider(provider: CustomPushContentProvider?) {
        customPushContentProvider = provider
    }

    @JvmStatic
    fun getCustomPushContentProvider(): CustomPushContentProvider? = customPushContentProvider

    @JvmStatic
    fun registerMsgItemViewHolder(attach: Class<out MsgAttachment>, viewHolder: Class<out MsgViewHolderBase>) {
        msgItemViewHolders[attach] = viewHolder
    }

    @JvmStatic
    fun registerTipMsgViewHolder(viewHolder: Class<out MsgViewHolderBase>) {
        tipMsgViewHolder = viewHolder
    }

    /**
     * The view holder registered for the message: the tip holder for tip messages, else the holder
     * of the attachment's class (or of its nearest registered superclass); null when none fits.
     */
    @JvmStatic
    fun getMsgItemViewHolder(message: IMMessage): Class<out MsgViewHolderBase>? {
        if (message.msgType == MsgTypeEnum.tip) return tipMsgViewHolder
        var cls: Class<*>? = message.attachment?.javaClass
        while (cls != null) {
            msgItemViewHolders[cls]?.let { return it }
            cls = cls.superclass
        }
        return null
    }

    /** A new view holder of the registered class for the message, bound to the list's adapter. */
    @JvmStatic
    fun createMsgItemViewHolder(adapter: BaseMultiItemFetchLoadAdapter<*, *>?, message: IMMessage): MsgViewHolderBase? {
        val cls = getMsgItemViewHolder(message) ?: return null
        val constructor = cls.constructors.first { it.parameterTypes.size == 1 }
        return constructor.newInstance(adapter) as MsgViewHolderBase
    }
}
