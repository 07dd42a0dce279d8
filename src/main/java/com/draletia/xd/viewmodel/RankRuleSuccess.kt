/*
 * Casts the rule response, stores it on model, then passes it to callback.
 */
package com.draletia.xd.viewmodel

import com.draletia.xd.model.response.RespRankRule

/**保存规则数据***/
fun FragRankingViewModel.rankRuleSuccess(data: Any, model: FragRankingViewModel, callback: (RespRankRule) -> Unit) {
    val rankRule = data as RespRankRule
    model.respRankRule = rankRule
    //回调响应
    callback(rankRule)
}
