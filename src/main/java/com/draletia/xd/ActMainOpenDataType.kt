/*
 * Gson type token that supplies the reflected OpenData type for parsing JSON.
 */
package com.draletia.xd

import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.bean.OpenData

class ActMainOpenDataType : TypeToken<OpenData>()
