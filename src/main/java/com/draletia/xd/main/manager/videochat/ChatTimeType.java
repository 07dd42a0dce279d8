package com.draletia.xd.main.manager.videochat;

/**
 * 视频聊天过程不同阶段对象聊天时间的类型
 */
public enum ChatTimeType {
    /**
     * Declaration order fixes each constant's ordinal, so reordering changes ordinal() and
     * compareTo results.
     */
    Normal,             //通话过程中
    JoinSuccess,        //加入成功
    TimeEnd,            //聊天时间结束
    BuySuccess,         //购买成功后
    NoMoney,            //余额不足
    RechargeSuccess,    //充值成功
}
