/*
 * Holds a promo_code string, which is empty by default.
 */
package com.draletia.xd.model.bean

class FBookLinkBody {
    var promo_code = ""
}
