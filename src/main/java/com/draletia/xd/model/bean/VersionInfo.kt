/*
 * Plain bean of app version and update fields with zero and empty-string defaults; no logic reads
 * them here.
 */
package com.draletia.xd.model.bean

class VersionInfo {
    var install = 0
    var meipaiState = 0
    var show = 0
    var specifyState = 0
    var type = 0
    var watermark = 0
    var description = ""
    var lastInstall = ""
    var specifyVersion = ""
    var updateTime = ""
    var url = ""
    var versionId = ""
}
