/*
 * A ScrollView that reports each new vertical scroll offset to one settable callback.
 */
package com.draletia.xd.weight

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

class ObservableScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr) {
    // 监听器，用于回调滚动事件
    var listener: ((t: Int) -> Unit)? = null

    // 重写滚动变化方法，在该方法中通知监听器
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Only the vertical offset is forwarded; horizontal changes are ignored, and with no
        // listener set this does nothing.
        listener?.invoke(t)
    }

    // 设置滚动变化的回调监听器
    fun setScrollChangedListener(listener: (t: Int) -> Unit) {
        this.listener = listener
    }
}
