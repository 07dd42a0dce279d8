/*
 * Request body carrying a list of task type ids, empty by default.
 */
package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

import java.util.ArrayList

class ReqActiviteTask : BaseReq() {

  var taskTypeList: ArrayList<Int> = arrayListOf()

}
