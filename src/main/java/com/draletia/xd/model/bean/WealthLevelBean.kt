/*
 * Bean pairing a wealth level with its wealth amount and the icons shown for it.
 */
package com.draletia.xd.model.bean

class WealthLevelBean {
    var badgeIcon=""
    var level=0
    var levelIcon=""
    var wealth:Long=0
}
