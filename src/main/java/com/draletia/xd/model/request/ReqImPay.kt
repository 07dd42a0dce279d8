/*
 * Request with a pay type, a nullable currency code and a channel source numbered as the comment
 * lists.
 */
package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

class ReqImPay( val type: Int,val currencyCode: String?, val source: Int /*支付渠道：1：google，2：apple，3：payssion，4：Paytm*/) : BaseReq()
