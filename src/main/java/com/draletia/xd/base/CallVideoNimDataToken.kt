/*
 * Captures RespNimData as a Gson TypeToken for type-safe response parsing.
 */
package com.draletia.xd.base

import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespNimData

class CallVideoNimDataToken : TypeToken<RespNimData>()
