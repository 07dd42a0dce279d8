/*
 * Casts value to NimData1010 and passes it to succ; mismatches throw.
 */
package com.draletia.xd.viewmodel

import com.draletia.xd.nimdata.NimData1010

suspend fun starRecordSuccess(
    value: Any?,
    succ: (NimData1010)->Unit,
){
    succ.invoke(value as NimData1010)
}
