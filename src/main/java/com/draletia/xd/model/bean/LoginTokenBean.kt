/*
 * Serializable holder of a user id, a name, two account strings and a state code.
 */
package com.draletia.xd.model.bean

import java.io.Serializable

class LoginTokenBean:Serializable {

    var userId=0
    var userName=""
    var neteaseAccid=""
    var neteaseToken=""
    var userState: Int = 0
}
