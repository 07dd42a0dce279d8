/*
 * Gson TypeToken subclass that captures RespAcDoc as a Type for fastjson parsing.
 */
package com.draletia.xd.viewmodel

import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespAcDoc

class SendPayImRespAcDocToken : TypeToken<RespAcDoc>() {}
