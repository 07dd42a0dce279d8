/*
 * Success callback for a socket reply that recreates a list of chat messages in the local NIM
 * message store. It hides the loading dialog and parses the reply JSON into a RespList of
 * RespAcImList. Then, on the main thread, it builds one P2P message per entry and inserts it
 * locally under the entry's neteaseAccid. Type 1 entries become text messages, and type 2 entries
 * become picture messages. Entries of any other type are skipped.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.R
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespAcImList
import com.draletia.xd.model.response.RespList
import com.draletia.xd.net.NetInfoResponse
import com.netease.nim.uikit.business.session.attachment.TPictureAttachment
import com.netease.nim.uikit.business.session.helper.TranslateHelper
import com.netease.nim.uikit.impl.cache.NimUserInfoCache
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class SendAcImResponseHandler(
    private val isShowDialog: Boolean,
    private val viewModel: BaseViewModel
) : (NetInfoResponse) -> Unit {
    override fun invoke(it: NetInfoResponse) {
        // The dialog is dismissed before parsing, so it closes even when parsing throws.
        if (isShowDialog) viewModel.loadingChange.dismissDialog.postValue(false)
        try {
            val json = it.json
            // The anonymous TypeToken subclass keeps the generic arguments, so fastjson builds
            // RespAcImList elements rather than plain maps.
            val type = object : TypeToken<RespList<RespAcImList>>() {}.type
            // Anything that is not a JSON object is parsed as an empty object
            val respList: RespList<RespAcImList> =
                if (!TextUtils.isEmpty(json) && json.startsWith("{")) JSON.parseObject(json, type)
                else JSON.parseObject("{}", type)
            GlobalScope.launch(Dispatchers.Main) {
                for (respAcImList in respList.list!!) {
                    val imMessage: IMMessage? = if (respAcImList.type == 1) {
                        val textMessage: IMMessage =
                            MessageBuilder.createTextMessage(
                                respAcImList.neteaseAccid,
                                SessionTypeEnum.P2P,
                                respAcImList.content
                            )
                        // Translation is requested only when the entry's language differs from the
                        // phone's. For example, languageCode "es" with phone language "en" adds
                        // KEY_TRANSLATE "1" and KEY_TARGET_LANGUAGE "en".
                        if (respAcImList.languageCode != NimUserInfoCache.myPhoneLanguage) {
                            val remoteExtension: MutableMap<String, Any> =
                                HashMap()
                            remoteExtension[TranslateHelper.KEY_TRANSLATE] = "1"
                            remoteExtension[TranslateHelper.KEY_TARGET_LANGUAGE] =
                                NimUserInfoCache.myPhoneLanguage
                            textMessage.remoteExtension = remoteExtension
                        }
                        textMessage
                    } else if (respAcImList.type == 2) {
                        val tPictureAttachment = TPictureAttachment()
                        // For pictures, content is used as the file reference, whereas for text it
                        // is the message body.
                        tPictureAttachment.setFile(respAcImList.content)
                        // The size is fixed at 200x200 rather than read from the reply.
                        tPictureAttachment.setWidth(200)
                        tPictureAttachment.setHeight(200)
                        // The localized Photo string is the message text, or an empty string when
                        // mainActivity is null.
                        MessageBuilder.createCustomMessage(
                            respAcImList.neteaseAccid,
                            SessionTypeEnum.P2P,
                            appViewModel.mainActivity?.getString(R.string.type_Photo)
                                ?: "", tPictureAttachment
                        )
                    } else null
                    imMessage?.let {
                        // The message is stored locally without being sent, with the entry's
                        // neteaseAccid given as its account.
                        NIMClient.getService(MsgService::class.java).insertLocalMessage(
                            it,
                            respAcImList.neteaseAccid
                        )
                    }
                }
            }
        } catch (e: Exception) {
            GlobalScope.launch(Dispatchers.Main) {
                AppException(-1, "Poor signal, try later.")
            }
        }

    }
}
