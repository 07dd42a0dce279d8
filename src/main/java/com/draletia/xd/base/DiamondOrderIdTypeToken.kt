/*
 * Gson type token carrying the generic RespOrderId type for reply parsing.
 */
package com.draletia.xd.base

import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespOrderId

class DiamondOrderIdTypeToken : TypeToken<RespOrderId>()
