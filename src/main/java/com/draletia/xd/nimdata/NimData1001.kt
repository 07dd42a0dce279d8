package com.draletia.xd.nimdata

/**
 * 聊天点赞通知 (TNimType.chat_love)
 */
class NimData1001 {
    var targetId = 0    //被点赞的用户ID
    var type = 0        //1: 喜欢
}
