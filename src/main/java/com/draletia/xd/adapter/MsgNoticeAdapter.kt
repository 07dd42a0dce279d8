/*
 * Renders notice rows of five kinds, each picked by the bean's getType() and filled from the
 * matching nullable sub-message: couple rank, gift, game, rank or level. After the content is
 * bound, every row's HorizontalScrollView is reset to the left. After one second it is scrolled
 * right in small steps until the end of its content. The pending runnable is stored as the view's
 * tag under R.id.sv. That tag lets a rebind cancel the earlier post, and it also serves as the
 * token that ends a running scroll loop once the holder is bound to another item.
 */
package com.draletia.xd.adapter

import android.widget.HorizontalScrollView
import android.widget.ImageView

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyjingfish.formattextview.FormatText
import com.flyjingfish.formattextview.FormatTextView
import com.draletia.xd.R
import com.draletia.xd.model.bean.MsgNoticeBean
import com.netease.nim.uikit.support.glide.GlideLoader

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MsgNoticeAdapter : BaseDelegateMultiAdapter<MsgNoticeBean, BaseViewHolder>(), LoadMoreModule {
    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<MsgNoticeBean>() {
            override fun getItemType(data: List<MsgNoticeBean>, position: Int): Int {
                // Each item chooses its own layout through getType(), so kinds can be mixed within
                // one list.
                return data[position].getType()
            }
        })
        getMultiTypeDelegate()?.addItemType(-1, R.layout.item_notice_01)
            ?.addItemType(1, R.layout.item_notice_1)
            ?.addItemType(2, R.layout.item_notice_2)
            ?.addItemType(3, R.layout.item_notice_3)
            ?.addItemType(4, R.layout.item_notice_4)
    }

    override fun convert(holder: BaseViewHolder, item: MsgNoticeBean) {
        when(holder.getItemViewType()) {
            -1-> {
                // If rankMsg is null, none of this row's content views are updated.
                item.rankMsg?.let {
                    holder.getView<FormatTextView>(R.id.tvName).setFormatTextBean(
                        context.getString(R.string.reaches_1_in_2),
                        FormatText().apply {
                            // textColor takes a color resource id. The two FormatText values
                            // follow the reaches_1_in_2 format string in order: rank first, list
                            // name second.
                            textColor = R.color.ffdb26
                            strValue = "TOP${it.top}"
                        },
                        FormatText().apply {
                            // rankType 112 selects the weekly couple list, and every other value
                            // falls back to the monthly one.
                            strValue = if (it.rankType == 112) {
                                context.getString(R.string.couple_list_week)
                            } else {
                                context.getString(R.string.couple_list_month)
                            }
                        }
                    )
                    GlideLoader.load(holder.getView<ImageView>(R.id.ivHead1), it.user.pic)
                    GlideLoader.load(holder.getView<ImageView>(R.id.ivHead2), it.rightUser.pic)
                }
            }
            1-> {
                item.giftMsg?.let {
                    // A missing gift gives empty name text and passes a null icon to GlideLoader.
                    holder.setText(R.id.tvName, "${it.gift?.name ?: ""}")

                    GlideLoader.load(holder.getView<ImageView>(R.id.ivHead1), it.leftUser.pic)
                    GlideLoader.load(holder.getView<ImageView>(R.id.ivHead2), it.rightUser.pic)

                    GlideLoader.load(holder.getView<ImageView>(R.id.ivGift), it.gift?.icon)
                }
            }
            2 -> {
                item.gameMsg?.let {
                    holder.setText(R.id.tvName, "${it.user.nickName}")
                    holder.setText(R.id.tvTitle, "${it.game?.name ?: ""}")
                    holder.setText(R.id.tvValue, "${it.diamond}")
                    GlideLoader.load(holder.getView<ImageView>(R.id.ivHead1), it.user.pic)
                }

            }
            3 -> {
                item.rankMsg?.let {
                    holder.setText(R.id.tvName, "${it.user.nickName}")

                    holder.getView<FormatTextView>(R.id.tvTitle).setFormatTextBean(
                        context.getString(R.string.reaches_1_in_2),
                        FormatText().apply {
                            textColor = R.color.ffdb26
                            strValue = "TOP${it.top}"
                        },
                        FormatText().apply {
                            // Maps rank codes to list names. Codes 2 and 3 share the games list,
                            // 100 inserts remark into event_list_1, and unknown codes leave the
                            // list name empty.
                            strValue = when (it.rankType) {
                                1 -> context.getString(R.string.wealth_list)
                                2, 3 -> context.getString(R.string.games_list)
                                4 -> context.getString(R.string.charm_list_yesterday)
                                5 -> context.getString(R.string.charm_list_7_days)
                                11 -> context.getString(R.string.consumption_list_day)
                                12 -> context.getString(R.string.consumption_list_week)
                                13 -> context.getString(R.string.consumption_list_month)

                                100->context.getString(R.string.event_list_1,it.remark)
                                else->""
                            }
                        }
                    )
                    GlideLoader.load(holder.getView<ImageView>(R.id.ivHead1), it.user.pic)
                }
            }
            4 -> {
                item.levelMsg?.let {
                    holder.setText(R.id.tvName, "${it.user.nickName}")
                    GlideLoader.load(holder.getView<ImageView>(R.id.ivHead1), it.user.pic)
                    GlideLoader.load(holder.getView<ImageView>(R.id.ivTitle), it.wealthIcon)
                }
            }
        }




        // Looked up for every row type, so each of the five layouts needs a HorizontalScrollView
        // with this id.
        val sv = holder.getView<HorizontalScrollView>(R.id.sv)
        sv.scrollTo(0, 0) // 默认滚动到最左边

        // 开启定时任务，实现自动滚动
        (sv.getTag(R.id.sv) as? Runnable)?.let { sv.removeCallbacks(it) }
        // Any runnable posted by an earlier bind of this holder was removed just above, so only
        // the latest bind can start scrolling.
        val autoScroll = Runnable {
            startAutoScroll(sv)
        }
        // This tag is the token startAutoScroll captures, and replacing it ends a loop that was
        // started for the previous item.
        sv.setTag(R.id.sv, autoScroll)
        // Waiting one second lets the row be laid out before startAutoScroll reads its widths.
        sv.postDelayed(autoScroll, 1000L)
    }


    private fun startAutoScroll(horizontalScrollView: HorizontalScrollView) {

        horizontalScrollView.scrollTo(0, 0) // 默认滚动到最左边

        // Both widths are read once, and the loop keeps using them even if the content later
        // changes size.
        val scrollViewWidth = horizontalScrollView.width
        val scrollViewContentWidth = horizontalScrollView.getChildAt(0).width

        // Content no wider than the viewport, for example 300 px inside 300 px, needs no
        // scrolling.
        if (scrollViewContentWidth <= scrollViewWidth) {
            // 如果内容未超过可视范围，则不开启自动滚动
            return
        }

        val token = horizontalScrollView.getTag(R.id.sv)
        // The loop stops when the tag no longer matches the captured token, the view is detached,
        // or the right edge is reached. With a 300 px view and 800 px content it runs while
        // scrollX is below 500, roughly 50 steps of 10 px.
        CoroutineScope(Dispatchers.Main).launch {
            // 每隔 50ms 自动向右滚动 10px
            while (horizontalScrollView.getTag(R.id.sv) === token && horizontalScrollView.isAttachedToWindow &&
                horizontalScrollView.scrollX + scrollViewWidth < scrollViewContentWidth) {
                horizontalScrollView.smoothScrollBy(10, 0) // 滚动 10px
                delay(50); // 每次更新间隔 50ms
            }

        }
    }
}
