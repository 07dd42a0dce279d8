/*
 * Response wrapper whose info field starts as a fresh AcInfo rather than null.
 */
package com.draletia.xd.model.response

class RespAcInfo {
    var info: AcInfo = AcInfo()
}
