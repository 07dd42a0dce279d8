/*
 * Wraps a RespImChatDiamond under data, defaulting to a fresh zero-valued instance.
 */
package com.netease.nim.uikit.business.session.constant

class RespImChatDiamondData {
    var data:RespImChatDiamond = RespImChatDiamond()
}
