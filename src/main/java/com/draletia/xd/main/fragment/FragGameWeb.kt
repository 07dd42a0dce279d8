/*
 * Hosts an HTML5 game in a WebView inside a fragment, driven by the serialized GameDataInfo that
 * newInstance stores in the arguments. initView adjusts the URL, configures the WebView, registers
 * five JavaScript bridge objects under different global names, loads the page and starts a
 * ten-minute code refresh loop on the main-thread handler. Most bridge methods run on a WebView
 * background thread and post to the handler before touching views, opening ActPay or closing
 * through callToClose. A lifecycle observer pushes balance updates into the page on resume and
 * closes the game after more than an hour paused. onDestroyView resets the shared gameWork flag
 * and tears down the WebView and the refresh loop.
 */
package com.draletia.xd.main.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.alibaba.fastjson.JSON
import com.draletia.xd.R
import com.draletia.xd.base.BaseFragment
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.FragGameWebBinding
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.model.bean.GameDataInfo
import com.draletia.xd.model.bean.GameInfoYomiCoinfigEx
import com.draletia.xd.my.ActPay
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.utils.XDLogUtil
import com.draletia.xd.utils.language.MultiLanguageService
import com.draletia.xd.viewmodel.ActGameViewModel
import com.netease.nim.uikit.support.glide.GlideLoader
import org.json.JSONObject

class FragGameWeb : BaseFragment<ActGameViewModel, FragGameWebBinding>() {

    /**
     * requireArguments throws if the fragment was not built through newInstance. initView mutates
     * this object's gameUrl, so the appended query stays on this instance.
     */
    private val gameInfo by lazy { requireArguments().getSerializable("gameInfo") as GameDataInfo }
    var gameWebCallBack: GameWebCallBack? = null
    /**
     * A main-looper handler shared with every bridge object. removeCallbacks in onDestroyView
     * cancels only runFresh; pending splash-hide or pay posts are not removed.
     */
    val handler = Handler(Looper.getMainLooper())

    /**
     * Set by BaiShun sendGameAction type 3 and read in destroy; 0 means no room was reported.
     */
    var mGameRoomId: Int = 0
    /**
     * needFresh and levelTime are written in onPause and consumed in the next onResume.
     */
    var needFresh = false
    var levelTime: Long = 0L

    /**
     * Captured once when the fragment is constructed, so runFresh always sends this value, even if
     * bsGameConfig.code is reassigned later.
     */
    val bsToken = appViewModel.bsGameConfig.code

    /**
     * Skips the first ON_RESUME, which follows view setup, so balance pushes and refresh checks
     * run only when returning to the game.
     */
    var first = true

    // Refreshes the game code every ten minutes
    val runFresh = object : Runnable {
        // Re-posts itself every 600,000 ms, so once started it repeats until removeCallbacks is
        // called.
        override fun run() {
            appViewModel.freshGameCode(bsToken)
            handler.postDelayed(this, 10 * 60 * 1000L)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Mode "2" does not set gameWork or the gaming state. It also switches the loading
        // background, and it is the only mode in which sendGameAction acts.
        if (gameInfo.gameMode != "2") {
            gameWork = true
            mViewModel.upGaming(1)
        }

        // Only groupCompanyType 5 gets safeTop=1. For example, "game" becomes "game?safeTop=1" and
        // "game?a=1" becomes "game?a=1&safeTop=1". The contains check keeps the parameter from
        // being appended twice to the mutated URL.
        if (gameInfo.groupCompanyType == 5 && !gameInfo.gameUrl.contains("safeTop=1")) {
            if (gameInfo.gameUrl.contains("?")) {
                gameInfo.gameUrl += "&safeTop=1"
            } else {
                gameInfo.gameUrl += "?safeTop=1"
            }
        }
        mDatabind.webView.setBackgroundColor(Color.TRANSPARENT)
        val webSetting = mDatabind.webView.settings
        webSetting.javaScriptEnabled = true
        webSetting.defaultTextEncodingName = "UTF-8"
        webSetting.allowFileAccess = false
        webSetting.allowUniversalAccessFromFileURLs = false
        // Cached resources are used even when stale; the network is used only on a cache miss.
        webSetting.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        webSetting.domStorageEnabled = true
        webSetting.databaseEnabled = true
        webSetting.setDatabasePath(mActivity.filesDir.absolutePath)
        webSetting.setSupportZoom(true)
        webSetting.useWideViewPort = true
        webSetting.mediaPlaybackRequiresUserGesture = false
        // Compatibility mode lets some plain-HTTP subresources load inside an HTTPS page.
        webSetting.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        mDatabind.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }
        }

