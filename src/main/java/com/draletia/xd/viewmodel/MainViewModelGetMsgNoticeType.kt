/*
 * TypeToken subclass that captures RespMsgNoticeList as a generic Type.
 */
package com.draletia.xd.viewmodel

import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespMsgNoticeList

class MainViewModelGetMsgNoticeType : TypeToken<RespMsgNoticeList>() {}
