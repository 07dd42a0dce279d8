/*
 * Pairs a local path with a cloud path under a numeric type code.
 */
package com.draletia.xd.model.bean

/**
 * 媒体参数
 */
class MediaUploadBody {
    var type=0
    var nativePath=""
    var cloudPath=""
}
