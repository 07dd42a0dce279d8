/*
 * Sends socket requests for video, profile, report, block and media actions, and publishes each
 * reply through LiveData or a callback. Every method wraps its request bean in a MsgBody together
 * with a command, a success callback and a failure callback, then hands it to
 * appViewModel.postSocket. A success callback parses the reply's json with fastjson. If that text
 * is empty, or does not start with "{", it parses "{}" instead and gets a default object. Results
 * are then set on the main thread. Parse exceptions and transport failures both go to
 * appViewModel.doError, and some methods also publish an error state. getAddress hashes a local
 * file on the IO dispatcher before asking for an upload key, and the key arrives in addressState.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.bean.ReqVideo
import com.draletia.xd.model.request.ReqChangeState
import com.draletia.xd.model.request.ReqEditImg
import com.draletia.xd.model.request.ReqReport
import com.draletia.xd.model.response.RespAlbumInfo
import com.draletia.xd.model.response.RespBaseUserInfo
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespOSSKey
import com.draletia.xd.net.MsgBody
import com.draletia.xd.network.Cmd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState
import java.io.File
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class MyVideoViewModel:BaseViewModel() {


    /**
     * Set to an empty string only after an editVideo reply parses, so observers treat any change
     * as a success signal; failures leave it untouched.
     */
    var changeVideoState: MutableLiveData<String> = MutableLiveData()

    /**
     * Carries the parsed profile on success, or the error on either kind of failure, so observers
     * see every outcome.
     */
    var userInfo: MutableLiveData<ResultState<RespBaseUserInfo>> = MutableLiveData()

    /** socket修改自己的视频id */
    fun changeVideo(videoArr: List<String>) {
        var bean = ReqVideo().apply {
            ids = videoArr
        }
        viewModelScope.launch {
            // The reply is only parsed to confirm it is well formed; the RespEmpty result itself
            // is not used.
            appViewModel.postSocket(MsgBody(Cmd.editVideo, bean, {
                try {
                    val json: String? = it.json
                    val type = object : TypeToken<RespEmpty>() {}.type
                    // For example, a null json or "[]" falls through to parsing "{}", which yields
                    // a default RespEmpty instead of an exception.
                    val resp: RespEmpty = if (!TextUtils.isEmpty(json) && json!!.startsWith("{"))
                        JSON.parseObject(json, type) else JSON.parseObject("{}", type)
                    // LiveData.value may only be set on the main thread, so the result is
                    // published from a coroutine on Dispatchers.Main rather than directly in the
                    // callback.
                    GlobalScope.launch(Dispatchers.Main) {
                        changeVideoState.value = ""
                    }
                } catch (t: Exception) {
                    GlobalScope.launch(Dispatchers.Main) {
                        appViewModel.doError(true, AppException(-1, "Poor signal, try later."), false)
                    }
                }
            }, {
                // The transport failure is reported as is; for this request no LiveData is
                // updated, so observers of changeVideoState hear nothing.
                appViewModel.doError(true, it, false)
                GlobalScope.launch(Dispatchers.Main) {
                }
            }))
        }
    }

    /** socket获取用户信息 */
    fun getInfo() {
        val req = BaseReq()
        viewModelScope.launch {
            appViewModel.postSocket(MsgBody(Cmd.userInfo, req, {
                try {
                    val json: String? = it.json
                    val type = object : TypeToken<RespBaseUserInfo>() {}.type
                    val resp: RespBaseUserInfo = if (!TextUtils.isEmpty(json) && json!!.startsWith("{"))
                        JSON.parseObject(json, type) else JSON.parseObject("{}", type)
                    GlobalScope.launch(Dispatchers.Main) {
                        // onAppSuccess wraps the parsed profile, which may be a default object if
                        // the reply was empty or not an object.
                        userInfo.value = ResultState.onAppSuccess(resp)
                    }
                } catch (t: Exception) {
                    GlobalScope.launch(Dispatchers.Main) {
                        val error = AppException(-1, "Poor signal, try later.")
                        appViewModel.doError(true, error, false)
                        userInfo.value = ResultState.onAppError(error)
                    }
                }
            }, {
                appViewModel.doError(true, it, false)
                GlobalScope.launch(Dispatchers.Main) {
                    userInfo.value = ResultState.onAppError(it)
                }
            }))
        }
    }

    /**
     * Holds the report type that was sent, not anything from the reply; for example, sending type
     * 2 sets reportState to 2 after a successful reply.
     */
    val reportState: MutableLiveData<Int> = MutableLiveData()

    fun report(id: String, type: Int, typeTarget: Int, context: String, url: ArrayList<String>) {
        var req = ReqReport().apply {
            this.type = type
            this.targetUserId = id
            this.urls = url
            this.context = context
            this.typeTarget = typeTarget
        }
        viewModelScope.launch {
            // The dialog is shown before sending, and both callbacks dismiss it first, so it is
            // hidden whether the reply parses, fails to parse or never arrives.
            loadingChange.showDialog.postValue("loading...")
            appViewModel.postSocket(MsgBody(Cmd.report, req, {
                loadingChange.dismissDialog.postValue(false)
                try {
                    val json: String? = it.json
                    val typeToken = object : TypeToken<RespEmpty>() {}.type
                    val resp: RespEmpty = if (!TextUtils.isEmpty(json) && json!!.startsWith("{"))
                        JSON.parseObject(json, typeToken) else JSON.parseObject("{}", typeToken)
                    GlobalScope.launch(Dispatchers.Main) {
                        reportState.value = type
                    }
                } catch (t: Exception) {
                    GlobalScope.launch(Dispatchers.Main) {
                        appViewModel.doError(true, AppException(-1, "Poor signal, try later."), false)
                    }
                }
            }, {
                loadingChange.dismissDialog.postValue(false)
                appViewModel.doError(true, it, false)
                GlobalScope.launch(Dispatchers.Main) {
                }
            }))
        }
    }



    /**
     * Receives the parsed upload key from getAddress; it is only set when the VODKey reply parses.
     */
    var addressState: MutableLiveData<RespOSSKey> = MutableLiveData()

    /**
     * True after a parsed uploadVideo reply and false when that reply fails to parse; a transport
     * failure leaves it unchanged.
     */
    var uploadState: MutableLiveData<Boolean> = MutableLiveData()

    /** 获取VOD上传地址 */
    fun getAddress(path: String) {
        // Runs on the IO dispatcher because encode reads the whole file to hash it.
        viewModelScope.launch(Dispatchers.IO) {
        try {
            val file = File(path)
            // Takes the text before the first dot, so "clip.v2.mp4" gives the title "clip".
            var name = file.name.split(".").firstOrNull() //获取文件名
            // The upload name is the content's MD5 hex plus ".mp4", whatever the original
            // extension, so identical files get identical names.
            var req=ReqVideo().apply {fileName = encode(file) + ".mp4";title= name?:file.name }
            // A nested launch on viewModelScope's default dispatcher sends the request, so the
            // socket call leaves the IO thread used for hashing.
            viewModelScope.launch {
                appViewModel.postSocket(MsgBody(Cmd.VODKey, req, {
                    try {
                        val json: String? = it.json
                        // Uses the named AddressKeyTypeToken subclass instead of an anonymous
                        // object, as the other methods do.
                        val type = AddressKeyTypeToken().type
                        val resp: RespOSSKey = if (!TextUtils.isEmpty(json) && json!!.startsWith("{"))
                            JSON.parseObject(json, type) else JSON.parseObject("{}", type)
                        GlobalScope.launch(Dispatchers.Main) {
                            addressState.value = resp
                        }
                    } catch (t: Exception) {
                        GlobalScope.launch(Dispatchers.Main) {
                            appViewModel.doError(true, AppException(-1, "Poor signal, try later."), false)
                        }
                    }
                }, {
                    appViewModel.doError(true, it, false)
                    GlobalScope.launch(Dispatchers.Main) {
                    }
                }))
            }
        }catch (e:Exception){
            appViewModel.doError(true, AppException(-1, e.message), false)
        }
        }
    }


    /** 上传Video */
    fun upload(videoId: String) {
        var req = ReqVideo().apply {
            this.videoId = videoId
            way = 3
        }
        viewModelScope.launch {
            appViewModel.postSocket(MsgBody(Cmd.uploadVideo, req, {
                try {
                    val json: String? = it.json
                    val type = object : TypeToken<RespEmpty>() {}.type
                    val resp: RespEmpty = if (!TextUtils.isEmpty(json) && json!!.startsWith("{"))
                        JSON.parseObject(json, type) else JSON.parseObject("{}", type)
                    GlobalScope.launch(Dispatchers.Main) {
                        // The caller supplies the id of a video that has already been uploaded,
                        // and only the reply's well-formedness decides the state.
                        uploadState.value = true
                    }
                } catch (t: Exception) {
                    GlobalScope.launch(Dispatchers.Main) {
                        appViewModel.doError(true, AppException(-1, "Poor signal, try later."), false)
                        uploadState.value = false
                    }
                }
            }, {
                appViewModel.doError(true, it, false)
                GlobalScope.launch(Dispatchers.Main) {
                }
            }))
        }
    }

    /**
     * Returns the file's MD5 digest as lowercase hex, always 32 characters. It returns "" only if
     * MD5 is unavailable; read errors are not caught here and pass up to the caller.
     */
    fun encode(file: File):String {
        var hasher:MessageDigest ?= null
        try {
            hasher = MessageDigest.getInstance("MD5")
            // The file is hashed block by block, so it is never held in memory whole.
            file.forEachBlock { buffer, bytesRead -> hasher?.update(buffer, 0, bytesRead) }
            val bytes = hasher?.digest()
            val hex = StringBuffer()
            if (bytes != null) {
                for (b in bytes) {
                    // Masking with 0xFF stops sign extension: byte -1 becomes "ff" instead of
                    // "ffffffff".
                    val st = Integer.toHexString(b.toInt() and 0xFF)
                    // Pads single-digit bytes so every byte takes two characters; for example,
                    // 0x0A becomes "0a", not "a".
                    if (st.length < 2) {
                        hex.append("0");
                    }
                    hex.append(st);
                }
            }
            return hex.toString();
        } catch (e:NoSuchAlgorithmException) {
            e.printStackTrace()
            return "";
        }
    }


    /**
     * Holds the result of preventFriend: success wraps the parsed reply, and either failure wraps
     * the error.
     */
    var respFriendprevent:MutableLiveData<ResultState<RespEmpty>> = MutableLiveData()

    /** 屏蔽或拉黑 */
    fun preventFriend(req: ReqChangeState) {
        viewModelScope.launch {
            loadingChange.showDialog.postValue("loading...")
            appViewModel.postSocket(MsgBody(Cmd.preventFriend, req, {
                loadingChange.dismissDialog.postValue(false)
                try {
                    val json: String? = it.json
                    val type = object : TypeToken<RespEmpty>() {}.type
                    val resp: RespEmpty = if (!TextUtils.isEmpty(json) && json!!.startsWith("{"))
                        JSON.parseObject(json, type) else JSON.parseObject("{}", type)
                    GlobalScope.launch(Dispatchers.Main) {
                        respFriendprevent.value = ResultState.onAppSuccess(resp)
                    }
                } catch (t: Exception) {
                    GlobalScope.launch(Dispatchers.Main) {
                        val error = AppException(-1, "Poor signal, try later.")
                        // Unlike the other methods, this one passes false as the first doError
                        // argument, both here and on transport failure.
                        appViewModel.doError(false, error, false)
                        respFriendprevent.value = ResultState.onAppError(error)
                    }
                }
            }, {
                loadingChange.dismissDialog.postValue(false)
                appViewModel.doError(false, it, false)
                GlobalScope.launch(Dispatchers.Main) {
                    respFriendprevent.value = ResultState.onAppError(it)
                }
            }))
        }
    }



    /** 图片 */
    fun uploadImg(path: String, type:Int, result: (RespAlbumInfo, Boolean) -> Unit) {
            var img = ReqEditImg()
            img.picUrl = path
            // The caller's type is forwarded unchanged as resType, and path is sent as picUrl.
            img.resType = type
            viewModelScope.launch {
                loadingChange.showDialog.postValue("loading...")
                appViewModel.postSocket(MsgBody(Cmd.uploadMeida, img, {
                    loadingChange.dismissDialog.postValue(false)
                    try {
                        val json: String? = it.json
                        val typeToken = object : TypeToken<RespAlbumInfo>() {}.type
                        val resp: RespAlbumInfo = if (!TextUtils.isEmpty(json) && json!!.startsWith("{"))
                            JSON.parseObject(json, typeToken) else JSON.parseObject("{}", typeToken)
                        GlobalScope.launch(Dispatchers.Main) {
                            result(resp, true)
                        }
                    } catch (t: Exception) {
                        GlobalScope.launch(Dispatchers.Main) {
                            appViewModel.doError(true, AppException(-1, "Poor signal, try later."), false)
                            // A fresh RespAlbumInfo is passed so the callback never receives null;
                            // callers must check the Boolean before using it.
                            result(RespAlbumInfo(), false)
                        }
                    }
                }, {
                    loadingChange.dismissDialog.postValue(false)
                    appViewModel.doError(true, it, false)
                    GlobalScope.launch(Dispatchers.Main) {
                        result(RespAlbumInfo(), false)
                    }
                }))
            }
    }


}
