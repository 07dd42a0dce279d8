/*
 * exposureCd and endCd are nullable Ints, so an absent value differs from zero.
 */
package com.draletia.xd.model.response

class RespExposureMsg
{
    var perHour: Int = 0
    var expMin: Int = 0
    var expLevel: Int = 0
    var exposureCd :Int?=null
    var endCd: Int? = null
}
