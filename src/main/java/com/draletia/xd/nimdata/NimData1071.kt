package com.draletia.xd.nimdata

/**
 * 同时接收游戏邀请和邀请游戏是同一个类
 * gameRoomId  房间Id
 * userId 邀请人的 userId
 * gameId  当前游戏的 Id
 */
class NimData1071 {
    /**
     * All fields start at 0 or empty, so read them only after they are filled.
     */
    var gameId = 0
    var userId = 0
    var gameRoomId = ""
}
