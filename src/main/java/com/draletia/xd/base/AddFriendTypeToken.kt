/*
 * Keeps the RespAddFriend type available at runtime for typed JSON parsing.
 */
package com.draletia.xd.base

import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespAddFriend

class AddFriendTypeToken : TypeToken<RespAddFriend>() {
}
