package com.draletia.xd.weight.match.card

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * Shows the first cards of its [Adapter] stacked: position 0 on top, each card below it a little
 * smaller and lower. Rebuilt whenever the adapter reports a change.
 */
class StackCardsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** Card data for the stack; the swipe hooks say per card how it may be moved and dismissed. */
    abstract class Adapter {
        private val observers = ArrayList<() -> Unit>()

        abstract fun getCount(): Int
        abstract fun getView(position: Int, contentView: View?, parent: ViewGroup?): View
        abstract fun getSwipeDirection(position: Int): Int
        abstract fun getDismissDirection(position: Int): Int
        abstract fun isFastDismissAllowed(position: Int): Boolean
        abstract fun getMaxRotation(position: Int): Int

        fun notifyDataSetChanged() {
            observers.toList().forEach { it() }
        }

        fun notifyItemRemoved(position: Int) {
            notifyDataSetChanged()
        }

        internal fun register(observer: () -> Unit) {
            observers.add(observer)
        }

        internal fun unregister(observer: () -> Unit) {
            observers.remove(observer)
        }
    }

    private var adapter: Adapter? = null
    private val observer: () -> Unit = { rebuild() }

    fun setAdapter(adapter: Adapter?) {
        this.adapter?.unregister(observer)
        this.adapter = adapter
        adapter?.register(observer)
        rebuild()
    }

    private fun rebuild() {
        removeAllViews()
        val a = adapter ?: return
        val shown = minOf(a.getCount(), VISIBLE_CARDS)
        // Added bottom card first, so position 0 ends up drawn on top.
        for (position in shown - 1 downTo 0) {
            val card = a.getView(position, null, this)
            (card.parent as? ViewGroup)?.removeView(card)
            val scale = 1f - SCALE_STEP * position
            card.scaleX = scale
            card.scaleY = scale
            card.translationY = position * OFFSET_DP * resources.displayMetrics.density
            addView(card, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
    }

    companion object {
        private const val VISIBLE_CARDS = 3
        private const val SCALE_STEP = 0.05f
        private const val OFFSET_DP = 8
    }
}
