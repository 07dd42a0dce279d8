/*
 * Gson type token that keeps the NimData101 type so JSON can be parsed into it.
 */
package com.draletia.xd.main

import com.google.gson.reflect.TypeToken
import com.draletia.xd.nimdata.NimData101

class ActVideoChatOnNimNotifyNimData101Type : TypeToken<NimData101>()
