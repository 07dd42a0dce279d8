/*
 * Subclassing TypeToken keeps the RespCacheVideo type argument available at runtime.
 */
package com.draletia.xd.viewmodel

import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespCacheVideo

class QueryVideoTypeToken : TypeToken<RespCacheVideo>()
