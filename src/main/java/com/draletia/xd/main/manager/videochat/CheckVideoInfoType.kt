/*
 * Singleton Gson TypeToken whose captured type is RespChatCheckInfo, for reflective parsing.
 */
package com.draletia.xd.main.manager.videochat

import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespChatCheckInfo

object CheckVideoInfoType : TypeToken<RespChatCheckInfo>()
