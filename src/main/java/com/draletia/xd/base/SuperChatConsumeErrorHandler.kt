/*
 * Reacts to a failed super-chat consume request: it hides the loading dialog if one was shown,
 * hands the error to appViewModel.doError, then switches to the main thread for the follow-up.
 */
package com.draletia.xd.base

import android.content.Context
import com.draletia.xd.my.ActPay
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SuperChatConsumeErrorHandler(
    private val isShowDialog: Boolean,
    private val viewModel: BaseViewModel,
    private val showError: Boolean,
    private val showNetWorkError: Boolean,
    private val ctx: Context,
    private val result: () -> Unit
) : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        if (isShowDialog) viewModel.loadingChange.dismissDialog.postValue(false)
        appViewModel.doError(showError, it, showNetWorkError)
        GlobalScope.launch(Dispatchers.Main) {
            // Error code 802 opens the diamond payment screen first; result runs in every case,
            // after it.
            if (it.errCode == 802) {
                ActPay.newInstance(ctx, ActPay.typeDiamond)

            }
            result()
        }
    }


}
