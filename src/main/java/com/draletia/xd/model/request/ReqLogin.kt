/*
 * Builds a login request that fills in device, version and locale fields when constructed, and
 * leaves credentials, account type and nickname for the caller to set. The init block runs on
 * every instantiation, so each instance reads the build info, device id, app language and default
 * Locale at that moment. The class is open, so subclasses get the same defaults. Account type
 * codes are kept as constants in the companion object.
 */
package com.draletia.xd.model.request

import android.os.Build

import com.blankj.utilcode.util.DeviceUtils
import com.draletia.xd.BuildConfig
import com.draletia.xd.base.BaseReq
import com.draletia.xd.utils.language.MultiLanguageService
import com.netease.nim.uikit.impl.cache.NimUserInfoCache

import java.util.Locale

open class ReqLogin() : BaseReq() {

    /**
     * Account type codes; no constant has the value 4, so the values are not contiguous.
     */
    companion object {
        val Phone: Int = 0
        val QQ: Int = 1
        val WeChat: Int = 2
        val Weibo: Int = 3
        val Apple: Int = 5
        val OneKey: Int = 6
        val Facebook: Int = 7
        val Google: Int = 8
        val Instagram: Int = 9
        val email: Int = 10
        val TikTok: Int = 11

    }

    var justOpen = false // 是否是 热启动

    var userName: String? = "" // 邮箱  登录 – 帐号  phone
    var password: String? = "" // 登录 – 密码

    // 讨论群昵称 及 昵称 , 共用一个昵称
    var nickName: String = ""
        get() {
            // The getter returns friendRemark whenever it is non-empty, which hides the stored
            // nickname; for example, remark "A" with nickname "B" reads as "A".
            return if (friendRemark.isEmpty()) {
                field
            } else {
                friendRemark
            }
        }


    var friendRemark: String = "" // 群备注一样

    var accountType: String? = "" // 帐号类型  手机  QQ  微信  微博  苹果 ，一键登录
    var source: String? = "" // 渠道默认都都传GooglePlay
    var deviceId: String? = "" // 设备号
    var device: String? = ""//android
    var idfa: String? = ""
    var mac: String? = ""
    var model: String? = ""
    var osVersion: String? = ""
    var version: String? = ""  //版本号
    var userState: Int? = 0// 苹果专用 旧用户 0   提审 1  新用户 2

    var languageCode: String = ""
    var sysLanguage: String = ""
    var sysLanguage2: String = ""
    var deviceRegion: String = ""
    var deviceLang: String = ""
    var deviceLangInput: String = ""
    var deviceOther: String = ""

    /**
     * Runs after the property initializers above it and replaces their empty defaults; loginState,
     * declared below, is set afterward.
     */
    init {
        osVersion = Build.VERSION.RELEASE
        model = Build.BRAND + " : " + Build.MODEL

        source = "GooglePlay"
        device = "android"
        deviceId = DeviceUtils.getUniqueDeviceId()

        version = BuildConfig.VERSION_NAME

        languageCode = MultiLanguageService.getCurrentLanguage() // APP

        // 2个设备上传， 语言 当前系统语言 ，设备名称
        sysLanguage = NimUserInfoCache.myPhoneLanguage
        sysLanguage2 = NimUserInfoCache.myPhoneLanguage
        deviceRegion = Locale.getDefault().country // 国家信息：例如 TW
        deviceLang = Locale.getDefault().language // 期望 语言 ： EN
        deviceLangInput = Locale.getDefault().displayLanguage // 设备语言；
        deviceOther = "" // 渠道 （当判断设备号不一致情况   google fb ，登录时告诉后台此设备为过期号 ）
    }

    var loginState: Int = 0
}
