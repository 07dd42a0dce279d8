package com.draletia.xd.model.response

import com.draletia.xd.model.bean.VersionInfo

class RespVersionInfo {
    /**
     * Starts as an empty VersionInfo, so reading it before assignment needs no null check.
     */
    var versionInfo: VersionInfo = VersionInfo()
}