        // Each object exposes only its @JavascriptInterface methods, under the global name given
        // here. The page calls whichever name it expects, and all five objects share the same
        // handler.
        mDatabind.webView.addJavascriptInterface(
            BaiShunInterface(mActivity, handler),
            "NativeBridge"
        )
        mDatabind.webView.addJavascriptInterface(
            XianLingInterface(mActivity, handler),
            "LingxianAndroid"
        )
        mDatabind.webView.addJavascriptInterface(
            JOYInterface(mActivity, handler),
            "JSBridgeService"
        )
        mDatabind.webView.addJavascriptInterface(
            YomiScriptInterface(mActivity, handler),
            "yomi"
        )
        mDatabind.webView.addJavascriptInterface(
            HeyaInterface(mActivity, handler),
            "heya"
        )
        if (gameInfo.gameMode == "2") {
            mDatabind.flLoad.setBackgroundResource(R.drawable.bg_game_load)
        }
        GlideLoader.load(mDatabind.ivIcon, gameInfo.icon)
        // The splash is hidden after 3 s regardless of page state; gameLoaded or hideSplash from
        // the page can hide it sooner.
        handler.postDelayed({
            mDatabind.flLoad.beVisiable(false)
        }, 3000)
        mDatabind.webView.loadUrl(gameInfo.gameUrl)
        // The first refresh fires ten minutes after load.
        handler.postDelayed(runFresh, 10 * 60 * 1000L)


        mDatabind.ivBack.setOnClickListener {
            // canClick drops rapid repeat taps. The back button does nothing without a callback,
            // whereas callToClose falls back to finishing the activity.
            if (ClickUtil.canClick()) gameWebCallBack?.callToClose()
        }
        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                if (first) {
                    first = false
                    return
                }
                mDatabind.webView.onResume()
                // Only the first matching branch runs, so groupType 2 takes precedence over any
                // groupCompanyType.
                when {
                    gameInfo.groupType == 2 -> {
                        js("updateCoin()")
                    }

                    gameInfo.groupCompanyType == 1 -> {
                        js("updateCoin()")
                    }

                    gameInfo.groupCompanyType == 3 -> {
                        js("HttpTool.NativeToJs('recharge')")
                    }

                    gameInfo.groupCompanyType == 2 -> {
                        val map = HashMap<String, String>()
                        map["userId"] = appViewModel.userInfo.userId.toString()
                        js("walletUpdate(${JSON.toJSONString(map)})")
                    }

                    gameInfo.groupCompanyType == 4 -> {
                        // Type 4 refreshes the diamond balance first, then passes diamondLong to
                        // window.onBalanceUpdate. The work is posted to the WebView, and the
                        // result is ignored.
                        appViewModel.upDiamon {
                            mDatabind.webView.post {
                                mDatabind.webView.evaluateJavascript("javascript:window.onBalanceUpdate(${appViewModel.diamondLong})") {

                                }
                            }
                        }
                    }
                }

