/*
 * Turns any vip list failure into an empty RespVipList handed to the callback.
 */
package com.draletia.xd.base

import com.draletia.xd.model.response.RespVipList
import me.hgj.jetpackmvvm.network.AppException

internal suspend fun vipListFailureAction(e:AppException,sucess: (RespVipList) -> Unit){
    sucess(RespVipList())
}
