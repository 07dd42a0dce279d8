/*
 * Concrete Gson TypeToken subclass that captures RespEmpty for type-aware parsing.
 */
package com.draletia.xd.base

import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespEmpty

class UserPingfenTypeToken: TypeToken<RespEmpty>()
