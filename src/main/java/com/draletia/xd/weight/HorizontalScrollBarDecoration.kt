/*
 * Draws a fixed-size horizontal scroll indicator over a RecyclerView's items, centered near its
 * bottom edge. A 120dp light track is drawn first, then a 24dp dark thumb placed by the scroll
 * fraction from the RecyclerView's compute* scroll values. When the content has no horizontal
 * scroll room, the whole track is drawn in the thumb color instead. The paint and all sizes are
 * recreated on every draw.
 */
package com.draletia.xd.weight

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

class HorizontalScrollBarDecoration : RecyclerView.ItemDecoration() {
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // 滚动条宽度
        val strokeWidth = SizeUtils.dp2px(4f)
        // 滚动条轨道长度
        val barWidth = SizeUtils.dp2px(120f)
        // 滑块长度
        val thumbWidth = SizeUtils.dp2px(24f)

        // Gap kept between the RecyclerView's bottom edge and the bar.
        val bottomOffset = SizeUtils.dp2px(16f)

        // 坐标原点左上角
        val minX = (parent.width / 2 - barWidth/2).toFloat()
        // 底部
        val y = (parent.height - bottomOffset - strokeWidth).toFloat()
        val paint = Paint()
        paint.isAntiAlias = true
        // 轨道颜色
        paint.color = Color.parseColor("#DFDFDF")
        // Round caps extend each line end by half the stroke width, so both track and thumb reach
        // slightly past their computed ends.
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeWidth = strokeWidth.toFloat()
        // 绘制整条滚动条
        c.drawLine(minX, y, minX + barWidth, y, paint)
        // 内容区域宽度
        val extent = parent.computeHorizontalScrollExtent()
        // 内容全部宽度
        val range = parent.computeHorizontalScrollRange()
        // 已经滚动了的宽度
        val offset = parent.computeHorizontalScrollOffset()

        // 可滑动的空间宽度 = 内容全部宽度 - 一屏显示内容宽度
        val hScrollSpace = range - extent
        // 防止因为计算问题，导致除数为0
        if (hScrollSpace > 0) {
            // Thumb travel within the track: 120dp - 24dp = 96dp, so a fully scrolled thumb ends
            // exactly at the track's right end.
            val maxX = barWidth - thumbWidth

            // (已经滚动了的宽度 / 可滚动总宽度) * 最大滚动条显示宽度
            var percentScroll = offset.toFloat() / hScrollSpace.toFloat()
            paint.color = Color.parseColor("#111111")
            // Example: range 1000, extent 400 and offset 300 give a space of 600 and a fraction of
            // 0.5, so the thumb starts 48dp past minX.
            c.drawLine(minX + percentScroll * maxX, y, minX + percentScroll * maxX + thumbWidth, y, paint)
        } else {
            paint.color = Color.parseColor("#111111")
            // Content that fits (range not above extent) shows the full track in the thumb color.
            c.drawLine(minX, y, minX + barWidth, y, paint)
        }
    }
}
