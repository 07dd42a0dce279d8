package com.draletia.xd.network

/**
 * Command codes sent over the network, grouped loosely by feature. Some values are shared by two
 * names, and test (0x1f41) is written in hex while the rest are decimal.
 */
object Cmd {
    /**
     * 登录模块
     */
    val test = 0x1f41
    /**
     * This code sits among the login codes even though its name is heart_beat. Moving it would
     * change the number sent.
     */
    val heart_beat = 7501
    val register = 7520   //注册
    val login = 7521    //用户登录
    val thirdLogin = 7504 //第三方登录
    val hintLogin = 7505 //游客登录
    val getCode = 7522      //获取验证码
    val verify = 7523
    val settingNew = 7524    //新密码设置
    val getFreeDiamond = 7525    //领取首次注册奖励
    val version = 7509        //版本检测
    val userInfo = 7107//获取用户信息


    /**
     * 用户信息
     */
    val shareSource = 7120//设置分享来源
    val activate = 7508   //用户激活
    /**
     * changeUserInformation further down also uses 7108, so both names send the same command.
     */
    val setUserInfo = 7108
    val tagList = 7140
    val blackList = 7144
    val setTagList = 7141
    val firstShowTip = 7154

    val matchList = 9001  //获取匹配列表
    val selectMatch = 9002  //选择主播

    val pickFliter = 9003  //观看广告恢复免费筛选次数

    val stateList = 7130  //查询状态列表
    val vipList = 9101 //vip列表
    val acLevelList = 9111 //主播等级列表

    val payMsg = 7611      //支付
    val payMsgError = 7612      //支付安全上报
    val orderId = 9102  //生成订单
    val exposureMsg = 9011
    val exposureOpen = 9012
    val diamonds = 9201
    val diamondReward = 9271     //领取首次钻石奖励
    val diamondRewardGet = 9272     //领取钻石奖励
    val diamondsOrderId = 9202
    val diamondIncomings = 9221
    val coinIncomings = 9314

    val billDetailList = 9222
    val withdrawalBalance = 9231
    val bindWithdrawalInfo = 9232
    val withdrawal = 9233
    /**
     * applyRecord further down also uses 9234. A lookup from number to name cannot tell the two
     * apart.
     */
    val record = 9234
    val lockAgent = 9235
    val walletRecord = 9261
    val props = 9241
    val buyProps = 9242
    val myProps = 9243
    val useProps = 9244
    val queryProps = 9245
    val queryVideo = 7722
    val applyAddFriend = 7136
    val uploadMeida = 7137
    val editMeida = 7138
    val deleMeida = 7139

    val inviteUser = 7121  //邀请关系
    val inviteCoin = 7122 //邀请获取的钻石

    val feedBack = 7123//客户反馈
    val zhuxiao = 7125//账号注销
    val signalChat = 7712//语音或视频通话
    val certificate = 7142//用户认证
    val setNotify = 7105//设置推送


    val getNotify = 7106//查询用户设置的消息推送是否开启
    val background = 7109//上传背景音乐
    val acCode = 7157

    val discoverState = 7201
    val changeState = 7132
    val acMatchList = 8017

    val discover = 7202 //视频列表
    val discoverNew = 7203 //视频列表
    val discoverPrivate = 7204

    val foryou = 7252

    val wealthLevel = 7170


    //用户主页
    val fans = 7134//是否及获取粉丝数
    val like = 7133//是否关注或者关注列表
    val visitor = 7131//访客数

    val getFriends = 7135//查询好友(关注用户)列表
    val searchFriend = 7145 //查询用户
    val noticeMessage = 7713
    val preventFriend = 7143//把用户从黑名单里移除


    val report = 7111//投诉

    //视频
    val requestVideo = 7720
    val changeVideo = 7721//接受或者拒绝视频通话
    //恋人
    val requests = 7160
    val addRequest = 7161
    val delRequest = 7162
    val editRequest = 7163//确定/拒绝恋爱关系
    //接口
    val VODKey = 7152
    val completeInformation = 7153//完善用户的昵称和头像上传
    val giftRecord = 9213//礼物记录
    val editVideo = 7148
    val uploadVideo = 7147
    /**
     * From here on most entries are var, so any code can reassign them at runtime and every later
     * send uses the new number. The val entries cannot change.
     */
    var imChatDiamond = 7724
    /**
     * Same value as setUserInfo (7108). The two names are interchangeable on the wire, whatever
     * the comment says.
     */
    val changeUserInformation = 7108//改性别
    var superChat = 9252
    var superChatSonsume = 9251

    var incomeMsg = 7301//收益界面
    var guildMsg = 7302//工会

    var acLeaderIncomDetail = 7304
    var agencyIncomDetail = 7305

    var taskMsg = 7401  //每日任务
    var ac_close = 7402
    var ac_close_task = 7403

    var invitedGuildList = 9422  //工会长邀请主播、
    var applyJoinGuild = 9424  //主播申请加入公会
    var agreeOrNotJoin = 9423  //同意不同意主播加入工会
    var agencyMember = 7303  //工会成员


