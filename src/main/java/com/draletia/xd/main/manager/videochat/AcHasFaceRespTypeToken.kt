/*
 * Subclass that captures RespEmpty as a Type for JSON parsing in AcHasFaceResponseHandler.
 */
package com.draletia.xd.main.manager.videochat

import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespEmpty

class AcHasFaceRespTypeToken : TypeToken<RespEmpty>()
