/*
 * Request body for one payout account: cashType and def start at 0, and every text field starts as
 * an empty string.
 */
package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

class ReqBindWithdrawInfo : BaseReq() {

  var cashType = 0
  var def = 0
  var name = ""
  var phone = ""
  var email = ""
  var account = ""
  var address = ""
  var network = ""
  var qrCode = ""
  var swiftCode = ""
  var branchAddress = ""
  var chaseRoutingNumber = ""
  var bank = ""
  var card = ""
  var country = "" //国家
  var city = ""
}
