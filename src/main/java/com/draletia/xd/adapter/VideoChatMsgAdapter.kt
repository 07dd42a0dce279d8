/*
 * Shows chat messages in a list, each with text and a circular avatar, and translates a message
 * into the system language when the item asks for it. Translation starts in addData, not during
 * binding, and the result is written back into the item's tranResult. The handler then posts a
 * full refresh, so convert redraws the row from that stored state. Tapping the failure view
 * retries the same translation through the same path.
 */
package com.draletia.xd.adapter

import android.os.Handler
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.nimdata.NimData101
import com.netease.nim.uikit.business.session.helper.TranslateHelper
import com.netease.nim.uikit.support.glide.GlideLoader

class VideoChatMsgAdapter : BaseQuickAdapter<NimData101, BaseViewHolder>(R.layout.item_video_chat_msg) {

    /**
     * Handler() binds to the looper of the thread that builds the adapter, so refreshes posted
     * from translate callbacks run there, whatever thread the callback comes back on.
     */
    val handler = Handler()

    override fun convert(holder: BaseViewHolder, item: NimData101) {
        holder.setText(R.id.tvMsg, item.msg)
        GlideLoader.loadCircle(holder.getView(R.id.ivPic), item.pic)

        // When needTran is false, these four calls hide every translation view, so a recycled
        // holder shows no leftover translation UI.
        holder.setGone(R.id.view_line, !item.needTran)
        holder.setGone(R.id.progressBar, !item.needTran)
        holder.setGone(R.id.nim_message_item_text_tran, !item.needTran)
        holder.setGone(R.id.nim_message_item_text_tran_fail, !item.needTran)
        if (item.needTran) {
            // 0: translating, 1: succeeded, 2: failed
            holder.setGone(R.id.progressBar, item.tranResult.state != 0)
            holder.setGone(R.id.nim_message_item_text_tran, item.tranResult.state != 1)
            holder.setGone(R.id.nim_message_item_text_tran_fail, item.tranResult.state != 2)
            //翻译成功，更新翻译UI；
            if (item.tranResult.state == 1) {
                holder.setText(R.id.nim_message_item_text_tran, item.tranResult.transResult)
            }
            // The retry replaces tranResult and refreshes the whole list, because the adapter does
            // not track this item's position.
            holder.getView<View>(R.id.nim_message_item_text_tran_fail).setOnClickListener {
                TranslateHelper.getInstance().translate(item.msg, item.sysLanguage) { result ->
                    item.tranResult = result
                    handler.post { notifyDataSetChanged() }
                }
            }
        }
    }

    override fun addData(data: NimData101) {
        super.addData(data)
        // Only this single-item addData starts a translation automatically; convert only shows the
        // stored state.
        if (data.needTran) {
            TranslateHelper.getInstance().translate(data.msg, data.sysLanguage) { result ->
                data.tranResult = result
                handler.post { notifyDataSetChanged() }
            }
        }
    }
}
