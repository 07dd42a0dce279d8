/*
 * Subclassing keeps RespGuild as runtime type information that Gson can read.
 */
package com.draletia.xd.viewmodel

import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespGuild

internal class GuildMsgTypeToken : TypeToken<RespGuild>()
