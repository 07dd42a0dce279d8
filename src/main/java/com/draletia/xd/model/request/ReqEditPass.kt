package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

/** Account e-mail (userName) with its verification code and, to reset it, the new password. */
class ReqEditPass : BaseReq() {
    var userName: String = ""
    var code: String = ""
    var password: String = ""
}
