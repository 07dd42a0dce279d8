/*
 * Serializable holder for the online count and the match range bounds.
 */
package com.draletia.xd.model.response

import java.io.Serializable

class RespFindNum : Serializable
{
    var onLineNum: Int = 0   //当前在线人数
    var matchMin: Int = 0    //匹配人数
    var matchMax: Int = 0    //匹配人数
}
