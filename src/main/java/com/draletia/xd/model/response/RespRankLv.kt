/*
 * Wraps a single Int rank, which stays zero until set.
 */
package com.draletia.xd.model.response

class RespRankLv {
    var rank: Int = 0 //段位名次
}
