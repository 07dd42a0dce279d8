/*
 * Serializable diamond count plus two RespProp lists that start empty; RespProp is Serializable
 * too.
 */
package com.draletia.xd.model.response

import java.io.Serializable

class RespProps :Serializable{
    var diamond: Long = 0
    var itemList: ArrayList<RespProp> = ArrayList()
    var itemList2: ArrayList<RespProp> = ArrayList()//找聊道具
}
