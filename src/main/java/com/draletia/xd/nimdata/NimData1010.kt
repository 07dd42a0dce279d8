/*
 * Serializable data about a chat partner, filled in place by one of two convert methods, each
 * returning the same object so calls can be chained. Call fields such as room number, tokens and
 * fake or robot ids are set separately. Getters work out the shown name, the effective user and
 * account ids, and the talent or robot status.
 */
package com.draletia.xd.nimdata

import com.draletia.xd.main.ActVideoChat
import com.draletia.xd.model.bean.RegionInfo
import com.draletia.xd.model.response.RespAlbumInfo
import com.draletia.xd.model.response.RespDiscoverItem
import com.draletia.xd.model.response.RespUserInfo

import java.io.Serializable

/**
 * 小窝获取聊天数据
 */
class NimData1010: Serializable {
    var userId: Int = 0
    // 有好友备注时优先返回备注
    var nickName: String = ""
        get() {
            // The stored name is kept, but any non-empty friendRemark hides it on every read.
            if (friendRemark.isNotEmpty()) {
                return friendRemark
            }
            return field
        }
    var pic: String = ""
    var sex: Int = 0
    var regionInfo: RegionInfo = RegionInfo()
    var neteaseAccid = ""

    var chatType = ActVideoChat.ChatType.FIND
    var roomNo = ""
    var rtcToken2 = ""
    var channelId = ""
    var matchType = 0
    var frameUrl = "" //头像框
    var picksPicUrl = ""    //作品集
    var heIsTalentUser = 0  //是否是达人接待匹配
    var currIndex = 0 //匹配的小工具页面
    var rebootVideoUrl = "" //机器人视频地址
    var popupTime = 30  //机战结束后的弹窗时间
    var falseId = 0 //虚拟匹配的用户Id
    var sysLanguage = "" //系统语言
    var imisOut: Boolean = false   //对面是否手动挂断了
    var reqCallType = 0
    var status = 0
    var acAuto: Boolean = false             //ac自动接听签到卡
    var fakeUserId: Int = 0                 //自动接听的fakeuserId
    var fakeNeteaseAccid: String = ""       //自动替身接听的token
    var maxDuration: Int = 60           //最大的双人聊天时长
    var callMinuteoldDiamond: Int = 0       //每分钟消耗钻石
    var masking = 0      //是否开启了语音屏蔽
    var friendRemark = "" //好友备注
    /**
     * A non-empty rebootVideoUrl alone makes this true, so every robot also counts as talent.
     */
    val isAc: Boolean
        get() {return heIsTalentUser > 0 || rebootVideoUrl.isNotEmpty()} //是否达人接待
    val isRobot: Boolean
        get() {return rebootVideoUrl.isNotEmpty()}

    /**
     * matchType, callMinuteoldDiamond and the call fields keep their previous values.
     */
    fun convert(item: RespUserInfo): NimData1010 {
        userId = item.userId
        nickName = item.reamrkName()
        pic = item.pic
        sex = item.sex
        regionInfo = item.regionInfo
        neteaseAccid = item.neteaseAccid
        frameUrl = item.frameUrl
        val list = item.albumList
        // A null or empty list leaves picksPicUrl as it was; otherwise the first resType 0 album
        // is used, or "" if none matches.
        if (!list.isNullOrEmpty()) {
            val albumInfo: RespAlbumInfo? = list.find {
                it.resType == 0
            }
            picksPicUrl = albumInfo?.picUrl ?: ""
        }
        return this
    }

    /**
     * Copies nickName as given and leaves picksPicUrl unchanged, unlike the other convert.
     */
    fun convert(item: RespDiscoverItem): NimData1010 {
        userId = item.userId
        nickName = item.nickName
        pic = item.pic
        sex = item.sex
        regionInfo = item.regionInfo
        neteaseAccid = item.neteaseAccid
        frameUrl = item.frameUrl
        matchType = item.matchType
        callMinuteoldDiamond = item.callMinuteoldDiamond
        return this
    }

    // 依次取 falseId、fakeUserId，都无效时用 userId
    val falseUserId: Int
        get() {
            // Example: falseId 0, fakeUserId 7 and userId 3 give 7.
            var fuid = falseId
            if (fuid <= 0) {
                fuid = fakeUserId
                if (fuid <= 0) {
                    fuid = userId
                }
            }
            return fuid
        }

    val falseneteaseAccid: String
        get() {
            // Only fakeUserId decides here, so falseId never switches the account.
            return if (fakeUserId > 0) fakeNeteaseAccid else neteaseAccid
        }


}
