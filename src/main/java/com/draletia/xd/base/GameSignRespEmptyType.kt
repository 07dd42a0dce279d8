/*
 * Gson TypeToken subclass capturing RespEmpty, same form as FreshGameCodeRespEmptyType.
 */
package com.draletia.xd.base

import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespEmpty

class GameSignRespEmptyType : TypeToken<RespEmpty>() {

}
