/*
 * Gson type token that keeps the NimData102 type so JSON can be parsed into it.
 */
package com.draletia.xd.main

import com.google.gson.reflect.TypeToken
import com.draletia.xd.nimdata.NimData102

class ActVideoChatOnNimNotifyNimData102Type : TypeToken<NimData102>()
