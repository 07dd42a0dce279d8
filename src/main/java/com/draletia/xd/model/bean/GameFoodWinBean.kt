package com.draletia.xd.model.bean

class GameFoodWinBean {

    var gameType=0
    var userId=0
    var friendRemark=""
    var ranking=0
    var pic=""
    var coinsAward=0
    // The friend remark, when set, is shown in place of the nickname
    var nickName=""
        get() {
            // Only isEmpty is checked, so a blank but non-empty remark still replaces the
            // nickname.
            return if (friendRemark.isEmpty()){
                field
            }else{
                friendRemark
            }
        }
    var coinsJoin=0
}
