/*
 * Carries today's sign-in reward, which stays null until set, plus two reward lists, one named for
 * VIP3.
 */
package com.draletia.xd.model.response

import com.draletia.xd.base.BaseReq

import java.util.ArrayList

class RespSingin:BaseReq() {
    var awardToday:RespSinginItem?=null
    var awardListVip3:ArrayList< RespSinginItem> = arrayListOf()
    var awardList:ArrayList< RespSinginItem> = arrayListOf()
}
