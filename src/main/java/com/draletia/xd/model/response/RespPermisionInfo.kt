/*
 * Six nullable RespPersimission slots, all null by default; per the field comments, a non-null
 * slot permits viewing that item.
 */
package com.draletia.xd.model.response

class RespPermisionInfo {
    var p1: RespPersimission? = null//查看微信权限，不为null可以查看
    var p2: RespPersimission? = null//查看手机号权限，不为null可以查看
    var p3: RespPersimission? = null//查看Q 权限，不为null可以查看
    var p4: RespPersimission? = null//查看照片权限，不为null可以查看
    var p5: RespPersimission? = null//查看照片2权限，不为null可以查看
    var p6: RespPersimission? = null//查看照片3权限，不为null可以查看
}
