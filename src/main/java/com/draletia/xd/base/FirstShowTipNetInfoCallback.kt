/*
 * Handles a network reply that carries first-show tip data. It parses the JSON, stores the result
 * on the given view model, chooses at most one floating URL to publish through hasEvent, and then
 * hands the result to the caller's callback. Parsing runs on the calling thread, while storing,
 * selecting and the callback run in a coroutine on the main dispatcher, so respFirstShowTip is
 * already set when the callback runs. If parsing throws, a result parsed from "{}" is stored,
 * hasEvent is set to an empty string, and the callback gets that object.
 */
package com.draletia.xd.base

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespFirstShowTip
import com.draletia.xd.model.response.RespFirstShowTipItem
import com.draletia.xd.net.NetInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

internal class FirstShowTipNetInfoCallback(
    private val isShowDialog: Boolean,
    private val baseModel: BaseViewModel,
    private val viewModel: AppViewModel,
    private val callback: (RespFirstShowTip) -> Unit,
) : (NetInfoResponse) -> Unit {

    override fun invoke(it: NetInfoResponse) {
        if (isShowDialog)
            // The dialog is dismissed before parsing so that it closes on both the success and the
            // exception paths.
            baseModel.loadingChange.dismissDialog.postValue(false)
        try {
            val respFirstShowTip = if (RespFirstShowTip::class == RespEmpty::class) {
                RespEmpty() as RespFirstShowTip
            } else {
                with(appViewModel) {
                    val json = it.json
                    val type = object : TypeToken<RespFirstShowTip>() {}.type
                    // 非 JSON 对象的响应按空对象解析
                    if (!TextUtils.isEmpty(json) && json.startsWith("{"))
                        // Text that starts with "{" but fails to parse lands in the catch block.
                        JSON.parseObject<RespFirstShowTip>(json, type)
                    else
                        JSON.parseObject<RespFirstShowTip>("{}", type)
                }
            }
            GlobalScope.launch(Dispatchers.Main) {
                // 存储数据
                viewModel.respFirstShowTip = respFirstShowTip
                // 逻辑判定
                val itemList: MutableList<RespFirstShowTipItem> = mutableListOf()
                // Candidates come from both lists, and an item qualifies only with rankShowState 1
                // and a non-empty rankUrlFloat; for example, state 1 with an empty URL is dropped.
                itemList.addAll(
                    respFirstShowTip.activityList.filter { item ->
                        item.rankShowState == 1 && item.rankUrlFloat.isNotEmpty()
                    }
                )
                itemList.addAll(
                    respFirstShowTip.activityList2.filter { item ->
                        item.rankShowState == 1 && item.rankUrlFloat.isNotEmpty()
                    }
                )
                // 寻找展示event
                if (itemList.isEmpty()) {
                    // Posting an empty string, not null, replaces any URL published by an earlier
                    // reply.
                    viewModel.hasEvent.postValue("")
                } else {
                    // After sorting with FirstShowTipWeightComparator, only the first item is
                    // used.
                    itemList.sortedWith(FirstShowTipWeightComparator())
                        .firstOrNull()
                        ?.let { item ->
                            if (
                                viewModel.hasEvent.value == null ||
                                item.rankUrlFloat != viewModel.hasEvent.value
                            )
                                // A URL is posted only when it differs from the current value, so
                                // observers are not notified again for the same URL.
                                viewModel.hasEvent.postValue(item.rankUrlFloat)
                        }
                }
                // The callback runs after hasEvent is posted, but postValue delivers later, so
                // observers may see the new value after the callback has run.
                callback(respFirstShowTip)
            }
        } catch (e: Exception) {
            GlobalScope.launch(Dispatchers.Main) {
                // A reply that cannot be parsed is handled like the empty object
                val emptyResp = with(appViewModel) {
                    JSON.parseObject<RespFirstShowTip>("{}", object : TypeToken<RespFirstShowTip>() {}.type)
                }
                viewModel.respFirstShowTip = emptyResp
                // The stored result, hasEvent and the callback all get the empty case, so a failed
                // parse keeps no URL from an earlier reply.
                viewModel.hasEvent.postValue("")
                callback(emptyResp)
            }
        }
    }
}