                if (needFresh) {
                    needFresh = false
                    // For example, paused at time T and resumed at T plus 61 minutes, the gap of
                    // 3,660,000 ms exceeds 3,600,000, so the game closes. The early return leaves
                    // levelTime set.
                    if (levelTime > 0 && System.currentTimeMillis() - levelTime > 60 * 60 * 1000L) {
                        callToClose()
                        return
                    }
                    // Removing first prevents a second loop. Reposting after 1 s restarts the
                    // ten-minute cycle from the resume time.
                    handler.removeCallbacks(runFresh)
                    handler.postDelayed(runFresh, 1_000L)
                }
                levelTime = 0L
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                mDatabind.webView.onPause()
                // Marks the pause so the next resume checks elapsed time and restarts the refresh
                // loop.
                needFresh = true
                levelTime = System.currentTimeMillis()
            }
        })
    }

    override fun onDestroyView() {
        // gameWork is a companion flag shared by every instance. It is cleared here even when
        // initView never set it.
        gameWork = false
        mViewModel.upGaming(0)
        if (gameInfo.groupCompanyType == 3) {
            // Type 3 games receive the ExitGame message just before the WebView is destroyed.
            mDatabind.webView.loadUrl("javascript:window.HttpTool.NativeToJs('ExitGame')")
        }
        mDatabind.webView.destroy()
        handler.removeCallbacks(runFresh)

        super.onDestroyView()
    }

    /**
     * Logs the script, then runs it as a javascript: URL on the WebView's own thread, so it can be
     * called from bridge threads. No result comes back.
     */
    private fun js(s: String) {
        XDLogUtil.e("FragGameWeb js $s -->85")
        mDatabind.webView.post {
            mDatabind.webView.loadUrl("javascript:${s}")
        }
    }

    /**
     * assetType 0 opens the diamond purchase; any other value opens the coin purchase.
     */
    private fun callToPay() {
        ActPay.newInstance(
            mActivity,
            if (gameInfo.assetType == 0) ActPay.typeDiamond else ActPay.typeCoin
        )
    }

    /**
     * Lets the host handle closing when a callback is set; otherwise the hosting activity is
     * finished.
     */
    private fun callToClose() {
        gameWebCallBack?.callToClose() ?: run {
            mActivity.finish()
        }
    }

    override fun layoutId(): Int = R.layout.frag_game_web

    override fun loadReq() {

    }

    /**
     * Bridge exposed to the page as NativeBridge.
     */
    inner class BaiShunInterface(val context: Context, val handler: Handler) {
        @JavascriptInterface
        fun getConfig(params: String) {
            try {
                // Reads the callback function name from params, fills in the shared bsGameConfig
                // object held by appViewModel, and calls that function with the config as JSON. On
                // a parse error the failure is only logged, and the page gets no callback.
                val js = JSONObject(params)
                val jsCallback = js.optString("jsCallback")
                val gameConfig4baishun = appViewModel.bsGameConfig
                gameConfig4baishun.userId = appViewModel.userInfo.userId.toString()
                gameConfig4baishun.gameMode = gameInfo.gameMode
                gameConfig4baishun.gameConfig.sceneMode = gameConfig4baishun.sceneMode
                gameConfig4baishun.gameConfig.currencyIcon =
                    if (gameInfo.assetType == 0) gameConfig4baishun.currencyIcon else gameConfig4baishun.currencyCoinsIcon

                js("${jsCallback}(${JSON.toJSONString(gameConfig4baishun)})")
            } catch (e: Exception) {
                XDLogUtil.e("AndroidInterface getCoinfig $params  -->124")
            }
        }

        @JavascriptInterface
        fun sendGameAction(params: String) {
            try {
                XDLogUtil.e("BaiShunInterface sendGameAction $  -->291")
                // Room tracking applies only to mode "2" with a nonzero userId.
                if (gameInfo.gameMode != "2" || gameInfo.userId == 0) return
                val js = JSONObject(params)
                // A non-numeric type throws in toInt and is caught below. Type 3 carries a nested
                // JSON string whose gameRoomId is stored and reported only when positive.
                val actionType = js.optString("type").toInt()
                when (actionType) {
                    3 -> {
                        XDLogUtil.e("BaiShunInterface sendGameAction $params -->274")
                        val id =
                            JSONObject(js.optString("params")).optString("gameRoomId").toInt()
                        if (id > 0) {
                            mGameRoomId = id
                            mViewModel.upRoomId(gameInfo.userId, gameInfo.id, id) {

                            }
                        }
                    }
                }
            } catch (e: Exception) {
                XDLogUtil.e("AndroidInterface sendGameAction $params -->205")
            }

        }

        @JavascriptInterface
        fun destroy(params: String) {
            XDLogUtil.e("BaiShunInterface destroy $  -->259")
            // Replies to the invite for the recorded room with status 3, then closes the game.
            handler.post {
                if (mGameRoomId > 0) {
                    mViewModel.agreeGameInvite(gameInfo.userId, mGameRoomId.toString(), 3) {

                    }
                }
                callToClose()
            }

        }

        @JavascriptInterface
        fun gameRecharge(params: String) {
            XDLogUtil.e("BaiShunInterface gameRecharge $  -->274")
            handler.post {
                callToPay()
            }
        }

        @JavascriptInterface
        fun gameLoaded(params: String) {
            XDLogUtil.e("BaiShunInterface gameLoaded $  -->282")
            handler.post {
                mDatabind.flLoad.beVisiable(false)
            }
        }
    }

    /**
     * Bridge exposed as LingxianAndroid; both methods post to the handler.
     */
    inner class XianLingInterface(val context: Context, val handler: Handler) {
        @JavascriptInterface
        fun closeGame() {
            XDLogUtil.e("XianLingInterface closeGame $  -->194")
            handler.post {
                callToClose()
            }
        }

        @JavascriptInterface
        fun pay() {
            XDLogUtil.e("XianLingInterface pay $  -->202")
            handler.post {
                callToPay()
            }
        }
    }

    /**
     * Bridge exposed as JSBridgeService. recharge waits 1300 ms before opening payment, while
     * clickRecharge opens it immediately.
     */
    inner class JOYInterface(val context: Context, val handler: Handler) {
        @JavascriptInterface
        fun newTppClose() {
            XDLogUtil.e("JOYInterface newTppClose $  -->214")
            handler.post {
                callToClose()
            }

        }

        @JavascriptInterface
        fun clickRecharge() {
            XDLogUtil.e("JOYInterface clickRecharge $  -->222")
            handler.post {
                callToPay()
            }
        }

        @JavascriptInterface
        fun recharge() {
            XDLogUtil.e("JOYInterface recharge $  -->230")
            handler.postDelayed({
                callToPay()
            }, 1300)
        }
    }

    /**
     * Bridge exposed as yomi.
     */
    inner class YomiScriptInterface(val context: Context, val handler: Handler) {
        @JavascriptInterface
        fun getConfig(): String {
            return try {
                val config = GameInfoYomiCoinfigEx()
                config.userId = appViewModel.userInfo.userId.toString()
                config.headURL = appViewModel.userInfo.pic
                config.code = appViewModel.bsGameConfig.code
                config.gameMode = "0"
                config.language = if (MultiLanguageService.isArLanguage()) "2" else "1"
                config.currencyIcon =
                    if (gameInfo.assetType == 0) appViewModel.bsGameConfig.currencyIcon else appViewModel.bsGameConfig.currencyCoinsIcon
                config.merchantId = appViewModel.yomiGameConfig.merchantId
                config.platform = appViewModel.yomiGameConfig.platform

                val str = JSON.toJSONString(config)
                XDLogUtil.e("YomiScriptInterface getConfig  -->345")
                return str
            } catch (e: Exception) {
                ""
            }
        }

        @JavascriptInterface
        fun insufficient() {
            XDLogUtil.e("YomiScriptInterface insufficient $  -->350")
            handler.post {
                callToPay()
            }
        }

        @JavascriptInterface
        fun closeGame() {
            XDLogUtil.e("YomiScriptInterface closeGame $  -->358")
            handler.post {
                callToClose()
            }
        }

        @JavascriptInterface
        fun hideSplash() {
            XDLogUtil.e("YomiScriptInterface hideSplash $  -->366")
            // Hides the splash 500 ms after the page asks.
            handler.postDelayed({
                mDatabind.flLoad.beVisiable(false)
            }, 500L)
        }
    }

    /**
     * Bridge exposed as heya. It has the same close and pay behaviour as XianLingInterface, plus
     * the delayed splash hide.
     */
    inner class HeyaInterface(val context: Context, val handler: Handler) {
        @JavascriptInterface
        fun closeGame() {
            handler.post {
                callToClose()
            }
        }

        @JavascriptInterface
        fun pay() {
            handler.post {
                callToPay()
            }
        }

        @JavascriptInterface
        fun hideSplash() {
            handler.postDelayed({
                mDatabind.flLoad.beVisiable(false)
            }, 500L)
        }
    }

    /**
     * Implemented by the host to handle closing instead of finishing the activity.
     */
    interface GameWebCallBack {
        fun callToClose()
    }

    companion object {
        /**
         * Stores gameInfo as a Serializable under "gameInfo", which the lazy gameInfo property
         * later reads.
         */
        fun newInstance(gameInfo: GameDataInfo): FragGameWeb {
            val arg = Bundle()
            arg.putSerializable("gameInfo", gameInfo)
            val fragment = FragGameWeb()
            fragment.arguments = arg

            return fragment
        }

        /**
         * Process-wide flag that is true while a game outside mode "2" is on screen.
         */
        var gameWork = false
    }
}
