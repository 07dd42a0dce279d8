/*
 * Subclass that captures RespPayResult as a full generic Type for JSON deserializers.
 */
package com.draletia.xd.base

import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespPayResult

class PayResultTypeToken : TypeToken<RespPayResult>() {

}
