/*
 * Carries an IM chat diamond reply's error code, goodsIdAppoint and diamond count.
 */
package com.netease.nim.uikit.business.session.constant

class RespImChatDiamond {
    // 错误码
    var errorCode = 0
    var goodsIdAppoint:Int = 0
    // 钻石数
    var diamond:Long = 0
}
