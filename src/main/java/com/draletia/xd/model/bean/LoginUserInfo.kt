/*
 * Adds country code, currency and symbol to UserInfo, with US values as defaults.
 */
package com.draletia.xd.model.bean

class LoginUserInfo : UserInfo() {
    var countryCode: String="US"
    var currency="USD"
    var symbol="US$"
}
