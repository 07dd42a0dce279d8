/*
 * Base fragment that loads its data through the lazy-load hook instead of in onCreate, shows
 * loading dialogs through extension helpers, and turns ResultState values into callbacks.
 * lazyLoadData calls the subclass's loadReq, with lazyLoadTime returning zero. onPause hides the
 * soft keyboard. EventBus registration is opt-in through registerEvent and is undone in onDestroy
 * only if it took place.
 */
package com.draletia.xd.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.draletia.xd.ext.dismissLoadingExt
import com.draletia.xd.ext.hideSoftKeyboard
import com.draletia.xd.ext.showLoadingExt

import me.hgj.jetpackmvvm.base.activity.BaseVmActivity
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState

import org.greenrobot.eventbus.EventBus

abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbFragment<VM, DB>() {

    abstract fun loadReq()

    open fun needErrorPage():Boolean  = false

    override fun initData() {

    }

    /**
     * 界面初始化
     */
    abstract override fun initView(savedInstanceState: Bundle?)

    /**
     * 注册界面布局 为了封装性，抽象出来
     */
    abstract override fun layoutId(): Int
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Zero delay is handed to the base class's lazy-load timing.
     */
    override fun lazyLoadTime(): Long {
        return 0
    }

    /**
     * 懒加载数据
     */
    override fun lazyLoadData() {
        // Unlike BaseActivity, loading is triggered by the lazy-load hook rather than by creation.
        loadReq()
    }

    /**
     * 创建观察者
     */
    override fun createObserver() {

    }

    /**
     * 注册事件总线
     */
    fun registerEvent() {
        // Opt-in. EventBus throws if this fragment has no @Subscribe methods or is already
        // registered.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Guarded because only subclasses that called registerEvent are registered.
        if(EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().unregister(this)
        }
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

    override fun onPause() {
        super.onPause()
        // Hides the keyboard whenever the fragment pauses, so it does not stay open over another
        // screen.
        hideSoftKeyboard(activity)
    }
    /**
     * 获取结果状态类
     */
    fun <T> BaseVmActivity<*>.parseState(
        value: ResultState<T>,
        onSuccess: (T) -> Unit,
        onError: ((AppException) -> Unit)? = null,
        onLoading: (() -> Unit)? = null
    ) {
        // The extension receiver takes precedence, so showLoading and dismissLoading here call the
        // activity's versions, not this fragment's.
        when (value) {
            is ResultState.Loading -> {
                showLoading(value.loadingMessage)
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
     * showError and showNetWorkError default to true and false and are passed straight to doError.
     */
    fun <T> parseState(
        value: ResultState<T>,
        onSuccess: (T) -> Unit,
        onError: ((AppException) -> Unit)? = null,
        onLoading: (() -> Unit)? = null,
        showError:Boolean=true,
        showNetWorkError:Boolean=false
    ) {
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
                // The app view model handles the error first, and only then does the caller's
                // onError run.
                getAppViewModel().doError(showError,value.error,showNetWorkError)
                onError?.let {
                    it(value.error)
                }
            }
        }
    }
}
