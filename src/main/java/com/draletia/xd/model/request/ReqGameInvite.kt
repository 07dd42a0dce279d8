/*
 * Immutable request carrying target, game and game room ids, all required integers.
 */
package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

class ReqGameInvite(val targetId: Int, val gameId: Int, val gameRoomId: Int) : BaseReq()
