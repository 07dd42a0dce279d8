/*
 * Holds a VersionInfo, two match-type lists that start empty rather than null, and two integer
 * flags.
 */
package com.draletia.xd.model.response

import com.draletia.xd.model.bean.VersionInfo

class RespVersionInfo {
    var versionInfo: VersionInfo = VersionInfo()
    var matchTypeNoOpen: List<Int> = listOf()
    var matchTypeNoOpen1: List<Int> = listOf()
    var cancelModifyShow = 0
    var cancelForbid = 0
}
