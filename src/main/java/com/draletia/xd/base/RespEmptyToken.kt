package com.draletia.xd.base

import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespEmpty

/**
 * 空的Token
 */
class RespEmptyToken : TypeToken<RespEmpty>() {
}
