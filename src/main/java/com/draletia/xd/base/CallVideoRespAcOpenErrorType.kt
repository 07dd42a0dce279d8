/*
 * Captures RespAcOpenError as a reflect Type that callVideoPostSocket passes to JSON.parseObject.
 */
package com.draletia.xd.base

import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespAcOpenError

class CallVideoRespAcOpenErrorType : TypeToken<RespAcOpenError>()
