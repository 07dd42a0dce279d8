/*
 * Stamps the chosen game with mode "2" and the peer's user id, modifying the object in place,
 * before the chat opens it.
 */
package com.draletia.xd.main

import com.draletia.xd.model.bean.GameDataInfo

class ActVideoChatOnClickGame(private val chat: ActVideoChat) : (GameDataInfo) -> Unit {
    override fun invoke(gameDataInfo: GameDataInfo) {
        gameDataInfo.gameMode = "2"
        gameDataInfo.userId = chat.nimData.userId
        chat.openGame(gameDataInfo)
    }
}
