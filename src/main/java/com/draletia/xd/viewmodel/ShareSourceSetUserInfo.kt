/*
 * Casts the reply to RespBaseUserInfo and sets it as userInfo; any other type throws.
 */
package com.draletia.xd.viewmodel

import com.draletia.xd.model.response.RespBaseUserInfo

fun MainViewModel.shareSourceSetUserInfo(data: Any?) {
    userInfo.value = (data as RespBaseUserInfo)
}
