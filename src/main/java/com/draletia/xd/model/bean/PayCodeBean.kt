/*
 * Holds a numeric type plus code, icon, currency symbol and name strings.
 */
package com.draletia.xd.model.bean

class PayCodeBean {
    var type=0
    var code=""
    var icon=""
    var currencySymbol=""
    var name=""
}
