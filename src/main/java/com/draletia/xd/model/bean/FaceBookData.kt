/*
 * Pairs a target_url with optional extras that carry a deeplink context.
 */
package com.draletia.xd.model.bean

class FaceBookData {
    var target_url = ""
    var extras: FBExtrasLinkBody? = null
}
