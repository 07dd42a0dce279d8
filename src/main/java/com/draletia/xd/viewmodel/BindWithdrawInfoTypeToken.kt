/*
 * Holds RespEmpty as a reflected Type, which is read through its type property when response JSON
 * is parsed.
 */
package com.draletia.xd.viewmodel

import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespEmpty

class BindWithdrawInfoTypeToken : TypeToken<RespEmpty>()
