/*
 * Subclassing Gson's TypeToken lets RespOffTime's type be read at runtime.
 */
package com.draletia.xd.base

import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespOffTime

class RespOffTimeToken: TypeToken<RespOffTime>()
