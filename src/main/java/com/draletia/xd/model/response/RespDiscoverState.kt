/*
 * Maps the JSON key isShowDiscover explicitly onto the Boolean flag, false by default.
 */
package com.draletia.xd.model.response

import com.alibaba.fastjson.annotation.JSONField

class RespDiscoverState
{
    @JSONField(name = "isShowDiscover")
     var isShowDiscover: Boolean = false
}
