/*
 * Three strings that start empty and four Int totals that start at zero.
 */
package com.draletia.xd.model.response

class RespGuildInfo{
    var guildId=""
    var guildName=""
    var guildPic=""
    var guildMemberTotal =0
    var todayLiveTotal =0
    var todayPassTotal =0
    var weekIncomeTotal =0
}
