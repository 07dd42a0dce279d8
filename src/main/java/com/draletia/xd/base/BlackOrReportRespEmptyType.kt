/*
 * Captures RespEmpty as a reflectable Type through a TypeToken subclass.
 */
package com.draletia.xd.base

import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespEmpty

class BlackOrReportRespEmptyType : TypeToken<RespEmpty>()
