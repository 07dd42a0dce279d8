/*
 * Serializable app configuration: call timers, IM push delays, punishment thresholds, payment and
 * display settings. Several string fields pack comma-separated values that callers must split.
 */
package com.draletia.xd.model.response

import java.io.Serializable

class RespAppData : Serializable {

    var userId: Int = 0

    /**
     * Unlike the other integers, acOnHool starts at 50 instead of 0.
     */
    var acOnHool: Int = 50

    var callTimer1: Int = 0

    var callTimer2: Int = 0

    var cpShow: Int = 0

    var spaceCall1TimeMin1: Int = 0

    var spaceCall1TimeMin2: Int = 0

    var spaceCall3TimeMin1: Int = 0

    var spaceCall3TimeMin2: Int = 0

    var spaceCall3TimeMin3: Int = 0

    var spaceCall3TimeMin4: Int = 0

    //IM推送延时设置
    var imPushOnlineX0: Int = 0//1小时之内

    var imPushOnlineX1: Int = 0 //天内
    var imPushOnlineT1: Int = 0 //x-y秒
    var imPushOnlineT2: Int = 0 //y秒以上

    // 人脸识别处罚 通话超出时长  小于多少时长
    var punishBCallSec: Int = 0

    //无处罚配置-无配置值显示默认值 大于D
    var punishDCallCount: Int = 0

    //无处罚配置-无配置值显示默认值 大于等于F
    var punishFCallCount: Int = 0

    //人脸识别-匹配应当知道时长返回规则
    var matchFaceRecognitionSec: Int = 0

    var luckdrawIcon1: String = ""

    var luckdrawIcon2: String = ""

    //规定时长
    var discoverTimeP0: String = "5,10"

    // 看广告弹窗时间
    var windowPopTime: Int = 8

    //敏感词文件
    var sensitivityTxtURL: String = ""


    /**
     * Each payConf string holds comma-separated platform-value pairs, by default android-0 and
     * ios-0.
     */
    var payConfP0: String = "android-0,ios-0"

    var payConfP1: String = "android-0,ios-0"

    var payConfP2: String = "android-0,ios-0"

    /**
     * Kept as a plain string; any list format inside it is read by callers.
     */
    var payConfUserId: String = ""


    // {审核版本号}
    var azReviewVersion: String = ""


    // {域名VERSION}
    var domainNameSystem: String = ""


    // {转盘的解释}
    var returnedDiamondsDesc: String = ""


    // {发现页面入口 开场钻石迷你场(金币迷你场) 是否有新页面配置 (0 不显示)}
    var discoverNewShow: String = "0,0,0"


    /**
     * Starts as three comma-separated zeros, in the same format as discoverNewShow.
     */
    var videoCallCountDown: String = "0,0,0"

    //美颜人群 黑名单禁用，即该人群无美颜实现，显示原始画面。
    var beautyDisabledUserIds: String = ""

}
