/*
 * Open serializable base class holding the string id and agencyId, both empty by default.
 */
package com.draletia.xd.model.bean

import java.io.Serializable

open class OpenData :Serializable {
    var id=""
    var agencyId=""
}
