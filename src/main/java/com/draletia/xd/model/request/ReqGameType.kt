/*
 * Immutable request carrying only a game type; all else comes from BaseReq.
 */
package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

class ReqGameType(val gameType: Int) : BaseReq()
