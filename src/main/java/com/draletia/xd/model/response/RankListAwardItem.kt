/*
 * Award entry used in EmailData.awardList that extends BaseReq and inherits whatever BaseReq
 * carries. Validity is held as days, hours and validTime.
 */
package com.draletia.xd.model.response

import com.draletia.xd.base.BaseReq

class RankListAwardItem : BaseReq() {
    var name: String = ""
    var icon: String = ""
    var id: Int = 0
    var type: Int = 0
    var oneNum: Int = 0
    var picLogo: String = ""
    var effectUrl: String = ""
    var colorValue: String = ""
    var days: Int = 0 // 整数	礼物有效期
    var hours: Int = 0
    var validTime: Long = 0
}
