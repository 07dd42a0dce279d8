package com.draletia.xd

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.fm.openinstall.listener.AppInstallAdapter
import com.fm.openinstall.model.AppData
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.bean.OpenData
import com.draletia.xd.utils.CacheAppUrlUtil

class ActMainOpenInstallAdapter : AppInstallAdapter() {
    override fun onInstall(appData: AppData) {
        try {
            // The install data is parsed only when openData is still null.
            if (appViewModel.openData == null) {
                val data: String = appData.data
                val type = ActMainOpenDataType().type
                // Only JSON objects are parsed; anything else yields an empty OpenData
                appViewModel.openData = if (!TextUtils.isEmpty(data) && data.startsWith("{")) {
                    JSON.parseObject<OpenData>(data, type)
                } else {
                    JSON.parseObject<OpenData>("{}", type)
                }
            }
            // Reached whether or not openData was already set. An exception during parsing skips this flag.
            CacheAppUrlUtil.setInstall(true)
        } catch (e: Exception) {
        }
    }
}
