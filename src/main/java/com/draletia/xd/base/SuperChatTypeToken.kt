/*
 * Captures RespSuperChat as a runtime generic Type for JSON deserializers.
 */
package com.draletia.xd.base

import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespSuperChat

class SuperChatTypeToken : TypeToken<RespSuperChat>() {
}
