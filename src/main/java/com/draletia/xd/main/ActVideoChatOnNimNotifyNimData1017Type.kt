/*
 * Gson type token that keeps the NimData1017 type so JSON can be parsed into it.
 */
package com.draletia.xd.main

import com.google.gson.reflect.TypeToken
import com.draletia.xd.nimdata.NimData1017

class ActVideoChatOnNimNotifyNimData1017Type : TypeToken<NimData1017>()
