/*
 * Gson TypeToken subclass that captures RespBaseUserInfo as a Type for JSON parsing.
 */
package com.draletia.xd.viewmodel

import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespBaseUserInfo

class ShareSourceUserInfoToken : TypeToken<RespBaseUserInfo>() {}
