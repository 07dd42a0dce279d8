/*
 * Request body whose fields are filled when it is built: deviceId comes from DeviceUtils, device
 * is "android" and type is 2.
 */
package com.draletia.xd.model.request

import com.blankj.utilcode.util.DeviceUtils
import com.draletia.xd.base.BaseReq

class FBLinkReq : BaseReq() {
  var adSourceStr: String? = null
  /**
   * Read once for each new instance, when it is constructed.
   */
  var deviceId: String? = DeviceUtils.getUniqueDeviceId()
  var idfa: String = ""
  var device: String = "android"
  var type: Int = 2

}
