/*
 * A Gson type token that keeps RespOSSKey's type available at runtime.
 */
package com.draletia.xd.base

import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespOSSKey

class VodKeyTypeToken : TypeToken<RespOSSKey>() {}
