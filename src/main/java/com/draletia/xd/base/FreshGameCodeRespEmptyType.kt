/*
 * Gson TypeToken capturing RespEmpty, whose type feeds fastjson parsing above.
 */
package com.draletia.xd.base

import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespEmpty

class FreshGameCodeRespEmptyType : TypeToken<RespEmpty>() {

}
