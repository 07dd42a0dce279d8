/*
 * A handler for robot-list replies that is itself a (NetInfoResponse) -> Unit, so it can be passed
 * wherever a response callback is expected. For each reply, it dismisses the loading dialog if
 * isShowDialog is set and parses the JSON into RespFindRobot. It then, on the main thread,
 * replaces appViewModel.findRobot with the returned list and passes each entry's rebootVideoUrl to
 * HttpUtil.downList. Parse failures are logged.
 */
package com.draletia.xd.base

import android.text.TextUtils
import android.util.Log
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.greendam.HttpUtil
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespFindRobot
import com.draletia.xd.net.NetInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class RobotNetInfoCallback(
    private val isShowDialog:Boolean,
    private val baseViewModel: BaseViewModel,
    private val appViewModel: AppViewModel
    ):(NetInfoResponse) ->Unit {
    override fun invoke(it: NetInfoResponse) {
        if (isShowDialog) {
            baseViewModel.loadingChange.dismissDialog.postValue(false)
        }
        try {
            val rspT: RespFindRobot = if (RespFindRobot::class == RespEmpty::class) {
                RespEmpty() as RespFindRobot
            } else {
                val json = it.json
                val type = object :TypeToken<RespFindRobot>(){}.type
                // Anything that is not a JSON object is parsed as an empty object
                if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                    JSON.parseObject<RespFindRobot>(json, type)
                } else {
                    // Empty, null or non-object text becomes a RespFindRobot parsed from "{}".
                    JSON.parseObject<RespFindRobot>("{}", type)
                }
            }
            GlobalScope.launch(Dispatchers.Main) {
                // Clearing first keeps only the latest reply's robots; an empty reply list leaves
                // findRobot empty.
                appViewModel.findRobot.clear()
                appViewModel.findRobot.addAll(rspT.list)
                // The URL list follows the order of rspT.list.
                HttpUtil.downList(rspT.list.map {
                    it.rebootVideoUrl
                }.toMutableList())
            }
        }catch (e:Exception){
            // Parsing fails before the coroutine launches, so findRobot keeps its previous
            // contents.
            Log.e("RobotNetInfoCallback", "Failed to parse robot list", e)
            GlobalScope.launch(Dispatchers.Main) {
                AppException(-1, "Poor signal, try later.")
            }
        }

    }
}
