/*
 * Splash screen that sets up the app and then routes to the first real screen. After a 200 ms
 * delay it starts crash reporting and OpenInstall and checks the launch intent for wake-up data.
 * It then chains beauty resource setup and RTC engine creation. Only in the innermost callback
 * does it send activation, call the link and flyer setup, pick the main or login screen, and
 * finish. The wakeUpAdapter stores parsed wake-up data in appViewModel.openData and tiktokCode. It
 * is reused by onNewIntent and set to null in onDestroy, which stops any later wake-up
 * registration.
 */
package com.draletia.xd

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import androidx.activity.viewModels
import com.alibaba.fastjson.JSON
import com.fm.openinstall.OpenInstall
import com.fm.openinstall.listener.AppWakeUpAdapter
import com.fm.openinstall.model.AppData
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.ActLaunchBinding
import com.draletia.xd.login.LoginActivity
import com.draletia.xd.main.manager.videochat.VideoChatManager
import com.draletia.xd.main.manager.videochat.agora.beautyapi.bytedance.BeautyEffetManager
import com.draletia.xd.model.bean.OpenData
import com.draletia.xd.model.request.ReqShapeSource
import com.draletia.xd.service.imcall.ImCallWindowManager
import com.draletia.xd.utils.CacheAppUrlUtil
import com.draletia.xd.utils.CacheTokenUtil
import com.draletia.xd.utils.XDLogUtil
import com.draletia.xd.viewmodel.LaunchViewModel
import com.tencent.bugly.crashreport.CrashReport
import org.json.JSONObject

class ActLaunch : BaseActivity<LaunchViewModel, ActLaunchBinding>() {

    private val viewModel: LaunchViewModel by viewModels()

    override fun layoutId(): Int = R.layout.act_launch

    override fun isFullScreen() = true

    override fun isWhiteMode() = false

    override fun loadReq() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        Log.e("TAGG", "ActLaunch---> initView--> 30-> : ")
        // isReCreate is reset only on a fresh start; after a restore it keeps its current value.
        if(savedInstanceState == null){
            isReCreate = false
        }
        // All setup and navigation wait 200 ms after initView.
        Handler().postDelayed({
            ImCallWindowManager.firstShow()
            if (appViewModel.isDebugMode()) {
                //第三个参数为SDK调试模式开关，调试模式的行为特性如下：
                //输出详细的Bugly SDK的Log；
                //每一条Crash都会被立即上报；
                //自定义日志将会在Logcat中输出。
                //建议在测试阶段建议设置成true，发布时设置为false。
                CrashReport.initCrashReport(application, "YOUR_BUGLY_DEBUG_APP_ID", true)
            } else {
                CrashReport.initCrashReport(application, "YOUR_BUGLY_APP_ID", true)
            }

            // 初始化 OpenInstall SDK
            OpenInstall.init(this)
            // The wake-up check runs only while the adapter still exists, so it is skipped if the
            // activity was destroyed during the delay.
            wakeUpAdapter?.let { OpenInstall.getWakeUp(intent, it) }
            // Because of this nesting, the RTC engine is created only after the beauty data is
            // ready, and navigation waits for both callbacks.
            BeautyEffetManager.initDbAndRes {
                VideoChatManager.createRtcEngine {
                    // Activation is sent only while the cached open flag is false.
                    if (!CacheAppUrlUtil.getOpen()) {
                        val reqShapeSource = ReqShapeSource()
                        viewModel.activate(reqShapeSource)
                    }
                    appViewModel.faceBookLink()
                    appViewModel.initGoogleFlyer(this)
                    // A logged-in user goes to the main screen. Otherwise a cached userId below 1,
                    // such as 0, goes to login, while a cached userId of 1 or more still goes to
                    // the main screen.
                    if (appViewModel.isLogin()) {
                        startActivity(Intent(this, ActMain::class.java))
                    } else if (CacheTokenUtil.getValue().userId < 1) {
                        startActivity(Intent(this, LoginActivity::class.java))
                    } else {
                        startActivity(Intent(this, ActMain::class.java))
                    }
                    // Finishing removes the splash, so back from the next screen does not return
                    // here.
                    finish()
                }
            }

        }, 200)
    }

    var wakeUpAdapter: AppWakeUpAdapter? = object : AppWakeUpAdapter() {
        override fun onWakeUp(appData: AppData) {
            // Any exception is logged and swallowed, so bad wake-up data cannot crash the launch.
            try {
                XDLogUtil.e("ActLaunch onWakeUp " + appData.getData() + " -->" + 79)
                // Empty data, or data not starting with "{" such as "abc", is parsed as "{}". This
                // still replaces openData with a default object instead of keeping an old value.
                appViewModel.openData =
                        if (TextUtils.isEmpty(appData.getData()) || !appData.getData().startsWith("{"))
                            JSON.parseObject<OpenData>("{}", object : TypeToken<OpenData>() {}.type)
                        else JSON.parseObject<OpenData>(appData.getData(), object : TypeToken<OpenData>() {}.type)
                // The raw string only has to contain "code". If it is not valid JSON, the
                // JSONObject constructor throws into the catch, after openData has already been
                // set.
                if (appData.getData().contains("code")) {
                    val jsonObject = JSONObject(appData.getData())
                    appViewModel.tiktokCode = jsonObject.optString("code")
                }
            } catch (e: Exception) {
                XDLogUtil.e("ActLaunch onWakeUp $ " + " -->" + 83)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the adapter makes both the delayed runnable and onNewIntent skip wake-up
        // registration.
        wakeUpAdapter = null
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        XDLogUtil.e("ActLaunch onNewIntent ${intent?.data} -->${129}")
        // A new intent delivered to this screen gets its own wake-up check with the same adapter.
        wakeUpAdapter?.let { OpenInstall.getWakeUp(intent, it) }
    }

}
