/*
 * Holds three mutable lists of RespFirstShowTipItem, each starting empty rather than null.
 */
package com.draletia.xd.model.response

import java.util.ArrayList

class RespFirstShowTip {
    var activityList:ArrayList<RespFirstShowTipItem>  = arrayListOf()
    var activityList2:ArrayList<RespFirstShowTipItem>  = arrayListOf()
    var activityList3:ArrayList<RespFirstShowTipItem>  = arrayListOf()
}
