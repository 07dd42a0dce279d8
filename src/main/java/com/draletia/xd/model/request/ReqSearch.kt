/*
 * Holds userId and personalizedId strings, both empty until set.
 */
package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

class ReqSearch: BaseReq(){
    var userId = ""
    var personalizedId = ""
}
