package com.draletia.xd.viewmodel

import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespExposure

/**
 * RespExposure的类型标记
 */
class RespExposureTypeToken : TypeToken<RespExposure>()
