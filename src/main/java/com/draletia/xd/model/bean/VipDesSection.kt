/*
 * Wraps either a VIP privilege row or a section title for a sectioned list; any non-empty title
 * makes the entry a header.
 */
package com.draletia.xd.model.bean

import com.chad.library.adapter.base.entity.SectionEntity
import com.draletia.xd.model.response.RespVipPrivilege

class VipDesSection( val respVipPrivilege: RespVipPrivilege?, val title:String="") : SectionEntity{
    override val isHeader: Boolean get() {
        return title.length>0
    }


}
