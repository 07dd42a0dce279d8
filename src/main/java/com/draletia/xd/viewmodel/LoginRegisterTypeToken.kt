package com.draletia.xd.viewmodel

import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespRegister

/**
 * 注册返回体解析
 */
class LoginRegisterTypeToken : TypeToken<RespRegister>()
