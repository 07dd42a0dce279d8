/*
 * A Gson type token that fixes the parse target to RespEmpty.
 */
package com.draletia.xd.viewmodel

import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespEmpty

class SetTagListResponseType: TypeToken<RespEmpty>() {

}
