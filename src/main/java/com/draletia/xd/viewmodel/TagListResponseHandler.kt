/*
 * Turns a network response into a RespTag and hands it to LiveData observers. An instance works as
 * a (NetInfoResponse) -> Unit callback. When invoked, it can first dismiss the loading dialog. It
 * then parses the response JSON and posts the result to resultState, or posts a generic error to
 * errorResultState if parsing throws. Both deliveries run on the main dispatcher.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespTag
import com.draletia.xd.net.NetInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.state.paresException
import me.hgj.jetpackmvvm.state.paresResult

class TagListResponseHandler( private val isShowDialog : Boolean, private val baseViewModel: BaseViewModel,
                             private val resultState: MutableLiveData<ResultState<RespTag>>, private val errorResultState: MutableLiveData<ResultState<RespEmpty>> ): (NetInfoResponse) -> Unit
{
    override fun invoke(resp: NetInfoResponse)
    {
        // The dialog is dismissed before parsing, so it closes on both success and failure.
        if ( isShowDialog )baseViewModel.loadingChange.dismissDialog.postValue(false)
        try{
            val result  = let{
                if(RespEmpty::class == RespTag::class ) RespEmpty() as RespTag else {
                    val json = resp.json
                    // The anonymous TypeToken subclass supplies RespTag's runtime type for
                    // fastjson's parseObject.
                    val type = object : TypeToken<RespTag>() { }.type
                    // Anything that is not a JSON object is parsed as an empty object
                    if (!TextUtils.isEmpty(json) && json.startsWith("{")) JSON.parseObject<RespTag>(json, type)
                    else JSON.parseObject<RespTag>("{}", type)
                }
            }
            GlobalScope.launch(Dispatchers.Main)
            {
                resultState.paresResult(result)
            }

        }
        catch (e: Exception )
        {
            // Every parsing exception is reported with code -1 and a fixed message, and the caught
            // exception itself is discarded.
            GlobalScope.launch(Dispatchers.Main)
            {
                errorResultState.paresException(AppException(-1,"Poor signal, try later."))
            }
        }
    }

}
