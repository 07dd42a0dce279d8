/*
 * Sends one socket request for a super-chat consume action, showing a loading dialog first when
 * asked. run posts a MsgBody through the app view model's postSocket and pairs it with a response
 * handler and an error handler. Both handlers get the same dialog flag and view model, so either
 * path can close the dialog. The chat id and main callbacks go only to the response handler, and
 * the error-display flags only to the error handler.
 */
package com.draletia.xd.base

import android.content.Context

import com.draletia.xd.net.MsgBody

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class SuperChatSonsumePostSocket (private val isShowDialog: Boolean,
                                  private val viewModel: BaseViewModel,
                                  private val loadingMessage: String,
                                  private val cmd: Int,
                                  private val baseReq: BaseReq,
                                  private val showError: Boolean,
                                  private val showNetWorkError: Boolean,
                                  private val context: Context,
                                  private val chatId: String,
                                  private val result:()->Unit,
                                  private val otherContext: Context,
                                  private val otherResult:()->Unit){
    fun run() {
        if (isShowDialog) {
            // postValue lets run be called from any thread, and the dialog appears once the main
            // thread handles it.
            viewModel.loadingChange.showDialog.postValue(loadingMessage)
        }
        getAppViewModel().postSocket(MsgBody(
            cmd, baseReq, SuperChatConsumeResponseHandler(isShowDialog, viewModel, context, chatId, result, otherContext, otherResult),
            SuperChatConsumeErrorHandler(isShowDialog, viewModel, showError, showNetWorkError, otherContext, otherResult)
        ))
    }
}
