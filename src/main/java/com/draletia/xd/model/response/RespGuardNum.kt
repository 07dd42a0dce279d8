/*
 * Holds a single Int rank, zero until assigned.
 */
package com.draletia.xd.model.response

class RespGuardNum {
    var rank = 0
}
