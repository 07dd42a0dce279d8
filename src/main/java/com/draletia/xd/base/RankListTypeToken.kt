/*
 * Captures RespRankList as a generic Type for deliverRankList's JSON parsing.
 */
package com.draletia.xd.base

import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespRankList

class RankListTypeToken : TypeToken<RespRankList>()
