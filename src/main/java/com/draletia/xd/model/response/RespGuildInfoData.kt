/*
 * Wraps one RespGuildInfo, built eagerly so info is non-null on a new instance.
 */
package com.draletia.xd.model.response

class RespGuildInfoData{
    var info =RespGuildInfo()
}
