package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

// 获取实际开奖结果
class ReqGameFoodWin(
    val gameType: Int,// 1;宝石游戏, 2; 跑车游戏
    val gameRound: Int
) :
    BaseReq()
