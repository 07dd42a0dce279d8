/*
 * Serializable pair of merchantId and platform strings, both empty by default.
 */
package com.draletia.xd.model.bean

import java.io.Serializable

class GameInfoYomiCoinfig : Serializable {
    var merchantId:String=""
    var platform:String=""
}
