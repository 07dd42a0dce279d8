package com.draletia.xd.base

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.Utils
import com.draletia.xd.R
import com.draletia.xd.greendam.HttpUtil
import com.draletia.xd.main.manager.NimManager
import com.draletia.xd.main.manager.videochat.agora.beautyapi.bytedance.BeautyEffetManager
import com.draletia.xd.net.Api
import com.draletia.xd.nimdata.TNimData
import com.facebook.FacebookSdk
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.model.CustomNotification
import me.hgj.jetpackmvvm.base.initAppContext
import org.greenrobot.eventbus.EventBus

/**
 * Application class. It owns the store of the app-wide [AppViewModel] and sets up, once per
 * process, what the screens rely on: the app context, the activity tracker, the socket and its
 * host, the IM client, the beauty engine context and the Facebook SDK. Bugly and OpenInstall are
 * started by ActLaunch.
 */
class MyApplication : Application(), ViewModelStoreOwner {

    companion object {
        lateinit var appViewModel: AppViewModel
            private set
    }

    override val viewModelStore: ViewModelStore = ViewModelStore()

    /**
     * IM custom notifications carry a TNimData as JSON. They are posted on EventBus, where
     * ActMain, ActVideoChat and ActVideoChatFind pick them up by type.
     */
    private val customNotificationObserver = Observer<CustomNotification> { notification ->
        val content = notification.content
        if (!content.isNullOrEmpty() && content.startsWith("{")) {
            EventBus.getDefault().post(JSON.parseObject(content, TNimData::class.java))
        }
    }

    override fun onCreate() {
        super.onCreate()
        initAppContext(this)
        // What utilcode's own provider does on a device (library manifests aren't merged here).
        Utils.init(this)
        ForegroundCallbacks.init(this)
        // Created on the main thread: the view model's Handler binds to this looper.
        appViewModel = ViewModelProvider(this)[AppViewModel::class.java]
        appViewModel.initApplication(this)
        Api.init(this)
        HttpUtil.init(this)
        // initIm also applies NimManager.initNotificationConfig() in the main process.
        NimManager.initIm(this, customNotificationObserver)
        BeautyEffetManager.init(this)
        FacebookSdk.setApplicationId(getString(R.string.facebook_app_id))
        FacebookSdk.setClientToken(getString(R.string.facebook_client_token))
        FacebookSdk.sdkInitialize(this)
        // The socket starts with the program, so that the first screen's requests (ActLaunch's
        // activate) find it running instead of being dropped while it is built.
        appViewModel.startNetwork()
    }
}
