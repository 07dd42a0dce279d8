/*
 * Runs login, registration, third-party login, profile change, version lookup and email-code
 * requests for the screens that observe this model. Each public method fills a request and passes
 * it to postSocket. That helper shows a loading dialog when asked, sends the request through
 * appViewModel.postSocket, parses the JSON reply into the expected type and calls the success or
 * error callback on the main thread. Login and register replies go through postSucceed. It fills
 * the shared bean, updates app-wide login state, signs in to NimManager and then publishes the
 * reply on the LiveData the caller picked.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.main.manager.NimManager
import com.draletia.xd.model.bean.LoginTokenBean
import com.draletia.xd.model.request.ReqEmailCode
import com.draletia.xd.model.request.ReqLogin
import com.draletia.xd.model.request.ReqRegister
import com.draletia.xd.model.request.ReqVersionType
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespRegister
import com.draletia.xd.model.response.RespVersionInfo
import com.draletia.xd.net.MsgBody
import com.draletia.xd.net.NetInfoResponse
import com.draletia.xd.network.Cmd
import com.draletia.xd.network.stateCallback.UpdateUiState
import com.draletia.xd.utils.FaceBookEventUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState
import java.lang.reflect.Type

class LoginViewModel : BaseViewModel() {
    /*  登陆注册 */
    val userLiveData = MutableLiveData<UpdateUiState<RespRegister>>()
    val registerState = MutableLiveData<UpdateUiState<RespRegister>>()
    val changeState = MutableLiveData<UpdateUiState<RespRegister>>()
    val threeLoginState = MutableLiveData<UpdateUiState<RespRegister>>()
    /**
     * One instance is reused for every login; postSucceed overwrites its fields before handing it
     * to appViewModel.login.
     */
    val bean = LoginTokenBean()
    var versionInfo: MutableLiveData<ResultState<RespVersionInfo>> = MutableLiveData()
    fun register(register: ReqRegister, email: String, password: String, code: String, acceptMail: Boolean) {
        register.userName = email
        register.password = password
        register.userState = ReqLogin.email
        register.code = code
        register.userState = 10
        // The server receives the mail opt-in as 1 or 0 rather than a boolean.
        register.acceptMail = if (acceptMail) 1 else 0
        // postSucceed records ReqLogin.email as the user state, whatever userState value the
        // request carried.
        postSocket<RespRegister>(true, "loading...", Cmd.register, register, true, true,
            { postSucceed(email, ReqLogin.email, it, registerState) })
    }

    fun login(email: String, password: String, userState: Int, nickName: String? = "") {
        val reqLogin = ReqLogin()
        reqLogin.userName = email
        reqLogin.password = password
        // A null nickName is sent as an empty string.
        reqLogin.nickName = nickName ?: ""
        reqLogin.userState = userState
        // Only email logins use Cmd.login and userLiveData. Any other userState goes to
        // Cmd.thirdLogin with showNetWorkError false, and its result is posted on threeLoginState.
        if (userState == ReqLogin.email) {
            postSocket<RespRegister>(true, "loading...", Cmd.login, reqLogin, true, true,
                { postSucceed(email, userState, it, userLiveData) })
        } else {
            //third part login
            postSocket<RespRegister>(true, "loading...", Cmd.thirdLogin, reqLogin, true, false,
                { postSucceed(email, userState, it, threeLoginState) })
        }

    }

    fun changeUserInformation(req: ReqRegister, inviteCode: String) {
        postSocket<RespRegister>(true, "loading...", Cmd.changeUserInformation, req, true, true, {
            // The invite code is stored only after the server accepts the change.
            appViewModel.beInviteCode = inviteCode
            changeState.value = UpdateUiState<RespRegister>(result = it)
        })
    }

    fun postSucceed(email: String, userState: Int, resp: RespRegister, liveData: MutableLiveData<UpdateUiState<RespRegister>>) {
        bean.userName = email
        bean.userState = userState
        bean.neteaseAccid = resp.userInfo.neteaseAccid
        bean.neteaseToken = resp.userInfo.neteaseToken
        bean.userId = resp.userInfo.userId
        appViewModel.setLogin()
        // When newFlag is 0, appViewModel.login(bean) runs. Any other value skips it and records a
        // registration event tagged with userState, but only if an application context exists.
        if (resp.userInfo.newFlag == 0) {
            appViewModel.login(bean)
        } else {
            appViewModel.mApplication?.applicationContext?.let {
                FaceBookEventUtil.registerEvent(
                    it,
                    userState.toString()
                )
            }
        }
        // The IM login uses the same accid and token just copied into bean.
        NimManager.loginIm(resp.userInfo.neteaseAccid, resp.userInfo.neteaseToken)
        // Setting value directly needs the main thread, which postSocket provides by dispatching
        // success to Dispatchers.Main.
        liveData.value = UpdateUiState<RespRegister>(result = resp)
        appViewModel.resetUserInfo(resp.userInfo)
    }

    //获取版本信息
    fun getVersionInfo() {
        val resultState = versionInfo
        // No dialog is shown here. Success and failure both land in versionInfo as ResultState, so
        // one observer sees either outcome.
        postSocket<RespVersionInfo>(false, "loading...", Cmd.version, ReqVersionType(), true, false,
            { resultState.value = ResultState.onAppSuccess(it) },
            { resultState.value = ResultState.onAppError(it) })
    }

    fun getEmailCode(req: ReqEmailCode, sucess: () -> Unit) {
        // Because the type is RespEmpty, the reply body is never parsed and the callback only
        // signals success.
        postSocket<RespEmpty>(true, "loading...", Cmd.getCode, req, true, true, {
            sucess.invoke()
        })

    }

    // Sends the request over the socket, parses the JSON reply into T and hands the result to the main thread.
    private inline fun <reified T : Any> postSocket(
        isShowDialog: Boolean,
        loadingMessage: String,
        cmd: Int,
        baseReq: BaseReq,
        showError: Boolean,
        showNetWorkError: Boolean,
        crossinline success: (T) -> Unit,
        crossinline error: (AppException) -> Unit = {}
    ) {
        viewModelScope.launch {
            if (isShowDialog) {
                loadingChange.showDialog.postValue(loadingMessage)
            }
            // The callbacks run on whatever thread appViewModel.postSocket uses, so dialog changes
            // go through postValue.
            appViewModel.postSocket(MsgBody(cmd, baseReq, { response: NetInfoResponse ->
                if (isShowDialog) {
                    loadingChange.dismissDialog.postValue(false)
                }
                try {
                    // RespEmpty skips parsing, so an empty or non-JSON reply still counts as
                    // success.
                    val data: T = if (T::class == RespEmpty::class) {
                        RespEmpty() as T
                    } else {
                        val json = response.json
                        // Reified T lets TypeToken capture the full generic type for fastjson.
                        val type: Type = object : TypeToken<T>() {}.type
                        // Blank bodies or ones not starting with "{", such as "[1]", parse as "{}"
                        // and give a default-filled T instead of an error.
                        if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                            JSON.parseObject(json, type)
                        } else {
                            JSON.parseObject("{}", type)
                        }
                    }
                    // GlobalScope is not cancelled with viewModelScope, so the callback can still
                    // run after the ViewModel is cleared.
                    GlobalScope.launch(Dispatchers.Main) {
                        success(data)
                    }
                } catch (e: Exception) {
                    // Any parse failure becomes code -1 with a fixed message. It goes through
                    // doError with the same flags as a network error.
                    val parseError = AppException(-1, "Poor signal, try later.")
                    appViewModel.doError(showError, parseError, showNetWorkError)
                    GlobalScope.launch(Dispatchers.Main) {
                        error(parseError)
                    }
                }
            }, { exception: AppException ->
                if (isShowDialog) {
                    loadingChange.dismissDialog.postValue(false)
                }
                // On a transport failure the dialog is closed, doError applies the display flags,
                // and then the caller's error callback runs on Main.
                appViewModel.doError(showError, exception, showNetWorkError)
                GlobalScope.launch(Dispatchers.Main) {
                    error(exception)
                }
            }))
        }
    }

}
