package com.draletia.xd.ext

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.draletia.xd.utils.ClickUtil

/** Item click, with quick repeats dropped by ClickUtil. */
fun BaseQuickAdapter<*, *>.onItemClickListener(action: (adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit) {
    setOnItemClickListener { adapter, view, position ->
        if (ClickUtil.canClick()) action(adapter, view, position)
    }
}

/** Click on a child view registered with addChildClickViewIds, with quick repeats dropped. */
fun BaseQuickAdapter<*, *>.onItemChildClickListener(action: (adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit) {
    setOnItemChildClickListener { adapter, view, position ->
        if (ClickUtil.canClick()) action(adapter, view, position)
    }
}
