/*
 * Serializable IM chat message holding text, picture, system language, a translate flag and its
 * result.
 */
package com.draletia.xd.nimdata

import com.netease.nim.uikit.business.session.constant.TranslateCallResult

import java.io.Serializable

/**
 * 聊天Im设置
 */
class NimData101: Serializable {
    var needTran = false //是否需要翻译
    var msg = ""    //消息内容
    var sysLanguage = "" //系统语言
    var pic = ""    //聊天发送的图片
    var tranResult = TranslateCallResult() //聊天翻译结果
}
