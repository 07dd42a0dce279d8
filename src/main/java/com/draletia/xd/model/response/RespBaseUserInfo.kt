/*
 * Pairs a nullable user profile with a game list that starts empty.
 */
package com.draletia.xd.model.response

import com.draletia.xd.model.bean.SearchGameBean
import java.util.ArrayList

class RespBaseUserInfo {
    var userInfo: RespUserInfo? = null
    var gameList: ArrayList<SearchGameBean> = arrayListOf()
}
