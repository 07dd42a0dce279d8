/*
 * Parses the response JSON as RespRankList, treating non-object text as empty, then hands the
 * result to cb.
 */
package com.draletia.xd.base

import com.alibaba.fastjson.JSON
import com.draletia.xd.model.response.RespRankList
import com.draletia.xd.net.NetInfoResponse

fun NetInfoResponse.deliverRankList(cb:(RespRankList)->Unit) {
    cb(JSON.parseObject(if (json.startsWith("{")) json else "{}", RankListTypeToken().type))
}
