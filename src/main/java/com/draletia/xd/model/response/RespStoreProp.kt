package com.draletia.xd.model.response

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Description:
 *      type == 1 || type == 5   表示全局
 */
class RespStoreProp : MultiItemEntity {



    var id:Int = 0
    var getWay:String = ""
    var remark :String = ""
    var name:String = ""
    /**
     * Codes 1 and 5 are special in getItemType, so changing them changes layouts.
     */
    var type:Int = 0 // 1:礼物 2:外观 3:特效  4:工牌 5:禁言卡  6:聊天框 7:气泡框
    var picUrl:String = ""
    var validTime:Long = 0
    var validMinute :Long= 0

    var status:Int = 0 // 0:未拥有 1:拥有 2:佩戴
    var funcType:Int = 0 // 0其他，1刮刮卡礼物
    var tagType:Int = 0 //标签类型  1自定义  2预设
    var oneNum:Int = 0 // 一次购买的数量
    var diamond  :Long = 0 //钻石数
    var colorValue:String = ""// 渐变色值
    var backgroundUrl = ""
    var icon = ""
    var haveLogId:Long = 0 //拥有的id
    var jumpId = 0 //跳转id
    var haveNum = 0 // 拥有数量
    var jumpType = ""
    var picLogo = ""
    var jumpTreasureBox = 0



    /**
     * Type 1 or 5 gives item type 0, all others give 1. For example, a type 2 item maps to 1,
     * while a type 5 card maps to 0. Adapters choose views from this value.
     */
    override val itemType: Int get() {
        return if (type == 1 || type == 5) 0 else 1
    }


}
//购物相关
//id(Integer): 商品id
//getWay(String): 获取方式
//name(String): 名称
//picUrl(String): 图片地址
//validTime(Long): 有效时间
//status(Integer): 0:未拥有 1:拥有 2:佩戴
//funcType(Integer): 0其他，1刮刮卡礼物

//type == 1 || type == 5   表示全局

// 1:礼物 2:外观 3:特效  4:工牌 5:禁言卡  6:聊天框 7:气泡框
