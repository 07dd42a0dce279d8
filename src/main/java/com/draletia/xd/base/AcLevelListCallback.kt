/*
 * Holds a callback for level-list replies that does nothing with them.
 */
package com.draletia.xd.base

import com.draletia.xd.model.response.RespAcLevelList
import com.draletia.xd.model.response.RespList

object AcLevelListCallback : (RespList<RespAcLevelList>) -> Unit {
  override fun invoke(it: RespList<RespAcLevelList>) {

  }

}
