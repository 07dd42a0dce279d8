/*
 * Shows one web page in a full-screen activity. Callers use start, which puts the URL and title
 * into the launching Intent. The activity reads them lazily once its layout exists, configures the
 * WebView, and loads the URL. It also forwards its own pause and resume to the WebView so page
 * activity follows the screen's lifecycle.
 */
package com.netease.nim.uikit.business.session.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.netease.nim.uikit.R

class ActWebView : AppCompatActivity() {
    companion object {
        /**
         * The extra keys "url" and "title" must match the keys the lazy properties read. Either
         * value may be null and is then simply absent when read.
         */
        fun start(activity: Context, url: String?, title: String? = null) {
            val intent = Intent(activity, ActWebView::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            activity.startActivity(intent)

        }
    }

    private var webView: WebView? = null
    /**
     * The value is read on first access, which happens in initView after onCreate, when the
     * launching Intent is available.
     */
    private val url by lazy {
        intent.getStringExtra("url")
    }
    private val pageTitle by lazy {
        intent.getStringExtra("title")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_web_view)
        initView()
    }

    fun initView() {
        webView = findViewById(R.id.webView)
        val webTitle = findViewById<TextView>(R.id.web_title)
        val webBack = findViewById<View>(R.id.web_back)
        // The back control only finishes the activity; it does not step back through the WebView's
        // page history.
        webBack.setOnClickListener {
            finish()
        }
        webView?.settings?.javaScriptEnabled = true
        //设置默认的文本编码名称
        webView?.settings?.setDefaultTextEncodingName("UTF-8")
        //是否可访问文件资源
        webView?.settings?.allowFileAccess = true
        // File access stays enabled, but pages loaded from file URLs cannot read other file URLs
        // or content from any other origin.
        webView?.settings?.allowFileAccessFromFileURLs = false
        webView?.settings?.allowUniversalAccessFromFileURLs = false
        //优先使用缓存，没有缓存时从网络获取
        webView?.settings?.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        webView?.settings?.domStorageEnabled = true
        webView?.settings?.databaseEnabled = true
        // The database path points into the app's private files directory.
        webView?.settings?.databasePath = this@ActWebView.filesDir.absolutePath
        //设置WebView是否支持缩放
        webView?.settings?.setSupportZoom(true)
        //设置WebView是否使用宽视口加载界面
        webView?.settings?.useWideViewPort = true
        //播放媒体是否需要用户手势
        webView?.settings?.mediaPlaybackRequiresUserGesture = false

        //兼容模式：https页面不加载http脚本和框架
        webView?.settings?.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        // The title is set even when the URL is null, in which case nothing is loaded and the page
        // stays blank.
        webTitle.text = pageTitle
        url?.apply {
            webView?.loadUrl(this)
        }
    }

    override fun onPause() {
        // The WebView is paused before the activity's own pause and resumed before its own resume,
        // in matching order.
        webView?.onPause()
        super.onPause()
    }

    override fun onResume() {
        webView?.onResume()
        super.onResume()
    }
}
