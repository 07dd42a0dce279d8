/*
 * Gson type token subclass that captures NimData1010 for typed deserialisation.
 */
package com.draletia.xd

import com.google.gson.reflect.TypeToken
import com.draletia.xd.nimdata.NimData1010

private class ActMainOnNimNotifyNimData1010Type3: TypeToken<NimData1010>()
