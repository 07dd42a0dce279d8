/*
 * A shorter, module-internal name for the Gson TypeToken of RespEmpty.
 */
package com.draletia.xd.viewmodel

import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespEmpty

internal typealias GoVideoRespEmptyType = TypeToken<RespEmpty>
