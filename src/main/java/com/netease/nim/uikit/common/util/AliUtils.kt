package com.netease.nim.uikit.common.util

import java.util.Locale

object AliUtils {

    //图片高斯模糊
    fun imageBlur(imgUrl: String, r: Int = 50, s: Int = 50): String {
        // With the defaults, "a.jpg" becomes "a.jpg?x-oss-process=image/blur,r_50,s_50".
        return "${checkUrl(imgUrl)}x-oss-process=image/blur,r_$r,s_$s"
    }

    /**
     * 视频截帧
     * @param videoUrl String
     * @param mills Long 毫秒
     * @param w Int 宽
     * @param h Int 高
     * @return String
     */
    @JvmOverloads
    fun videoSnapshot(videoUrl: String, mills: Long = 1000, w: Int = 0, h: Int = 0): String {
        // With mills 1000 the frame is taken at t_1000, one second in.
        return "${checkUrl(videoUrl)}x-oss-process=video/snapshot,t_$mills,f_jpg,w_$w,h_$h,m_fast,ar_auto"
    }

    /**
     * 图片缩放
     * @param url String?
     * @param w Int
     * @param h Int
     * @return String
     */
    fun imageResize(url: String?, w: Int, h: Int):String{
        if (url == null){
            return ""
        }
        //gif 图不能做裁剪
        if (url.endsWith(".gif")){
            return url
        }
        // For example, "a.jpg" with 200 and 100 gives
        // "a.jpg?x-oss-process=image/resize,w_200,h_100,m_mfit".
        return "${checkUrl(url)}x-oss-process=image/resize,w_$w,h_$h,m_mfit"
    }

    /**
     * 圆角图片
     * @param url String
     * @param w Int
     * @param h Int
     * @param r Int 圆角半径
     * @return String
     */
    fun imageCircleResize(url: String, w: Int, h: Int, r: Int): String {
        val circleUrl = checkUrl(url)
        // This check ignores case and matches anywhere in the URL. Non-GIF results are converted
        // to PNG, which can hold the transparent corners.
        if (circleUrl.lowercase(Locale.getDefault()).contains(".gif")) {
            return "${circleUrl}x-oss-process=image/resize,w_$w,h_$h,m_fill/rounded-corners,r_$r"
        } else {
            return "${circleUrl}x-oss-process=image/resize,w_$w,h_$h,m_fill/rounded-corners,r_$r/format,png"
        }
    }

    /**
     * 不含 ？时在末尾追加 ？
     * @param url String?
     * @return String
     */
    fun checkUrl(url: String?): String {
        // This ensures a "?" so the processing parameter can follow it directly. A URL that
        // already contains "?" gets a trailing "&" unless it already ends with "?" or "&".
        return if (url == null || !url.contains("?")) "$url?" else if (url.endsWith("?") || url.endsWith("&")) url else "$url&"
    }
}
