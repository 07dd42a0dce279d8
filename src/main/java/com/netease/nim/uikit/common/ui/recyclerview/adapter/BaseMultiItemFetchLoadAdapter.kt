package com.netease.nim.uikit.common.ui.recyclerview.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder

/** Base adapter of the kit's message list: holds the items and the child-click listener of the rows. */
abstract class BaseMultiItemFetchLoadAdapter<T, K : BaseViewHolder>(
    val recyclerView: RecyclerView?,
    data: List<T>?
) : RecyclerView.Adapter<K>() {

    fun interface OnItemChildClickListener {
        fun onItemChildClick(adapter: BaseMultiItemFetchLoadAdapter<*, *>, view: View, position: Int)
    }

    val data: MutableList<T> = data?.toMutableList() ?: ArrayList()

    var onItemChildClickListener: OnItemChildClickListener? = null

    fun getItem(position: Int): T? = data.getOrNull(position)

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: K, position: Int) {
        holder.adapter = this
        convert(holder, data[position], position)
    }

    protected abstract fun convert(holder: K, item: T, position: Int)
}
