/*
 * Casts data to RespEmpty, which throws on null or any other type, then sets chatSate to true.
 */
package com.draletia.xd.viewmodel

import com.draletia.xd.model.response.RespEmpty

fun startChatSuccess(data: Any?, friendsViewModel: FriendsViewModel) {
    val baseResp = data as RespEmpty
    friendsViewModel.chatSate.value = true
}
