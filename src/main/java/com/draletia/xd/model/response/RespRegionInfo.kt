/*
 * Holds a region's English name, picture and code; Serializable, so instances can be passed
 * through Java object serialization.
 */
package com.draletia.xd.model.response

import java.io.Serializable

/**
 * Description:RespRegionInfo
 */
class RespRegionInfo : Serializable {
    var regionEn: String? = null
    var pic: String? = null
    var regionCode: String? = null
}
