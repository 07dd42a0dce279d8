/*
 * Mutable holder for one guild's summary, president and member count, with fields defaulting to
 * zero or empty strings.
 */
package com.draletia.xd.model.response

class RespGuildMsg {
    var guildPeoples: Int = 0
    var applyStatus: Int = 0
    var inviteStatus: Int = 0
    var presidentId: String = ""
    var presidentName: String = ""
    var presidentPic: String = ""
    var guildId: String = ""
    var guildName: String = ""
    var guildPic: String = ""
    /**
     * Kept as a String rather than a number, and it defaults to empty rather than "0".
     */
    var guildTotalCoin: String = ""
}
