/*
 * Carries an ArrayList of integers; the reference is fixed, but the list itself stays mutable.
 */
package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

class ReqTypeList(val typeList: ArrayList<Int>) : BaseReq()
