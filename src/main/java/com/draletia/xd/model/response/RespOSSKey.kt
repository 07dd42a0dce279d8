/*
 * Upload fields returned together; all five default to empty strings.
 */
package com.draletia.xd.model.response

class RespOSSKey {
    var path: String = ""
    var uploadAuth: String = ""
    var videoId: String = ""
    var uploadAddress: String = ""
    var requestId: String = ""
}
