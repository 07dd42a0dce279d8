/*
 * Subclasses Gson TypeToken so that its type resolves to RespEmpty for parsing.
 */
package com.draletia.xd.base

import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespEmpty

class EditMsgTypeToken : TypeToken<RespEmpty>() {

}
