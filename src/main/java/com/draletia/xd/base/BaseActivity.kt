/*
 * Base activity that sets up data binding, status bar styling, a locale-adjusted context, window
 * flags, loading dialogs and dispatch of ResultState values. attachBaseContext wraps the context
 * first. onCreate then turns on data binding before super.onCreate, styles the status bar from
 * isFullScreen and isWhiteMode, calls the subclass's loadReq, and checks for a restored
 * talent-user session. onStart and onStop add and clear the same window flags as a pair. The
 * companion flag isReCreate is shared by every subclass instance, and EventBus registration
 * happens only when a subclass calls registerEvent.
 */
package com.draletia.xd.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager

import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding

import com.blankj.utilcode.util.KeyboardUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.gyf.immersionbar.ImmersionBar
import com.draletia.xd.ActLaunch
import com.draletia.xd.R
import com.draletia.xd.dialog.DialogTipKill
import com.draletia.xd.ext.dismissLoadingExt
import com.draletia.xd.ext.showLoadingExt
import com.draletia.xd.net.Api
import com.draletia.xd.utils.StatusBarUtil
import com.draletia.xd.utils.XDLogUtil
import com.draletia.xd.utils.language.MultiLanguageService

import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState

import org.greenrobot.eventbus.EventBus

abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>() {

    /**
     * Assigned in onCreate before super.onCreate; reading it earlier throws because it is
     * lateinit.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called ahead of super.onCreate so the flag is already set when the base class's onCreate
        // runs.
        userDataBinding(true)
        firebaseAnalytics = Firebase.analytics
        super.onCreate(savedInstanceState)
        // Four cases: a normal white screen gets a white bar with dark icons, and a normal dark
        // screen gets the tran colour with light icons. In full screen, ImmersionBar sets only the
        // font colour, passing 0.2f as its alpha argument in the white case.
        if(!isFullScreen()){
            if(isWhiteMode()){
                StatusBarUtil.setColor(this, resources.getColor(R.color.white),0);
                StatusBarUtil.setLightMode(this)
            }else{
                StatusBarUtil.setColor(this, resources.getColor(R.color.tran),0);
                StatusBarUtil.setDarkMode(this)
            }
        }else{
            if(isWhiteMode()){
                ImmersionBar.with(this).statusBarDarkFont(true,0.2f).init()
            }else{
                ImmersionBar.with(this).statusBarDarkFont(false).init()
            }
        }

        // Runs on every creation, including recreation from saved state, after super.onCreate has
        // returned.
        loadReq()

        // All three must hold: the user is a talent user, the system is restoring this activity
        // from saved state, and no activity has shown the dialog yet in this process.
        if(getAppViewModel().userInfo.talentUser&&savedInstanceState!=null&&!isReCreate){
            XDLogUtil.e("BaseActivity onCreate ${localClassName} app被杀自动恢复 -->41")
            isReCreate = true
            DialogTipKill(this){
                getAppViewModel().finishAllActivity()
                val intent=Intent(this, ActLaunch::class.java)
                // NEW_TASK together with CLEAR_TASK makes ActLaunch the root of a fresh task,
                // which discards the old back stack.
                intent.flags=Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
            }.show()
        }

    }

    override fun attachBaseContext(newBase: Context) {
        // The context is wrapped before super so resources resolve with the locale chosen by
        // MultiLanguageService.
        super.attachBaseContext(MultiLanguageService.changeContextLocale(newBase))
    }

    override fun onStart() {
        super.onStart()
        // FLAG_SECURE is added only when the subclass opts in and Api.getNetModel returns false.
        // onStop tests the same condition to remove it.
        if(isSecure()&&!Api.getNetModel(this)){
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // Keeps the screen on only while the activity is started.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onStop() {
        super.onStop()
        if(isSecure()&&!Api.getNetModel(this)){
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }


    /**
     * 初始化
     */
    abstract override fun initView(savedInstanceState: Bundle?)

    /**
     * 注册界面布局 为了封装性，抽象出来
     */
    abstract override fun layoutId(): Int

    /**
     * Subclasses override these three hooks. The defaults give a non-secure, non-full-screen white
     * screen.
     */
    open fun isSecure():Boolean  = false

    open fun isWhiteMode():Boolean  = true

    open fun isFullScreen():Boolean  = false

    abstract fun loadReq()
     /**
     * 创建观察者
     */
    override fun createObserver() {

    }

    /**
     * 打开等待框
     */
    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    /**
     * 关闭等待框
     */
    override fun dismissLoading() {
        dismissLoadingExt()
    }



    /**
     * 查找并显示toast
     * @param message 提示信息
     */
    fun sToast(message: String) {
        getAppViewModel().sToast(message)
    }

    /**
     * 查找并显示toast
     * @param messageRes
     */
    fun sToast(@StringRes messageRes: Int) {
        getAppViewModel().sToast(messageRes)
    }

    companion object{
        /**
         * Process-wide. Nothing here resets it to false, so once set it stays true until the
         * process dies.
         */
        var isReCreate = false
    }


    /**
     * 注册事件总线
     */
    fun registerEvent() {
        // Opt-in. EventBus throws if the subscriber has no @Subscribe methods or is already
        // registered.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Guarded because registration is optional for subclasses.
        if(EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     *  判断 activity 是否销毁，false 销毁  ，true没销毁
     */
    fun checkValid(): Boolean {
        return !isDestroyed
    }

    /**
     * 获取结果状态类
     */
    fun <T> parseState(
        value: ResultState<T>,
        onSuccess: (T) -> Unit,
        onError: ((AppException) -> Unit)? = null,
        onLoading: (() -> Unit)? = null
    ) {
        // Loading shows the dialog, then runs onLoading. Success and Error both dismiss it before
        // calling back. An Error with no onError is silently dropped.
        when (value) {
            is ResultState.Loading -> {
                showLoading(value.loadingMessage)
                onLoading?.invoke()
            }
            is ResultState.Success -> {
                dismissLoading()
                onSuccess(value.data)
            }
            is ResultState.Error -> {
                dismissLoading()
                onError?.let {
                    it(value.error)
                }
            }
        }
    }

    /**
     * 隐藏键盘
     */
    fun hideSoftKeyboard(act: Activity) {
        KeyboardUtils.hideSoftInput(act)
    }

}
