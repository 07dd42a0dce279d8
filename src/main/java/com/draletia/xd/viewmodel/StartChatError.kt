/*
 * Builds a fixed AppException with code -1, and sets friendsViewModel.chatSate to false only when
 * its errCode equals 813.
 */
package com.draletia.xd.viewmodel

import me.hgj.jetpackmvvm.network.AppException

fun startChatError(friendsViewModel: FriendsViewModel) {
    val parserError = AppException(-1, "Poor signal, try later.")
    if (parserError.errCode == 813) {
        friendsViewModel.chatSate.value = false
    }
}
