package com.netease.nim.uikit.common.ui.recyclerview.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter

/** Row holder of the kit's lists; child views registered with addOnClickListener report to the adapter. */
open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var adapter: BaseMultiItemFetchLoadAdapter<*, *>? = null

    fun <T : View> getView(viewId: Int): T? = itemView.findViewById(viewId)

    /** A click on the child view viewId goes to the adapter's OnItemChildClickListener. */
    fun addOnClickListener(viewId: Int): BaseViewHolder {
        getView<View>(viewId)?.setOnClickListener { view ->
            val position = bindingAdapterPosition
            val owner = adapter ?: return@setOnClickListener
            if (position != RecyclerView.NO_POSITION) {
                owner.onItemChildClickListener?.onItemChildClick(owner, view, position)
            }
        }
        return this
    }
}
