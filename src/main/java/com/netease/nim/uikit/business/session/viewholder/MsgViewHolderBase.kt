package com.netease.nim.uikit.business.session.viewholder

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * Draws one message of the message list. The row's item view is a container: the first bind
 * inflates getContentResId() into it and calls inflateContentView(); every bind places the content
 * (middle, or left for received / right for sent), sets the bubble background and calls
 * bindContentView().
 */
abstract class MsgViewHolderBase(protected val adapter: BaseMultiItemFetchLoadAdapter<*, *>?) {

    lateinit var context: Context
        protected set

    /** The inflated content view. */
    lateinit var view: View
        protected set

    lateinit var message: IMMessage
        protected set

    protected var holder: BaseViewHolder? = null

    protected val isReceivedMessage: Boolean
        get() = message.direct == MsgDirectionEnum.In

    protected val longClickListener = View.OnLongClickListener { onItemLongClick() }

    protected abstract fun getContentResId(): Int

    protected abstract fun inflateContentView()

    protected abstract fun bindContentView()

    protected open fun onItemClick() {}

    protected open fun onItemLongClick(): Boolean = false

    protected open fun isShowHeadImage(): Boolean = true

    protected open fun isShowBubble(): Boolean = true

    protected open fun isMiddleItem(): Boolean = false

    /** Bubble of a received message; 0 draws none. */
    protected open fun leftBackground(): Int = 0

    /** Bubble of a sent message; 0 draws none. */
    protected open fun rightBackground(): Int = 0

    protected fun <T : View> findViewById(id: Int): T? = view.findViewById(id)

    /** Binds the message to the row held by holder. */
    fun convert(holder: BaseViewHolder, message: IMMessage) {
        this.message = message
        bindHolder(holder)
    }

    open fun bindHolder(holder: BaseViewHolder?) {
        holder ?: return
        val root = holder.itemView as ViewGroup
        if (this.holder !== holder) {
            this.holder = holder
            context = root.context
            root.removeAllViews()
            view = LayoutInflater.from(context).inflate(getContentResId(), root, false)
            root.addView(view)
            inflateContentView()
        }
        val params = view.layoutParams as? FrameLayout.LayoutParams
        params?.gravity = when {
            isMiddleItem() -> Gravity.CENTER_HORIZONTAL
            isReceivedMessage -> Gravity.START
            else -> Gravity.END
        }
        view.layoutParams = params ?: view.layoutParams
        if (isShowBubble() && !isMiddleItem()) {
            view.setBackgroundResource(if (isReceivedMessage) leftBackground() else rightBackground())
        }
        view.setOnClickListener { onItemClick() }
        bindContentView()
    }

    companion object {
        /** Avatar url of the logged-in user, drawn by the chat's header cards. */
        @JvmStatic
        var myHeader: String = ""

        /** Avatar url of the chat partner. */
        @JvmStatic
        var friendHeader: String = ""
    }
}
