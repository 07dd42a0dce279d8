/*
 * A no-op VIP list callback for callers that ignore the result.
 */
package com.draletia.xd.base

import com.draletia.xd.model.response.RespVipList

val IgnoreVipList: (RespVipList) -> Unit = {
}
