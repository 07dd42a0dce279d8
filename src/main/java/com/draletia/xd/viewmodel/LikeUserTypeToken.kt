/*
 * Gson type token that keeps RespEmpty's type readable at runtime.
 */
package com.draletia.xd.viewmodel

import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespEmpty

class LikeUserTypeToken : TypeToken<RespEmpty>() {
}
