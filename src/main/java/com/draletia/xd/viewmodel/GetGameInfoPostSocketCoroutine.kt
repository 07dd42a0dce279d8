/*
 * Sends one socket request for game food info and reports the outcome through two LiveData
 * holders. Parsed data goes to resultState, while parse failures and transport errors go to
 * errorResultState. An optional loading dialog is shown before posting and dismissed in either
 * callback. The success lambda turns the reply JSON into RespGameFoodInfo, and the error lambda
 * also passes the failure to the app view model's doError.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.getAppViewModel
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespGameFoodInfo
import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.state.paresException
import me.hgj.jetpackmvvm.state.paresResult

class GetGameInfoPostSocketCoroutine(private val isShowDialog: Boolean, private val viewModel: BaseViewModel, private val loadingMessage: String, private val cmd:Int,
                                     private val baseReq: BaseReq, private val showError: Boolean, private val showNetWorkError: Boolean, private val resultState: MutableLiveData<ResultState<RespGameFoodInfo>>,
                                     private val errorResultState: MutableLiveData<ResultState<RespGameFoodInfo>>) {
    fun run() {
        if (isShowDialog) viewModel.loadingChange.showDialog.postValue(loadingMessage)
        getAppViewModel().postSocket(MsgBody(cmd,baseReq,
            { netInfoResponse ->
                if (isShowDialog) viewModel.loadingChange.dismissDialog.postValue(false)
                //请求成功，通过parseObject，将返回的json，转成我们想要的模型
                try {
                    // The RespEmpty shortcut applies only when the target class is RespEmpty
                    // itself; otherwise the reply's JSON is parsed.
                    val resultListBean = if (RespGameFoodInfo::class.java == RespEmpty::class.java) RespEmpty() as RespGameFoodInfo else {
                        val json = netInfoResponse.json
                        val type = object : TypeToken<RespGameFoodInfo>() {}.type
                        // Anything that is not a JSON object is parsed as an empty object
                        if (!TextUtils.isEmpty(json) && json!!.startsWith("{")) JSON.parseObject<RespGameFoodInfo>(json, type) else JSON.parseObject<RespGameFoodInfo>("{}", type)
                    }
                    // LiveData updates are switched onto the main dispatcher, whichever thread
                    // runs this callback.
                    GlobalScope.launch(Dispatchers.Main) {
                        resultState.paresResult(resultListBean)
                    }
                } catch (e: Exception) {
                    // Any parse exception is replaced by a fixed AppException with code -1 rather
                    // than passed on.
                    GlobalScope.launch(Dispatchers.Main) {
                        //这个是jetpackMvvm库中特地做的一些处理
                        errorResultState.paresException(AppException(-1,"Poor signal, try later."))
                    }
                }
            },
            { e ->
                if (isShowDialog) viewModel.loadingChange.dismissDialog.postValue(false)
                // doError runs before the LiveData update, using the two flags from the
                // constructor.
                getAppViewModel().doError(showError,e, showNetWorkError)
                GlobalScope.launch(Dispatchers.Main) {
                    //这个是jetpackMvvm库中特地做的一些处理
                    errorResultState.paresException(e)
                }
            }
        ))
    }
}
