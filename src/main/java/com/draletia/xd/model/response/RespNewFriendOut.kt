/*
 * Holds a list of strings and an unread count, which start empty and zero.
 */
package com.draletia.xd.model.response

class RespNewFriendOut {
    var list=ArrayList<String>()
    var unReadNum=0
}
