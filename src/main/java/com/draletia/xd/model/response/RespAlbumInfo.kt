/*
 * Serializable album item: picture and cover URLs, its review status, and local native and
 * selection flags.
 */
package com.draletia.xd.model.response

import java.io.Serializable

class RespAlbumInfo : Serializable {
    var id: String = ""
    var picType: Int = 0
    var resType: Int=0

    var picUrl: String = ""
    var coverUrl: String = ""
    var isNative: Boolean = false//是否为本地图
    var isSelect: Boolean = false//是否选中
    /**
     * Starts at 1, which means shown.
     */
    var reviewStatus: Int = 1//审核状态 0：禁用，1：展示，2：删除，3：屏蔽（用户看不见），4：黑白屏蔽(审核失败)
}
