/*
 * Gson type token that keeps the NimData1001 type so JSON can be parsed into it.
 */
package com.draletia.xd.main

import com.google.gson.reflect.TypeToken
import com.draletia.xd.nimdata.NimData1001

class ActVideoChatOnNimNotifyNimData1001Type : TypeToken<NimData1001>()
