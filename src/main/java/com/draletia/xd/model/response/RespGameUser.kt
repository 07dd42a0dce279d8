package com.draletia.xd.model.response

import com.draletia.xd.model.bean.GameUserInfo

/** The users of the game lobby. */
class RespGameUser {
    var list: ArrayList<GameUserInfo> = ArrayList()
}
