/*
 * Holds a deeplink_context string, which stays null until it is set.
 */
package com.draletia.xd.model.bean

class FBExtrasLinkBody {
    var deeplink_context: String? = null
}
