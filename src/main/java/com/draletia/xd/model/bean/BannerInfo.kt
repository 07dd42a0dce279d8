package com.draletia.xd.model.bean

import java.io.Serializable

/**
 * Every parameter has a default, so the JVM also gets a no-argument constructor.
 */
class BannerInfo constructor(
        var id: Int = 0,
        var icon: String = "",//图标
        var jumpType: Int = 0,//跳转类型 01,外部链接 02,内部路由 03,语聊房间
        var jumpTarget: String = "",//跳转目标
        var jumpExt: String = ""//跳转附加信息
) : Serializable
