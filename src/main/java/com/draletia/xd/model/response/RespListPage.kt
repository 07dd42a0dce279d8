/*
 * Generic paged result that carries both pageList and list of the same type, plus page info and
 * two counts.
 */
package com.draletia.xd.model.response

import com.draletia.xd.model.bean.PageInfo

class RespListPage<T> {

    var people: Int = 0
    var friendNum: Int = 0
    var pageInfo: PageInfo = PageInfo()
    var pageList = ArrayList<T>()
    var list = ArrayList<T>()
}
