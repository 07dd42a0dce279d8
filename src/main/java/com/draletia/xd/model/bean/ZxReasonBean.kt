/*
 * Reason option with a mutable isSelect flag, which starts unselected.
 */
package com.draletia.xd.model.bean

class ZxReasonBean {
    var isSelect=false
    /**
     * 1服务类问题,2非服务类问题
     */
    var type=0
    var msg=""
}
