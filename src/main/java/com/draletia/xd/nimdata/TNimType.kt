package com.draletia.xd.nimdata

object TNimType {
    val find_message = 101    //搜索闲聊
    val gift_message = 102  //送礼物
    val time_paying = 103   //即时充值


    val chat_love = 1001    //自定义聊天文本消息
    val find_succ = 1010    //匹配成功
    val vip_statu = 1011    //vip状态
    val find_start = 1012   //开始搜索
    val find_cancel = 1013  //取消搜索
    val find_join = 1014    //加入匹配
    val find_online = 1015  //发现在线
    val find_online_succ = 1016 //发现在线成功
    val find_time_up = 1017 //搜索时间到
    val find_out = 1018 //聊天超时挂断
    val find_null = 1019    //匹配为空
    val ac_succ = 1043  //ac接通
    val agent_succ = 1045   //替身接通
    /**
     * Unlike the other codes this is a var, so its value can change at runtime.
     */
    var agency_msg = 1003 //聊天消息
    val video_request = 1020    //视频请求
    val video_change_status = 1021   //视频状态改变
    val add_friend = 1022   //加好友
    val cancel_friend = 1023  //取消好友
    val ok_friend = 1024    //同意好友

    val discover_private = 1027  //私信
    /**
     * This has the same value as chat_love, so a check for either code matches both.
     */
    val notice = 1001   //普通聊天
    val user_normal = 1004    //普通文字聊天
    /**
     * 达人的墙小广播
     */
    val ac_warn_notice_wran = 1031
    val ac_warn_notice_tip = 1032
    val ac_warn_notice_error = 1033
    val ac_down = 1034
    val vipOff = 1051 //激活会员和抵扣
    val diamonOff = 1052  //激活钻石副卡
    val acPingfen = 1061  //达人评分消息

    val game_invite = 1071  //发出游戏邀请
    val game_beinvite = 1072  //被人邀请玩游戏
}
