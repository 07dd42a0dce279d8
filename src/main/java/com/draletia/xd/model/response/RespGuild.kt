/*
 * Wraps one RespGuildMsg that stays null until set, so readers must null-check data.
 */
package com.draletia.xd.model.response

class RespGuild{
    var data:RespGuildMsg?=null
}
