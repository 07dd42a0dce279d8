package com.draletia.xd.model.bean

enum class VideoChatStatu {
    Normal,//首页默认视图状态
    ShowOnline,//显示在线人数模式
    Find,//接电话视图
    Video//视频通话，本地
}
