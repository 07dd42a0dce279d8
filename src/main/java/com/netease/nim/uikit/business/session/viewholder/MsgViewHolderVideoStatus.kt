/*
 * Shows a chat message whose attachment holds a video call status as a text bubble with a call
 * icon. bindContentView first sets padding and a default colour through layoutDirection. It then
 * puts the status text from getDisplayText into the body, with emoji handling and clickable links.
 * Last, it sets the final text colour and icon from the message direction and from whether the
 * status is timeOut. The attach getter casts the message attachment on each read, so every message
 * bound here must carry a TVideoStatusAttachment.
 */
package com.netease.nim.uikit.business.session.viewholder

import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.netease.nim.uikit.R
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.business.session.attachment.TVideoStatusAttachment
import com.netease.nim.uikit.business.session.custom.VideoStatus
import com.netease.nim.uikit.business.session.emoji.MoonUtil
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder
import com.netease.nim.uikit.common.util.sys.ScreenUtil

class MsgViewHolderVideoStatus(adapter: BaseMultiItemFetchLoadAdapter<*, *>?) :
  MsgViewHolderBase(adapter) {

  protected var bodyTextView: TextView? = null
  protected var leftImage: ImageView? = null
  protected var rightImage: ImageView? = null

  override fun getContentResId(): Int {
    return R.layout.nim_message_item_video_text
  }

  override fun bindHolder(holder: BaseViewHolder?) {
    super.bindHolder(holder)
    // Registers the call container with the holder's child click handling, so taps on it go to the
    // adapter's listeners.
    holder?.addOnClickListener(R.id.ll_msg_item_video_statu)
  }

  override fun inflateContentView() {
    bodyTextView = findViewById(R.id.nim_message_item_text_body)
    rightImage = findViewById(R.id.chat_right_video)
    leftImage = findViewById(R.id.chat_left_video)
  }

  override fun bindContentView() {
    // Must run before the colour branches below: it also sets a text colour, which those branches
    // replace, so only its padding has a lasting effect.
    layoutDirection()

    MoonUtil.identifyFaceExpression(NimUIKit.getContext(), bodyTextView, getDisplayText(), 0)
    bodyTextView?.movementMethod = LinkMovementMethod.getInstance()
    bodyTextView?.setOnLongClickListener(longClickListener)
    // Only leftImage is ever shown. rightImage is hidden on every bind, so both directions draw
    // their icon in the left view.
    leftImage?.visibility = View.VISIBLE
    rightImage?.visibility = View.GONE

    if (isReceivedMessage) {
      if (attach.status != null && attach.status == VideoStatus.timeOut) {
        leftImage?.setImageResource(R.drawable.chat_video_red)
        // If context or resources is null the colour falls back to 0, which is fully transparent.
        bodyTextView?.setTextColor(this.context?.resources?.getColor(R.color.color_red_ccfa3c55)?:0)
      } else {
        leftImage?.setImageResource(R.drawable.chat_video)
        bodyTextView?.setTextColor(this.context?.resources?.getColor(R.color.color_black_b3000000)?:0)
      }
    } else {
      // Sent bubbles always get white text, and only the icon changes with the status, for example
      // chat_video_no_anser for timeOut.
      bodyTextView?.setTextColor(this.context?.resources?.getColor(R.color.white)?:0)
      if (attach.status != null && attach.status == VideoStatus.timeOut) {
        leftImage?.setImageResource(R.drawable.chat_video_no_anser)
      } else {
        leftImage?.setImageResource(R.drawable.chat_video)
      }
    }
  }

  /**
   * Reads and casts the attachment again on each access, so after a rebind the status checks see
   * the message now bound.
   */
  private val attach: TVideoStatusAttachment
    get() = message.attachment as TVideoStatusAttachment

  // 根据收发方向设置文字颜色和内边距
  private fun layoutDirection() {
    if (isReceivedMessage) {
      bodyTextView?.setTextColor(Color.BLACK)
      bodyTextView?.setPadding(ScreenUtil.dip2px(8f), ScreenUtil.dip2px(8f),
        ScreenUtil.dip2px(10f), ScreenUtil.dip2px(8f))
    } else {
      bodyTextView?.setTextColor(Color.WHITE)
      bodyTextView?.setPadding(ScreenUtil.dip2px(10f), ScreenUtil.dip2px(8f),
        ScreenUtil.dip2px(8f), ScreenUtil.dip2px(8f))
    }
  }

  override fun leftBackground(): Int {
    return R.drawable.nim_message_left_white_bg
  }

  override fun rightBackground(): Int {
    return R.drawable.nim_message_right_blue_bg
  }

  protected fun getDisplayText(): String? {
    // Any status outside the five handled here, null included, gives an empty string. For example,
    // a received refuse shows denied_the_call and a sent one shows The_call_denied, while cancel
    // shows Canceled in both directions.
    return if (attach.status != null && attach.status == VideoStatus.cancel) {
      if (isReceivedMessage) {
        context.resources.getString(R.string.Canceled)
      } else {
        context.resources.getString(R.string.Canceled)
      }
    } else if (attach.status != null && attach.status == VideoStatus.refuse) {
      if (isReceivedMessage) {
        context.resources.getString(R.string.denied_the_call)
      } else {
        context.resources.getString(R.string.The_call_denied)
      }
    } else if (attach.status != null && attach.status == VideoStatus.timeOut) {
      if (isReceivedMessage) {
        context.resources.getString(R.string.Missed_Call)
      } else {
        context.resources.getString(R.string.no_answer)
      }
    } else if (attach.status != null && attach.status == VideoStatus.end) {
      context.resources.getString(R.string.video_call)
    } else if (attach.status != null && attach.status == VideoStatus.busy) {
      context.resources.getString(R.string.line_busy)
    } else {
      ""
    }
  }
}
