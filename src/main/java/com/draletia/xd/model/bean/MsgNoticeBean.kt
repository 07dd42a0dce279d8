/*
 * Holds one optional payload per message kind, plus a type code, an id and a creation time.
 */
package com.draletia.xd.model.bean

class MsgNoticeBean {
    var giftMsg:GiftMessage?=null
    var gameMsg:GameMessage?=null
    var levelMsg: LevelMessage? = null
    var rankMsg:RankMessage?=null
    var msgType: Int = 0
    var createTime:Long = 0
    var id=0
    fun getType():Int{
        // For type 3, returns -1 when rankMsg has a right user with a positive userId; for
        // example, userId 5 gives -1. A null rankMsg keeps 3.
        if(msgType==3){
            return if((rankMsg?.rightUser?.userId?:0)>0){
                -1
            }else{
                msgType
            }
        }else{
            return msgType
        }
    }
}
