/*
 * Holds one task entry parsed with fastjson and implements MultiItemEntity, so a multi-layout list
 * adapter can pick a row layout from it. Most fields are display data and counters. taskType is
 * the only field that decides the layout.
 */
package com.draletia.xd.model.response

import com.alibaba.fastjson.annotation.JSONField
import com.chad.library.adapter.base.entity.MultiItemEntity

class RespTask : MultiItemEntity {

    var taskType: Int = 0

    var taskProgressNum: Long = 0L //当前任务进度数值
    var unReceiveId: Long = 0L //领取任务id
    var reward: Long = 0L //任务每阶可领取的奖励
    var nextLevelReward: Long = 0L //任务每阶领取后的下次可领取奖励
    var level: Int = 0 //当前任务所处的档位
    var nextLevel: Int = 0 //任务下一档次
    var taskProgressNumMoney = "" //当前任务进度数值(金额)
    var rewardUnit = "" //当前任务的奖励单位
    var id: Int = 0 //任务id
    var createTime: String = "" //创建时间
    var updateTime: String = "" //最后修改时间
    var status: Int = 0 //任务状态
    var taskKey: String = "" //任务key
    var rewardHot: String = "" //热度
    var rewardPop: String = "" //声望

    /**
     * fastjson reads and writes this flag under the JSON key isComplete, not under the property
     * name complete.
     */
    @JSONField(name = "isComplete")
    var complete: Boolean = false //任务是否完成

    var remark: String = "" //说明
    var taskCategory: Int = 0
    var receivedRewardMoney: String = ""
    var receivedReward = 0L
    var name: String = "" //名称
    var dayMaxTimes: String = ""
    var receiveToday: Int = 0
    var simpleName: String = ""
    var icon = ""
    var icon2 = ""
    var icon3 = ""

    var levelRewardStr: String = ""

    /**
     * Starts as an empty list of requirement entries. Each entry carries counts and time windows
     * for this task.
     */
    var askList = ArrayList<RespTaskDataItem>()
    /**
     * A nested task of the same type, which stays null unless it is filled in.
     */
    var specialTask: RespTask? = null

    var taskProgressNumStr: String = ""

    // task types 18 and 19 use the second item layout
    override val itemType: Int get() {
        // The value is computed on each read rather than stored, so changing taskType changes the
        // layout. A taskType of 18 gives 1, while 0 or 20 gives 0.
        return if (taskType == 18 || taskType == 19) {
            1
        } else {
            0
        }
    }
}
