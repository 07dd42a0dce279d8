/*
 * Holds one item as mutable fields with non-null defaults: numbers start at zero and strings start
 * empty, except state.
 */
package com.draletia.xd.model.response

class RespFirstShowTipItem {
    var id =0
    var title : String=""
    var content : String=""
    var background : String=""
    var banner : String=""
    var jumpType = 0
    var weight = 0
    var stTime = 0L
    var etTime = 0L
    var showThird = 0
    var rankUrlRule: String = ""
    var rankUrlBackground: String = ""
    var rankUrlAdvertise: String = ""
    var rankUrlRanking: String = ""
    var rankUrlRankingIcon: String = ""
    var rankUrlBackgroundWh: String = ""
    var rankUrlAdvertiseWh: String = ""
    var rankShowState = 0
    var rankStTime = 0L
    var rankEtTime = 0L
    /**
     * Unlike every other number here, state starts at 1, so a fresh instance does not read as
     * zero.
     */
    var state = 1
    var rankUrlFloat: String = ""
}
