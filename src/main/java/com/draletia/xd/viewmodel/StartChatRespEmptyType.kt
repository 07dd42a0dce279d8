/*
 * Subclasses TypeToken so that RespEmpty's type can be read at runtime.
 */
package com.draletia.xd.viewmodel

import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespEmpty

class StartChatRespEmptyType : TypeToken<RespEmpty>()
