/*
 * Subclass capturing RespEmpty as a reflectable Type for JSON parsing.
 */
package com.draletia.xd.main.manager.videochat

import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespEmpty

class AcOpenOrCloseRespTypeToken : TypeToken<RespEmpty>()