    var applyInAgency = 9425  //机构申请加入列表
    var apply_agreeOrNot = 9426  //机构同意不同意加入

    var claenAgencyMsg = 9431  //计划官或董事长清除 全频聊天数量


    var acApplyRecord = 9237 //主播提现记录
    /**
     * Same value as record (9234), so this is not a separate command.
     */
    var applyRecord = 9234


    var gaming = 9329

    var memberData = 7307  //地区/公会/机构 岗位成员信息列表

    var presidentCash = 9236  //决策者钻石兑换

    var receiveTaskReward = 7404  //用户领取任务奖励


    var propList = 7801
    var buyProp = 7802
    var myProp = 7803
    var propLoadOrNot = 7804

    var singList = 7451  //签到列表
    var singIn = 7452  //去签到
    var activiteTask = 7453  //获取活跃度任务
    var receiveAward = 7454
    var open_sign = 7455
    var buyGift = 9214

    var luckyDrawMsg = 7810
    var luckyDraw = 7812
    var luckyDrawHistory = 7813
    var luckyDrawTips = 7814


    /**
     * 0x1f41 is 31 × 256 + 65 = 8001, so test and find_tag carry the same code. Changing either
     * one alone splits them.
     */
    var find_tag = 8001 //标签列表
    var find_sex = 8002 //设置性别
    var find_age = 8003
    var find_country = 8004 //国家
    var find = 8005 //开始寻找
    var find_cancel = 8006 //停止寻找
    var find_star = 8007 //喜欢
    var find_star_cancel = 8008 //取消喜欢
    var find_exit = 8009
    var find_history = 8010 // 喜欢列表
    var find_history_del = 8011 //取消喜欢

    var find_num = 8012 //拨打剩余次数
    var findRobot = 8014//  查找机器人
    var find_online_go = 8015// 点击开播
    var video_time_pay = 8016 //离队消费
    var find_check = 8018  // 检查主播是否还在

    var free_find = 8023 //今日免费次数
    var ac_has_face = 8024 //主播是否上传脸部照片
    var gift_list = 9211 //礼物列表
    var gift_send = 9212 //送礼物

    var event = 7126 // 活动接口，首页首屏获取

    var new_friend_out = 7156 //退出新手群聊
    val get_new_friends = 7155 //获取新手好友
    val get_token = 8021 //金币获取token
    val random_check_user = 8019 //用户检测
    val randrom_check_ac = 8022//主播检测
    val chat_check = 8025//检测消息发送

    /**
     * chat_check (8025) carries the same comment but a different number. The two are separate
     * commands.
     */
    val im_check = 7723//检测消息发送

    //语音广场
    val auth_ac_statu = 9401//获取主播开通状态
    val auth_ac = 9402
    val auth_ac_start = 9403
    val auth_ac_end = 9404
    val auth_ac_instru = 9405//语音说明查询

    //语音房间
    val auth_at_statu = 9411
    val auth_at = 9412
    val auth_at_del = 9413
    val auth_at_ok = 9414//提交结算

    val auth_at_invite = 9421  //邀请

    val agencyNumber = 9432//工会人数变化通知

    val ac_open_or_close = 7306//主播开播和关闭

    val getOff = 7527

    val submitOff = 7528

    val freeze_coin_agent = 9239
    val freeze_coin_ac = 9238

    val ac_im_list = 7732// 消息中心

    val impay_result=7613 //支付结果

    val coin_list = 9301 //金币列表
    val coin_buy = 9302 //购买金币
    val coin_to_diamond = 9303 //金币兑换钻石

    val game_user_info = 9305
    val game_info_list = 9306
    val game_user_list = 9307
    val game_info = 9308
    val game_up = 9309
    val game_win = 9310
    val game_first = 9311
    val game_jp_spin = 9312 //开奖
    val game_food_order = 9313 //索要订单

    val game_ranking_list = 9315 //排行榜
    val game_code_fresh = 9316 //排行榜刷新序号

    val game_half_invite = 9317 //半邀好友
    val game_half_beinvite = 9318 //被邀
    val game_sign = 9319 //签到
    val guard_num = 9320
    val rank_lv = 9322 //每日等级排行榜
    val event_gift_get = 9330 //领取欢迎礼物
    val rank_cp_list = 9331 //CP排行榜列表
    val rank_cp_list_item = 9333
    val rank_rule = 9340 //CP规则

    val ac_money = 7406 //主播信息
    val ac_video_money = 7405 //主播视频费
    val user_pingfen = 9441 //用户评分，单视频评分
    val ac_pingfen = 9442 //主播总评分统计

    var invite = 7119   //邀请主播
    var remark = 7158   //备注
    var acBanStatu = 7407   //查看禁用状态
    var superProxyInfo = 7321  //工会成员列表（包含机构工会成员列表）

    var coinProxySend = 9225
    var agencyInfo = 7308
    var acInfo = 7309

    var invite_income = 7310
    var emali_list = 8201
    var emali_update = 8202
    var emali_obt = 8203
    var emali_del = 8204
    var emali_des = 8205
    var msg_notice = 8210
}
