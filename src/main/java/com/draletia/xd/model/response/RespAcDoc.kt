/*
 * Response holding two separate lists of AcDocBean, both empty by default.
 */
package com.draletia.xd.model.response

import com.draletia.xd.model.bean.AcDocBean

class RespAcDoc {
    var doc: ArrayList<AcDocBean> = ArrayList()
    var doc2: ArrayList<AcDocBean> = ArrayList()
}
