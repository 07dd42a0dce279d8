/*
 * A TypeToken subclass whose type gives fastjson the RespGuildInfoData target.
 */
package com.draletia.xd.viewmodel

import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespGuildInfoData

internal class AgencyInfoTypeToken : TypeToken<RespGuildInfoData>()
