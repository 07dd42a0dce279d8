/*
 * Reports one prop's counts, name and type string, plus a MeetUserBean built at construction so
 * userBean starts non-null.
 */
package com.draletia.xd.model.response

import com.draletia.xd.model.bean.MeetUserBean

class RespQueryProps {
    var itemId: Int = 0 //道具ID
    var num: Int = 0 //查找次数
    var itemName: String = "" //查找名字
    var vipItemNum: Int = 0 //vip次数
    var propType: String = "" //道具类型,SPECIAL-特效道具，ENCRYPT-车牌密码道具，SKIN-皮肤道具
    var userBean = MeetUserBean()
}
