/*
 * A Gson TypeToken subclass that captures RespEmpty as a reflective Type.
 */
package com.draletia.xd.viewmodel

import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespEmpty

class FindCheckTypeToken : TypeToken<RespEmpty>()
