/*
 * Wraps a single RespNotifaction notice, which is created with the instance.
 */
package com.draletia.xd.model.response

class RespNotifact {
    var notice =  RespNotifaction()
}
