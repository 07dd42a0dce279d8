/*
 * Holds a user's account, wallet and profile data as a serializable bean filled from JSON. The
 * role properties read the comma-separated tag list and the admin type in userAdminVo.
 */
package com.draletia.xd.model.bean

import com.alibaba.fastjson.annotation.JSONField
import com.draletia.xd.model.response.RespAppData
import java.io.Serializable

open class UserInfo : Serializable{
    var buildGuildId=0
    var diamond:Long=0//钻石数
    var evaluateScore=0f
    var faceApproveCoin=0
    var faceApproveId:Long=0
    var gameGrade=0.0
    var giftNewUserDiamond=0
    var giftNewVip1=0
    var golds=0
    var guildId=0
    var ifBegin=0
    var loginState=0
    var matchMissUnRead=0
    var memberCoins:Long=0
    var newFlag=0
    var pickLimitTimes=0
    var pickTipsTimes=0
    var sex=0
    var showGame=0
    var showThird=0
    var status=0
    var taglevel=0
    /**
     * Binds this field to the JSON key isTalentUser.
     */
    @JSONField(name = "isTalentUser")
    var talentUser=false
    var userId=0
    var userState=0
    var videoNum=0
    var vipEndTime:Long=0
    var vipType=0
    var xLevel=0
    var youthStatus=0
    var inviteCode:String=""
    var neteaseAccid:String=""
    var neteaseToken:String=""
    /**
     * Returns friendRemark when it is non-empty, otherwise the stored nickname; setters still
     * write the backing field.
     */
    var nickName:String=""
    get() {
        return if (friendRemark.isEmpty()) field else friendRemark
    }
    var friendRemark:String=""
    var pic:String=""
    var pic2:String=""
    var birthday=""
    var signature=""
    var personalizedId=""
    var frameUrl=""
    var vipIcon=""
    var receiveFreeDaimond=-1
    var pickSwitch=1
    var channelId=""
    var rtcToken2=""
    var acCustomerService=""
    var heyaHelperAccId=""
    var paramService= RespAppData()
    var userAdminVo=UserInfoAdminVo()
    var homePropImg=""

    /**
     * Prefers pic2 and falls back to pic when pic2 is empty.
     */
    val reviewHead:String
    get() = if (pic2.isEmpty()) pic else pic2
    /**
     * An empty adminTag splits to one empty string, so no tag matches. Tags match whole, so "12"
     * does not count as "1".
     */
    val tagList:List<String>
    get()=userAdminVo.adminTag.split(',')

    val isAgent:Boolean
    get() = tagList.contains("1")

    val isSuperProxy:Boolean
    get() = tagList.contains("3")

    val isCoinProxy:Boolean
    get() = tagList.contains("2")

    val gameGradeString:String
    get() = gameGrade.toInt().toString()

    /**
     * The checks run in the order 12, 13, 11, so tags "11,12" give "B"; with none of these tags
     * the result is an empty string.
     */
    fun superProxyLevel():String{
        return if (tagList.contains("12")){
            "B"
        }else if (tagList.contains("13")){
            "C"
        }else if (tagList.contains("11")){
            "A"
        }else{
            ""
        }
    }

    val isNormal:Boolean
    get() = userAdminVo.type!=2

    /**
     * Also false for talent users, unlike isNormal, which checks only the admin type.
     */
    val isNormalUser:Boolean
    get() = userAdminVo.type!=2&&!talentUser

    /**
     * The property getter already compiles to isNormalUser(), so this function needs another JVM
     * name.
     */
    @JvmName("isNormalUserFn")
    fun isNormalUser(): Boolean = isNormalUser

    companion object {
        val USER_INFO_STATUS_NORMAL = 0// 正常用户
        val USER_INFO_STATUS_SECTION = 1// 封号
        val USER_INFO_STATUS_DISABLE_ID = 2//封ID
        val USER_INFO_STATUS_DISABLE_PHONE = 3//封手机
        val USER_INFO_STATUS_DESTROY_ACCOUNT = 4//注销账户
    }
}
