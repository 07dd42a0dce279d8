/*
 * Request body for a page of entries: pageId is required and pageSize defaults to 100.
 */
package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

class ReqEmailList(val pageId: String, val pageSize: Int = 100) : BaseReq()
