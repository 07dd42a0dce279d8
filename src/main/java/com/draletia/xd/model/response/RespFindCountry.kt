package com.draletia.xd.model.response

import com.draletia.xd.model.bean.DialogChooseBean

/** The countries to choose from: name and region code. */
class RespFindCountry {
    var list: ArrayList<DialogChooseBean> = ArrayList()
}
