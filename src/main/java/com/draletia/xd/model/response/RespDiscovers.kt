/*
 * Holds discover entries with a new-entry count and a free value.
 */
package com.draletia.xd.model.response

import java.util.ArrayList

class RespDiscovers
{
    var acList = ArrayList<RespDiscoverItem>()
    var newAcCount: Int = 0
    var free: Int = 0
}
