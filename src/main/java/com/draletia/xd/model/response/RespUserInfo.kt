package com.draletia.xd.model.response

import com.draletia.xd.model.bean.RegionInfo
import com.draletia.xd.model.bean.UserInfoAdminVo
import java.io.Serializable

/**
 * Java serialization also writes every nested object, so the classes held in these fields must be
 * Serializable too.
 */
class RespUserInfo : Serializable {
    var userId = 0 // 用户ID
    var status = 0 // 用户所在菜单状态  1发现页 2推荐页 3喜欢页并且人在喜欢界面 4喜欢界面人没在喜欢界面 5语音 6视频 7无忧守护勾上
    var item10003 = 0 // 派对内麦上或麦下 1是麦下 2是麦上
    var item10005 = 0 // 是否勾选防打扰 1：勾选防打扰， 2:没有勾选
    var item10006 = 0 // 是否勾选语音接听 1：勾选防打扰， 2:没有勾选
    var age = 20 // 年龄
    var neteaseAccid = "" // 网易云IM-ID
    var sex = 0 // 性别 1男 2女
    var signature: String = ""
    var nickName  = ""
    var friendRemark  = ""
    var regionInfo = RegionInfo()
    var taglevel = 0
    var pic = ""
    var pic2 = ""
    var onlineStatus = 0 // 公会 在线状态
    var applyStatus = 0 // 是否申请过,  0:没有操作  1已申请
    var guildInviteCount = 0 // 是否受到邀请,  大于0 为是, 等于0为否
    var guildApplyCount = 0 // 申请我的人数, 也可以用于判断是否显示小红点
    var guildPresident = 0

    var tagList: ArrayList<RespTagItem>? = null
    var heLevelX: Int = 0
    var vipType: Int = 0

    var hideLoginStatus = 0
    var xLevel = 0
    var inviteStatus = 0 // 搭讪 0 不可用 1 命运邂逅 2 搭讪功能
    var constellation: String? = null // 星座
    var birthday: String? = null // 生日
    var height: String? = null // 身高,or null
    var sexualOrientation: String? = null // 性取向 101,102
    var education: String? = null // 教育程度,or null
    var religion: String? = null // 宗教,or null
    var pet: String? = null // 宠物,or null
    var smoke  = "" // 抽烟,or null
    var loveMeCount = 0 // 喜欢我的人数
    var evaluateScore = 0f  // 评分
    var loveStatus: String? = null // 1 喜欢  2 取消喜欢 0从来没有喜欢过
    var meLoveCount = 0 // 我喜欢的人数
    var helevelType = 0 // 客服等级
    var selftlevelType = 0 // 等级
    var buildGuildId = 0
    var startTime: String  = ""
    var endTime: String  = ""
    var personalizedId: String  = ""
    var personalizedNum = 0 // 聊天背景列表
    var callMinuteoldDiamond: Int = 0 // 上一次语音或视频通话金币数
    var sysLanguage: String  = "" // 用户当前系统语言
    var visitorList: ArrayList<RespVisitor>? = null
    var frameUrl: String  = "" // 头像框url
    /**
     * Starts at -1, outside the listed 0–2, so an unset status reads differently from "not
     * friends".
     */
    var friendStatus: Int = -1 // 好友 0 不是好友 1成为好友的等待对方验证 2是好友
    var friendStatusToMe: Int = 0
    var vipIcon: String  = "" // vip 图标
    var wealth: String  = "" // 财富等级
    var wealthIcon: String  = "" // 财富等级图标
    var charm: String  = "" // 魅力等级
    var inviteCodeLastBindTime = 0L // 邀请码最后被绑定的时间
    var albumList: ArrayList<RespAlbumInfo>? = null
    var relationStatus = 0 // 关系 0 正常 1拉黑 你被对方拉黑 2你拉黑了对方
    var adminTag: String  = "" // 用户类型 1普通 2代理 3超级代理 6客服 7 运营 8管理员
    /**
     * Split again on every read, with no trimming. "1,3" gives ["1","3"]; an empty adminTag gives
     * one empty entry.
     */
    val tagList_2: List<String> get() = adminTag.split(',') // 用户类型 1普通 2代理 3超级代理 6客服 7 运营 8管理员
    var blackStatus = 0 // 拉黑状态 1拉黑/取消拉黑失败 0未拉黑/取消拉黑成功
    var visitorCount = 0 // 访客数量
    var userGiftVoList: ArrayList<GuardGiftBean> = ArrayList() // 守护任务列表
    var friendNum = 0 // 关注数量
    var userAdminVo = UserInfoAdminVo()
    var homePropImg: String = "" // 昵称颜色
    /**
     * Needs an exact "3" entry, so "13" or " 3" does not count.
     */
    fun isSuperProxy(): Boolean {
        return tagList_2.contains("3") // 是否是超级代理
    }

    /**
     * Falls back to nickName only when the remark is empty; a remark of spaces is still used.
     */
    fun reamrkName(): String {
        return if (friendRemark.isEmpty()) nickName else friendRemark
    }

    var notice: RespNotifaction = RespNotifaction() //通知
}
