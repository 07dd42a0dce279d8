/*
 * Holds nine MutableLiveData fields that carry chat screen events from whoever sets them to
 * whoever observes them. The class has no logic of its own. As a ViewModel obtained through a
 * ViewModelProvider, it keeps these values across configuration changes of its owner.
 */
package com.netease.nim.uikit.common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.netease.nim.uikit.business.session.attachment.TNoticeAttachment
import com.netease.nim.uikit.business.session.module.PictureMessage
import com.netease.nimlib.sdk.msg.model.IMMessage

class ChatViewModel : ViewModel() {

    val videoCall = MutableLiveData<Boolean>()

    val picture = MutableLiveData<Boolean>()

    val zoomPicture = MutableLiveData<PictureMessage>()

    val resend = MutableLiveData<IMMessage>()

    val clickHead = MutableLiveData<String>()

    val lookVideo = MutableLiveData<PictureMessage>()

    val openWeb = MutableLiveData<TNoticeAttachment>()

    val playGift = MutableLiveData<String>()

    val openPay = MutableLiveData<String>()
}
