/*
 * Subclassing TypeToken keeps RespEmpty as the parse target type for fastjson.
 */
package com.draletia.xd.base

import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespEmpty

class SetPushTokenTypeToken : TypeToken<RespEmpty>()
