package com.draletia.xd.weight

import android.text.TextUtils
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.draletia.xd.adapter.MyVideoAdapter
import java.util.Collections

/**
 * Drag-to-reorder for the video grid. The adapter starts a drag itself (long press in edit mode);
 * a video moves in any direction, only onto other videos, never onto an empty slot. No swipe.
 */
class VideoItemTouchHelper(private val adapter: MyVideoAdapter) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        return makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val from = viewHolder.adapterPosition
        val to = target.adapterPosition
        val data = adapter.data
        if (from !in data.indices || to !in data.indices) return false
        if (TextUtils.isEmpty(data[to].id)) return false
        if (from < to) Collections.rotate(data.subList(from, to + 1), -1) else Collections.rotate(data.subList(to, from + 1), 1)
        adapter.notifyItemMoved(from, to)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun isLongPressDragEnabled(): Boolean = false

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // Row numbers and the cover badge depend on position, so rebind after the drop.
        adapter.notifyDataSetChanged()
    }
}
