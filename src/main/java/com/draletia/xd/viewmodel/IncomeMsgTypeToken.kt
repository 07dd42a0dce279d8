/*
 * Carries the full RespIncomMsg type for JSON parsing in IncomeMsgSuccess.
 */
package com.draletia.xd.viewmodel

import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespIncomMsg

class IncomeMsgTypeToken : TypeToken<RespIncomMsg>()
