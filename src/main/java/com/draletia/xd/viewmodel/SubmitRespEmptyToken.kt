package com.draletia.xd.viewmodel

import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespEmpty

/**
 * Gson TypeToken that captures the RespEmpty type for submit replies.
 */
class SubmitRespEmptyToken : TypeToken<RespEmpty>() {

}
