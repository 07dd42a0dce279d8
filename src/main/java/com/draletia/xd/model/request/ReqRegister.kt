/*
 * Adds registration fields to ReqLogin and implements Serializable; every field declared here
 * starts at zero or an empty string.
 */
package com.draletia.xd.model.request

import java.io.Serializable

class ReqRegister : ReqLogin(),Serializable {
    //注册邀请码
    var code = ""

    //注册性别
    var sex = 0

    //注册生日
    var birthday = ""

    //邮箱接收开关
    var acceptMail = 0
    var faceDetectStatus = 0
    var pic =""
}
