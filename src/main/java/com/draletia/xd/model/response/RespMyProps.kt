/*
 * Wraps the list of RespMyProp entries, which starts empty.
 */
package com.draletia.xd.model.response

class RespMyProps {
    var lists=ArrayList<RespMyProp>()
}
