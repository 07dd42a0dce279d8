/*
 * Failure handler for a tag-list socket request. It hides the loading dialog if one was shown and
 * passes the exception to appViewModel.doError with both error-display flags. It then launches
 * TagListErrorSuspend on the main dispatcher to push the failure into errorState.
 */
package com.draletia.xd.viewmodel

import androidx.lifecycle.MutableLiveData
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespTag
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState

//网络返回失败，直接处理失败逻辑
class TagListErrorCallback(

    //是否显示加载框
    private val isShowDialog: Boolean,
    private val baseViewModel: BaseViewModel,

    //显示错误提示
    private val showError: Boolean,
    private val showNetWorkError: Boolean,
    private val errorState: MutableLiveData<ResultState<RespTag>>
) : (AppException) -> Unit {

    override fun invoke(exception: AppException) {
        // This mirrors the showDialog post in TagListRequestBlock, and the same isShowDialog flag
        // controls both.
        if (isShowDialog) baseViewModel.loadingChange.dismissDialog.postValue(false)
        appViewModel.doError(showError, exception, showNetWorkError)
        //创建协程 执行异常
        GlobalScope.launch(Dispatchers.Main, block = TagListErrorSuspend(exception, errorState))
    }
}
