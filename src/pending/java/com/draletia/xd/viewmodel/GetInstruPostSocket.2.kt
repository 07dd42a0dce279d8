package com.draletia.xd.viewmodel

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespAcDoc
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import java.lang.reflect.Type

fun getInstruPostSocket(isShowDialog:Boolean, thisPostSocket: BaseViewModel,loadingMessage:String,
                           cmd: Int, baseReq: BaseReq,
                           showError: Boolean = true,
                           showNetWorkError: Boolean = true,
                           succ: (data:Any?)->Unit) {

    if(isShowDialog){ thisPostSocket.loadingChange.showDialog.postValue(loadingMessage)}

        appViewModel.postSocket(MsgBody(cmd, baseReq,
            { info ->
                if(isShowDialog){ thisPostSocket.loadingChange.dismissDialog.postValue(false) }

                try {
                    // The anonymous subclass keeps the RespAcDoc type argument readable at runtime
                    // for the parser.
                    val typeToken: Type = object : TypeToken<RespAcDoc>() {}.type
                    var mResponse: RespAcDoc?

                    if(RespAcDoc::class == RespEmpty::class){
                        mResponse = RespEmpty() as RespAcDoc
                    }else{
                        // An empty body, or one not starting with "{", is parsed as "{}" rather
                        // than failing.
                        if (!TextUtils.isEmpty(info.json) && info.json.startsWith("{")) {
                            mResponse = JSON.parseObject(info.json, typeToken)
                        }else{
                            mResponse = JSON.parseObject("{}", typeToken)
                        }
                    }

                    // succ runs on the main thread, and only when doc has at least one entry. It
                    // receives only the first entry's context.
                    GlobalScope.launch(Dispatchers.Main) {
                        if(mResponse!!.doc.isNotEmpty()){
                            succ(mResponse!!.doc[0].context)
                        }
                    }



                }catch (e: Exception) {
                    GlobalScope.launch(Dispatchers.Main) {
                        // A parse failure is not passed on to the caller
                        val error = AppException(-1, "Poor signal, try later.")
                    }

                }
            },
            {error ->
                if(isShowDialog){ thisPostSocket.loadingChange.dismissDialog.postValue(false) }
                // Transport errors go through appViewModel.doError with the caller's display
                // flags.
                appViewModel.doError(showError, error, showNetWorkError)
                GlobalScope.launch(Dispatchers.Main) { }
            }))

}
