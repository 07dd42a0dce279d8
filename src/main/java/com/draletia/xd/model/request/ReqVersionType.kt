package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

/** Asks for the current app version information; carries no fields of its own. */
class ReqVersionType : BaseReq()
