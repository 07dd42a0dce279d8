/*
 * Captures RespEmpty as a Gson TypeToken type for use at runtime.
 */
package com.draletia.xd.viewmodel

import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespEmpty

class ReportRespType : TypeToken<RespEmpty>()
