/*
 * Casts data to RespEmpty, throwing otherwise, then shows the success toast.
 */
package com.draletia.xd.base

import com.draletia.xd.R
import com.draletia.xd.model.response.RespEmpty

/**
 * 拉黑或者举报成功
 */
fun blackOrReportSuccess(data:Any?,appViewModel: AppViewModel){
    val resp = (data as RespEmpty)
    appViewModel.sToast(R.string.Sucess)
}
