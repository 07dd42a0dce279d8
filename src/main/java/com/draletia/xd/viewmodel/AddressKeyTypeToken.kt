/*
 * Declares a named TypeToken subclass whose type resolves to RespOSSKey for JSON parsing.
 */
package com.draletia.xd.viewmodel

import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespOSSKey

class AddressKeyTypeToken : TypeToken<RespOSSKey>() {
}
