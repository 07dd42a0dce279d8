/*
 * Pairs a priority option list and a sex option list, both starting empty.
 */
package com.draletia.xd.model.response

class RespPickFliter {
    var priorityList : ArrayList<RespPriority> = ArrayList()
    var sexList : ArrayList<RespPickFliiterSex> = ArrayList()
}
