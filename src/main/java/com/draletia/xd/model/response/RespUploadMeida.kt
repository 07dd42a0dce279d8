/*
 * Carries album info for an upload, and is null until set.
 */
package com.draletia.xd.model.response

class RespUploadMeida {
    var albumInfo: RespAlbumInfo? = null
}
