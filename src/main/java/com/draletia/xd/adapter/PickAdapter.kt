/*
 * Backs a swipeable card stack: each RespMatchItem is wrapped in a PickItemAdapter in mItems, and
 * index 0 is the top card. A swipe goes through remove, which pushes the data onto removes so that
 * revocation or sysRevocation can put it back on top. After each change, update refreshes the top
 * wrappers, and the StackCardsView overrides read per-card settings from the wrappers.
 */
package com.draletia.xd.adapter

import android.content.Context
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import com.draletia.xd.model.response.RespMatchItem
import com.draletia.xd.weight.match.card.BaseCardItemCallBack
import com.draletia.xd.weight.match.card.StackCardsView

class PickAdapter(val context: Context, var callBack: BaseCardItemCallBack) : StackCardsView.Adapter() {

    /**
     * Card wrappers in stack order; index 0 is the visible top card.
     */
    val mItems: MutableList<PickItemAdapter> = ArrayList()
    /**
     * Undo stack of swiped-away data; the last element is restored first.
     */
    val removes: MutableList<RespMatchItem> = ArrayList()
    /**
     * Number of undos in a row since the last swipe; remove and clean set it back to 0.
     */
    var counitBackTime = 0
    /**
     * Top card taken off by the first undo in a run; the next remove pushes its data onto removes.
     */
    var revocationIndexItem: PickItemAdapter? = null

    fun appendItems(items: List<RespMatchItem>) {
        if (items.isEmpty()) {
            return
        }
        for (item in items) {
            mItems.add(PickItemAdapter(context, item, callBack))
        }
        // The sizes match only when the list was empty before this call, so the full refresh
        // happens on a first load only.
        if (mItems.size == items.size) {
            notifyDataSetChanged()
        }
        // Handler() binds to the calling thread's looper, so update runs on that thread half a
        // second later.
        Handler().postDelayed({
            update()
        }, 500)
    }

    fun clean() {
        counitBackTime = 0
        revocationIndexItem = null
        mItems.clear()
        removes.clear()
        notifyDataSetChanged()
        update()
    }

    fun update() {
        // Only the top three cards are refreshed, and each is told its depth in the stack.
        for ((index, value) in mItems.take(3).withIndex()) {
            value.update(index)
        }
    }

    fun updateFriendState(userId: Int) {
        val item = mItems.firstOrNull()
        if (item != null && item.item.userId == userId) {
            item.item.friendStatus = 1
            item.updateFriendState()
        }
    }

    /**
     * 更新Vip状态
     */
    fun updateVipStatu() {
        val items = ArrayList<RespMatchItem>()
        mItems.forEach {
            items.add(it.item)
        }
        // clean also empties removes and resets the counter, so rebuilding the cards drops the
        // undo history.
        clean()
        items.forEach {
            mItems.add(PickItemAdapter(context, it, callBack))
        }
        notifyDataSetChanged()
        update()
    }

    fun remove(position: Int, isLike: Boolean): RespMatchItem {
        counitBackTime = 0
        val item = mItems.removeAt(position)
        item.cleanImage()
        // A card that came back through revocation is not pushed onto the undo stack again.
        if (!item.revocationed) {
            removes.add(item.item)
        }
        // Example: stack [C, D] and removes [A, B]; revocation holds C and shows B; swiping B then
        // leaves removes as [A, C], with A marked interceptRevoca.
        if (revocationIndexItem != null) {
            removes.lastOrNull()?.interceptRevoca = true
            removes.add(revocationIndexItem!!.item)
            revocationIndexItem = null
        }
        notifyItemRemoved(0)
        update()

        // The new top card starts video playback when its first album entry is non-null.
        mItems.firstOrNull()?.also {
            if (it.item.albumList.size > 0 && it.item.albumList[0] != null) {
                it.playVideo()
            }
        }
        return item.item
    }


    /**
     * Restores the last swiped card without marking it revocationed and without counting it as an
     * undo.
     */
    fun sysRevocation() {
        mItems.firstOrNull()?.let {
            it.video?.release()
        }
        val item = if (removes.isNotEmpty()) {
            removes.removeLast()
        } else {
            null
        }

        item?.let {
            mItems.add(0, PickItemAdapter(context, item, callBack))
            notifyDataSetChanged()
            update()
        }
    }

    fun revocation() {
        if (removes.isEmpty()) {
            return
        }
        if (revocationIndexItem == null) {
            revocationIndexItem = mItems.removeAt(0)
        } else {
            val item = mItems.removeAt(0)
            item?.cleanImage()
        }

        counitBackTime += 1

        val revocationItem = removes.removeLast()
        revocationItem.revocationed = true
        mItems.add(0, PickItemAdapter(context, revocationItem, callBack))
        notifyDataSetChanged()
        update()
    }

    fun setProcessState(state: Int) {
        mItems.firstOrNull()?.setProcessState(state)
    }

    override fun getCount(): Int {
        return mItems.size
    }

    override fun getView(position: Int, contentView: View?, parent: ViewGroup?): View {
        return mItems[position].getView(contentView, parent)
    }

    override fun getSwipeDirection(position: Int): Int {
        return mItems[position].swipeDir
    }

    override fun getDismissDirection(position: Int): Int {
        return mItems[position].dismissDir
    }

    override fun isFastDismissAllowed(position: Int): Boolean {
        return mItems[position].fastDismissAllowed
    }

    override fun getMaxRotation(position: Int): Int {
        return mItems[position].maxRotation
    }

}
