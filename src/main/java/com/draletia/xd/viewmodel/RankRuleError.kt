/*
 * Builds a code -1 AppException with a retry message.
 */
package com.draletia.xd.viewmodel

import me.hgj.jetpackmvvm.network.AppException

/**解析响应失败***/
fun FragRankingViewModel.rankRuleError() {
    AppException(-1, "Poor signal, try later.")
}
