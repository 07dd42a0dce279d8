/*
 * Request body whose hot and halfType are fixed at construction and default to 0.
 */
package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

class ReqBsGameList(val hot: Int = 0,val halfType:Int=0) : BaseReq() {

}
