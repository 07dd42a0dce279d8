package com.netease.nim.uikit.common.util.media

/** Image size helpers for the message list. */
object ImageUtil {
    class ImageSize(@JvmField val width: Int, @JvmField val height: Int)

    /**
     * Display size of a width x height image: scaled so the long side is at most maxEdge, then,
     * if the short side came out below minEdge, raised to minEdge (long side capped at maxEdge).
     * An unknown size (0) gives a minEdge square.
     */
    @JvmStatic
    fun getThumbnailDisplaySize(width: Int, height: Int, maxEdge: Int, minEdge: Int): ImageSize {
        if (width <= 0 || height <= 0) return ImageSize(minEdge, minEdge)
        val longSide = maxOf(width, height).toFloat()
        val shortSide = minOf(width, height).toFloat()
        var scale = if (longSide > maxEdge) maxEdge / longSide else 1f
        if (shortSide * scale < minEdge) scale = minEdge / shortSide
        val w = minOf((width * scale).toInt(), maxEdge)
        val h = minOf((height * scale).toInt(), maxEdge)
        return ImageSize(w, h)
    }
}
