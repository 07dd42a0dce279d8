package com.netease.nim.uikit.business.session.module

import java.io.Serializable

/** What the chat hands to the picture viewer (a picture list and the one to open) or the video player. */
class PictureMessage : Serializable {
    var data: ArrayList<String> = ArrayList()
    var position: Int = 0
    var videoUrl: String? = null
    var videoPath: String? = null
}
