/*
 * Sends a report of the chosen type about userId. It uploads the screenshot saved at
 * ScreenshotUtil.reportPath, deletes the local file and posts a ReqReport with the uploaded URL
 * under Cmd.report. The outcome goes to BlackOrReportSuccessHandler or PostSocketErrorHandler.
 * Without a saved path it only shows a Failed toast.
 */
package com.draletia.xd.base

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.draletia.xd.R
import com.draletia.xd.model.request.ReqReport
import com.draletia.xd.net.MsgBody
import com.draletia.xd.network.Cmd
import com.draletia.xd.utils.ScreenshotUtil
import java.io.File
import kotlinx.coroutines.launch

internal class BlackOrReportTypeHandler constructor(private val viewModel: AppViewModel, private val activity: Activity, private val targetType: Int, private val userId: String) : (Int) -> Unit {
    override fun invoke(reportType: Int) {

        if (ScreenshotUtil.reportPath.isNullOrEmpty()) {
            viewModel.sToast(R.string.Failed)
        } else {
            // The upload callback receives one string, which becomes the only entry in urls.
            viewModel.uploadImg(activity, ScreenshotUtil.reportPath) {
                File(ScreenshotUtil.reportPath).delete()
                val list = ArrayList<String>()
                list.add(it)
                val reportObj = ReqReport()
                reportObj.typeTarget = targetType
                reportObj.type = reportType
                reportObj.urls = list
                reportObj.targetUserId = userId
                viewModel.viewModelScope.launch {
                    // Both handlers below are built with isShowDialog true, so whichever one runs
                    // dismisses this dialog.
                    viewModel.loadingChange.showDialog.postValue("loading...")
                    appViewModel.postSocket(
                        MsgBody(
                            Cmd.report,
                            reportObj,
                            BlackOrReportSuccessHandler(true, viewModel, viewModel),
                            PostSocketErrorHandler(true, viewModel, true, false)
                        )
                    )
                }
            }
        }
    }
}
