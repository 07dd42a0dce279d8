/*
 * Gson type token that captures NimData1010 as a runtime generic type.
 */
package com.draletia.xd

import com.google.gson.reflect.TypeToken
import com.draletia.xd.nimdata.NimData1010

 private class ActMainOnNimNotifyLambda22NimData1010Type: TypeToken<NimData1010>()
