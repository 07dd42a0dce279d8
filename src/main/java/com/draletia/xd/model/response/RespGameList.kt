/*
 * Bundles two lists that start empty with two config objects built eagerly, so every field is
 * non-null on a new instance.
 */
package com.draletia.xd.model.response

import com.draletia.xd.model.bean.GameDataInfo
import com.draletia.xd.model.bean.GameInfoBsCoinfig
import com.draletia.xd.model.bean.GameInfoYomiCoinfig
import com.draletia.xd.model.bean.GamePropBean

import java.util.ArrayList

class RespGameList {
    var list: ArrayList<GameDataInfo>  = arrayListOf()
    var giveProps:ArrayList<GamePropBean>  = arrayListOf()
    var yomiGameConfig=GameInfoYomiCoinfig()
    var bsGameConfig=GameInfoBsCoinfig()
}
