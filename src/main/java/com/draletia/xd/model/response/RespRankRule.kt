/*
 * Wraps a RankRuleBean list that starts empty rather than null.
 */
package com.draletia.xd.model.response

import com.draletia.xd.model.bean.RankRuleBean

class RespRankRule {
    var ruleList: ArrayList<RankRuleBean> = ArrayList()
}
