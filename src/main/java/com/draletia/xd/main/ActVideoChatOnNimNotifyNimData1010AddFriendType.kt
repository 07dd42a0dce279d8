/*
 * Gson type token for NimData1010, used for add-friend payloads as the name indicates.
 */
package com.draletia.xd.main

import com.google.gson.reflect.TypeToken
import com.draletia.xd.nimdata.NimData1010

class ActVideoChatOnNimNotifyNimData1010AddFriendType : TypeToken<NimData1010>()
