/*
 * TypeToken subclass that captures RespEmpty as a full runtime type for reflective parsing.
 */
package com.draletia.xd.base

import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespEmpty

class RespEmptyTypeToken: TypeToken<RespEmpty>()
