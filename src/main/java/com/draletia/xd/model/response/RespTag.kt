/*
 * Holds two tag-item lists, one named for the user's tags and one for all tags, both starting
 * empty.
 */
package com.draletia.xd.model.response

class RespTag {
    var myTagList = arrayListOf<RespTagItem>()
    var allTagList = arrayListOf<RespTagItem>()
}
