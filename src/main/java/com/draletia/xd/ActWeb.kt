/*
 * Loads a web page given by the launching intent into an embedded WebView and shows the given
 * title in the app bar. Pages may open extra windows, and each one is hosted in a full-screen
 * dialog that is tracked so that onDestroy can dismiss it. Page script reports a finished order
 * through the "android" bridge. Three seconds later the view model fetches the order's payment
 * result, and success posts events, records card payment and logs a purchase before a result
 * dialog closes the activity. The WebView's pause and resume follow the activity's lifecycle.
 */
package com.draletia.xd

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.databinding.ActWebBinding
import com.draletia.xd.dialog.DialogPayResult
import com.draletia.xd.main.manager.videochat.ChatTimeType
import com.draletia.xd.main.manager.videochat.MsgVideoTimeStatu
import com.draletia.xd.utils.CacheAppUrlUtil
import com.draletia.xd.utils.FaceBookEventUtil
import com.draletia.xd.viewmodel.WebViewModel
import org.greenrobot.eventbus.EventBus

class ActWeb : BaseActivity<WebViewModel,ActWebBinding>(){

    /**
     * Read lazily from the "url" extra that start puts in the intent; when it is absent, no page
     * is loaded in initView.
     */
    private val url by lazy { intent.getStringExtra("url") }
    private val pageTitle by lazy { intent.getStringExtra("title") }
    private val popupDialogs = mutableListOf<Dialog>()

    companion object {
        // The title is put into the intent even when it is null, and the app bar is then given a
        // null title.
        fun start(activity: Context,url:String,title:String? = null) {
            val intent = Intent(activity, ActWeb::class.java)
            intent.putExtra("url",url)
            intent.putExtra("title",title)
            activity.startActivity(intent)
        }
    }

    override fun layoutId(): Int {
        return R.layout.act_web
    }

    override fun loadReq() {
    }

    override fun isSecure(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A color of 0 is fully transparent, so the activity's background shows through until the
        // page paints.
        mDatabind.webView.setBackgroundColor(0)
        val webSettings: WebSettings = mDatabind.webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        // Both this and multiple-window support are needed for page requests for new windows to
        // reach onCreateWindow below; without multiple-window support, links open in the same
        // WebView.
        webSettings.javaScriptCanOpenWindowsAutomatically = true//支持通过JS打开新窗口
        webSettings.setSupportMultipleWindows(true)
        webSettings.defaultTextEncodingName = "UTF-8"
        webSettings.allowFileAccess = true // 允许访问文件
        webSettings.allowUniversalAccessFromFileURLs = false
        webSettings.allowFileAccessFromFileURLs = false
        // Cached content is used even when it has expired, and the network is used only when
        // nothing is cached.
        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK//设置缓存模式
        webSettings.domStorageEnabled = true // 开启 DOM storage API 功能
        webSettings.databaseEnabled = true   //开启 database storage API 功能
        webSettings.databasePath = this.filesDir.absolutePath
        webSettings.setSupportZoom(true) // 支持缩放
        webSettings.useWideViewPort = true
        webSettings.mediaPlaybackRequiresUserGesture = false
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        mDatabind.webView.webViewClient = object: WebViewClient(){
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }

        }
        mDatabind.webView.webChromeClient = object: WebChromeClient(){
            // Returning true tells the WebView that a window was supplied; the popup gets its own
            // WebView with script and DOM storage but none of the other settings above.
            override fun onCreateWindow(
                view: WebView?,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message?
            ): Boolean {
                // 创建新的 WebView
                val newWebView = WebView(view?.context!!)
                newWebView.settings.javaScriptEnabled = true
                newWebView.settings.domStorageEnabled = true // 开启 DOM storage API 功能
                newWebView.webViewClient = WebViewClient()

                // 显示对话框
                val dialog = Dialog(view.context)
                dialog.setContentView(newWebView)
                // Both user dismissal and onDestroy pass through here, so the popup's WebView is
                // destroyed and dropped from the list exactly when its dialog closes.
                dialog.setOnDismissListener {
                    popupDialogs.remove(dialog)
                    newWebView.destroy()
                }
                popupDialogs.add(dialog)
                dialog.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                dialog.show()

                // 将新 WebView 设置为处理消息
                val transport = resultMsg?.obj as WebView.WebViewTransport
                transport.webView = newWebView
                resultMsg.sendToTarget()
                return true
            }
        }
        mDatabind.appBarLayout.setTitle(pageTitle)
        // Exposes the methods marked @JavascriptInterface to page script as window.android.
        mDatabind.webView.addJavascriptInterface(AndroidInterface(this), "android")
        url?.let { mDatabind.webView.loadUrl(it)  }
    }

    /**
     * Inner, so the bridge can use the activity's loading indicator, view model and finish.
     */
    inner class AndroidInterface(private val context: Context) {
        private val deliver = Handler(Looper.getMainLooper())
        /*客户端js方法, webJs直接调用此方法传递订单号.*/
        @JavascriptInterface
        fun callPayResult(orderId:String) {
            //这里可能不在主线程，处理UI需要切换主线程
            deliver.post{
                showLoading(getString(R.string.processing_please_wait))
                // The 3000 ms delay comes before the result is queried, and the query is skipped
                // if the activity is already finishing.
                deliver.postDelayed({
                    if (!isFinishing) {
                        mViewModel.payResult(orderId,{
                            dismissLoading()
                            // Only a result of 1 triggers the success side effects; any other
                            // value still reaches DialogPayResult, which shows that value.
                            if (it.payResult == 1) {
                                //充值成功 计时
                                EventBus.getDefault().post(MsgVideoTimeStatu(ChatTimeType.RechargeSuccess))
                                // A refund event is posted only when some diamonds were returned,
                                // so a value of 0 posts nothing.
                                if (it.returnedDiamond > 0L) {
                                    EventBus.getDefault().post(EventMsg.MsgPayReturn(it))
                                }
                                CacheAppUrlUtil.setCardPay(true)
                                FaceBookEventUtil.buyDiamondEvent(this@ActWeb, price = it.price)
                            }
                            // Closing the result dialog finishes the activity whatever the
                            // outcome.
                            DialogPayResult(this@ActWeb,it.payResult) {
                                finish()
                            }.show()
                        },{
                            // On failure the spinner is removed and no result dialog is shown, so
                            // the user stays on the page.
                            dismissLoading()
                        })
                    }
                }   ,3000)
            }
        }
    }

    override fun onPause() {
        mDatabind.webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        mDatabind.webView.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        // Iterating over a copy keeps the loop from being hit by the list changes that each
        // dialog's dismiss listener makes.
        popupDialogs.toList().forEach { it.dismiss() }
        super.onDestroy()
    }
}
