/*
 * Wraps a token string, empty until assigned.
 */
package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

class ReqToken : BaseReq() {
    var token = ""
}
