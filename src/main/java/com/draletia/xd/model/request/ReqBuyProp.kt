/*
 * Request body naming a gift id, a prop id and a count, all defaulting to 0.
 */
package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

class ReqBuyProp: BaseReq(){
    var giftId=0
    var propId=0
    var num=0
}
