/*
 * Gson TypeToken subclass capturing Any as a reflective Type object.
 */
package com.draletia.xd.base

import com.google.gson.reflect.TypeToken

class FromJsonTypeToken : TypeToken<Any>() {}
