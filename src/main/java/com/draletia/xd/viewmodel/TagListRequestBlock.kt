/*
 * Builds the coroutine body that starts a tag-list socket request. When invoked, it may post the
 * loading message to show a dialog. It then wraps cmd and baseReq in a MsgBody with a success
 * callback and an error callback, and hands that to appViewModel.postSocket. Both callbacks get
 * the same isShowDialog and baseViewModel, so whichever one runs can dismiss the dialog opened
 * here. Parsed results go to resultState and failures go to errorState.
 */
package com.draletia.xd.viewmodel

import androidx.lifecycle.MutableLiveData
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespTag
import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.CoroutineScope
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.state.ResultState

//构建block 执行网络请求
class TagListRequestBlock(
    //是否显示加载框
    private val isShowDialog: Boolean,
    private val baseViewModel: BaseViewModel,
    //加载框标题
    private val loadingMessage: String,

    //请求命令
    private val cmd: Int,

    //请求参数对象
    private val baseReq: BaseReq,

    //显示错误提示
    private val showError: Boolean,
    private val showNetWorkError: Boolean,

    //请求结果
    private val resultState: MutableLiveData<ResultState<RespTag>>,
    //异常错误
    private val errorState: MutableLiveData<ResultState<RespTag>>

) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // postValue is used, so this step does not require the main thread.
        if (isShowDialog) baseViewModel.loadingChange.showDialog.postValue(loadingMessage)
        //发起Socket请求
        appViewModel.postSocket(
            MsgBody(
                cmd,
                baseReq,
                //请求成功的回调
                TagListSuccessCallback(isShowDialog, baseViewModel, resultState, errorState),
                //请求失败的回调
                TagListErrorCallback(isShowDialog,baseViewModel, showError, showNetWorkError, errorState)
            )
        )
    }

}
